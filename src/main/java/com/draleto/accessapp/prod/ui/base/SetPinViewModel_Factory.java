/*
 * Makes SetPinViewModel objects for Dagger. The factory holds one Provider of
 * CustomUserAgentHeaderProvider; get reads it and passes the value to newInstance, which calls the
 * constructor. No instance is cached, so each get returns a new view model, and create returns a
 * new factory each time.
 */
package com.draleto.accessapp.prod.ui.base;

import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPinViewModel_Factory implements Factory<SetPinViewModel> {
  /**
   * Stored as a Provider, so it is not resolved until get is called.
   */
  private final Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider;

  public SetPinViewModel_Factory(
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider) {
    this.customUserAgentHeaderProvider = customUserAgentHeaderProvider;
  }

  @Override
  public SetPinViewModel get() {
    return newInstance(customUserAgentHeaderProvider.get());
  }

  public static SetPinViewModel_Factory create(
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider) {
    return new SetPinViewModel_Factory(customUserAgentHeaderProvider);
  }

  public static SetPinViewModel newInstance(
      CustomUserAgentHeaderProvider customUserAgentHeaderProvider) {
    return new SetPinViewModel(customUserAgentHeaderProvider);
  }
}
