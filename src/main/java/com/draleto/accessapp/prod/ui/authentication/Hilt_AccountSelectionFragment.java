package com.draleto.accessapp.prod.ui.authentication;

import com.draleto.accessapp.prod.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment calls inject() on attach; the flag lets only the first call inject.
 */
public abstract class Hilt_AccountSelectionFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AccountSelectionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccountSelectionFragment_GeneratedInjector) generatedComponent()).injectAccountSelectionFragment(UnsafeCasts.<AccountSelectionFragment>unsafeCast(this));
    }
  }
}
