/*
 * Lets the dependency graph inject members into a TransactionConfirmationFragment instance.
 */
package com.draleto.accessapp.prod.ui.authentication;

public interface TransactionConfirmationFragment_GeneratedInjector {
  void injectTransactionConfirmationFragment(
      TransactionConfirmationFragment transactionConfirmationFragment);
}
