package com.draleto.accessapp.prod.ui.settings;

import com.draleto.accessapp.prod.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment calls inject() on attach; the flag lets only the first call inject.
 */
public abstract class Hilt_ConfirmationFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ConfirmationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConfirmationFragment_GeneratedInjector) generatedComponent()).injectConfirmationFragment(UnsafeCasts.<ConfirmationFragment>unsafeCast(this));
    }
  }
}
