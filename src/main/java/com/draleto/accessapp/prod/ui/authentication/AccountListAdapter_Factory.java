/*
 * Creates AccountListAdapter objects from an AccountSelectionViewModel given at call time. The
 * factory holds no state, so the instances create returns are interchangeable.
 */
package com.draleto.accessapp.prod.ui.authentication;

public final class AccountListAdapter_Factory {

  public AccountListAdapter get(AccountSelectionViewModel viewModel) {
    return newInstance(viewModel);
  }

  public static AccountListAdapter_Factory create() {
    return new AccountListAdapter_Factory();
  }

  public static AccountListAdapter newInstance(AccountSelectionViewModel viewModel) {
    return new AccountListAdapter(viewModel);
  }
}
