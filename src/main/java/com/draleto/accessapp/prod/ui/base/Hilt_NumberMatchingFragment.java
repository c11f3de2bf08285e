package com.draleto.accessapp.prod.ui.base;

import com.draleto.accessapp.prod.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment calls inject() on attach; the flag lets only the first call inject.
 */
public abstract class Hilt_NumberMatchingFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NumberMatchingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NumberMatchingFragment_GeneratedInjector) generatedComponent()).injectNumberMatchingFragment(UnsafeCasts.<NumberMatchingFragment>unsafeCast(this));
    }
  }
}
