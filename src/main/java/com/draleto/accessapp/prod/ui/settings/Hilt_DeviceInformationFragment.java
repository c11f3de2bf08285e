package com.draleto.accessapp.prod.ui.settings;

import com.draleto.accessapp.prod.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment calls inject() on attach; the flag lets only the first call inject.
 */
public abstract class Hilt_DeviceInformationFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_DeviceInformationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeviceInformationFragment_GeneratedInjector) generatedComponent()).injectDeviceInformationFragment(UnsafeCasts.<DeviceInformationFragment>unsafeCast(this));
    }
  }
}
