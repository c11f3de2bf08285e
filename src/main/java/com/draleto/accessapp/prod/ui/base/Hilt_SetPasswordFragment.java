package com.draleto.accessapp.prod.ui.base;

import com.draleto.accessapp.prod.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment calls inject() on attach; the flag lets only the first call inject.
 */
public abstract class Hilt_SetPasswordFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SetPasswordFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SetPasswordFragment_GeneratedInjector) generatedComponent()).injectSetPasswordFragment(UnsafeCasts.<SetPasswordFragment>unsafeCast(this));
    }
  }
}
