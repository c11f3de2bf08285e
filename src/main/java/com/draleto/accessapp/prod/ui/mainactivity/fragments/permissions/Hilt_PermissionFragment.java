package com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions;

import com.draleto.accessapp.prod.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment calls inject() on attach; the flag lets only the first call inject.
 */
public abstract class Hilt_PermissionFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PermissionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PermissionFragment_GeneratedInjector) generatedComponent()).injectPermissionFragment(UnsafeCasts.<PermissionFragment>unsafeCast(this));
    }
  }
}
