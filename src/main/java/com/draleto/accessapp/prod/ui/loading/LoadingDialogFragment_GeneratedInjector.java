/*
 * Declares one method that injects dependencies into a given LoadingDialogFragment.
 */
package com.draleto.accessapp.prod.ui.loading;

public interface LoadingDialogFragment_GeneratedInjector {
  void injectLoadingDialogFragment(LoadingDialogFragment loadingDialogFragment);
}
