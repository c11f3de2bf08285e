package com.draleto.accessapp.prod.ui.base;

import com.draleto.accessapp.prod.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment calls inject() on attach; the flag lets only the first call inject.
 */
public abstract class Hilt_BiometricVerificationFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BiometricVerificationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BiometricVerificationFragment_GeneratedInjector) generatedComponent()).injectBiometricVerificationFragment(UnsafeCasts.<BiometricVerificationFragment>unsafeCast(this));
    }
  }
}
