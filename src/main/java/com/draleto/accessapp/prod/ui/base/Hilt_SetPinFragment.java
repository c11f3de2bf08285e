package com.draleto.accessapp.prod.ui.base;

import com.draleto.accessapp.prod.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment calls inject() on attach; the flag lets only the first call inject.
 */
public abstract class Hilt_SetPinFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SetPinFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SetPinFragment_GeneratedInjector) generatedComponent()).injectSetPinFragment(UnsafeCasts.<SetPinFragment>unsafeCast(this));
    }
  }
}
