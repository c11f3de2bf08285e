/*
 * Builds AppHeaderInterceptor objects for Dagger. get() pulls a CustomUserAgentHeaderProvider from
 * the stored Provider and hands it to the static newInstance, which calls the constructor.
 */
package com.draleto.accessapp.prod.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppHeaderInterceptor_Factory implements Factory<AppHeaderInterceptor> {
  private final Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider;

  public AppHeaderInterceptor_Factory(
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider) {
    this.customUserAgentHeaderProvider = customUserAgentHeaderProvider;
  }

  @Override
  public AppHeaderInterceptor get() {
    // The provider is asked again on every call. Whether the header provider is shared across
    // interceptors therefore depends on how that Provider is scoped.
    return newInstance(customUserAgentHeaderProvider.get());
  }

  public static AppHeaderInterceptor_Factory create(
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider) {
    return new AppHeaderInterceptor_Factory(customUserAgentHeaderProvider);
  }

  public static AppHeaderInterceptor newInstance(
      CustomUserAgentHeaderProvider customUserAgentHeaderProvider) {
    return new AppHeaderInterceptor(customUserAgentHeaderProvider);
  }
}
