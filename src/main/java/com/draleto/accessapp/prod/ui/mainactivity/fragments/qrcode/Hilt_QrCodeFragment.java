package com.draleto.accessapp.prod.ui.mainactivity.fragments.qrcode;

import com.draleto.accessapp.prod.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment calls inject() on attach; the flag lets only the first call inject.
 */
public abstract class Hilt_QrCodeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_QrCodeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((QrCodeFragment_GeneratedInjector) generatedComponent()).injectQrCodeFragment(UnsafeCasts.<QrCodeFragment>unsafeCast(this));
    }
  }
}
