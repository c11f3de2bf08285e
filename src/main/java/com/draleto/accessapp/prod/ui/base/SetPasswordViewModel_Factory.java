/*
 * Builds SetPasswordViewModel instances for Dagger from a single Provider of
 * CustomUserAgentHeaderProvider. Each get call reads that provider and passes the value to
 * newInstance, so every call yields a separate view model. create and newInstance give static
 * entry points for building the factory or the view model directly.
 */
package com.draleto.accessapp.prod.ui.base;

import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPasswordViewModel_Factory implements Factory<SetPasswordViewModel> {
  /**
   * This is the only dependency, stored as a Provider so it is resolved at each get call.
   */
  private final Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider;

  public SetPasswordViewModel_Factory(
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider) {
    this.customUserAgentHeaderProvider = customUserAgentHeaderProvider;
  }

  @Override
  public SetPasswordViewModel get() {
    return newInstance(customUserAgentHeaderProvider.get());
  }

  public static SetPasswordViewModel_Factory create(
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider) {
    return new SetPasswordViewModel_Factory(customUserAgentHeaderProvider);
  }

  public static SetPasswordViewModel newInstance(
      CustomUserAgentHeaderProvider customUserAgentHeaderProvider) {
    return new SetPasswordViewModel(customUserAgentHeaderProvider);
  }
}
