package com.draleto.accessapp.prod.ui.base;

/**
 * The fragment component implements this to fill a OperationResultFragment's fields.
 */
public interface OperationResultFragment_GeneratedInjector {
  void injectOperationResultFragment(OperationResultFragment operationResultFragment);
}
