/*
 * Dagger factory for CustomUserAgentHeaderProvider, whose only dependency is a
 * DeviceDescriptionProvider. get() resolves that dependency and passes it to newInstance.
 */
package com.draleto.accessapp.prod.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomUserAgentHeaderProvider_Factory implements Factory<CustomUserAgentHeaderProvider> {
  private final Provider<DeviceDescriptionProvider> deviceDescriptionProvider;

  public CustomUserAgentHeaderProvider_Factory(
      Provider<DeviceDescriptionProvider> deviceDescriptionProvider) {
    this.deviceDescriptionProvider = deviceDescriptionProvider;
  }

  @Override
  public CustomUserAgentHeaderProvider get() {
    // This sits in the middle of a chain. The DeviceDescriptionProvider obtained here feeds the
    // user-agent provider, which AppHeaderInterceptor_Factory in turn consumes.
    return newInstance(deviceDescriptionProvider.get());
  }

  public static CustomUserAgentHeaderProvider_Factory create(
      Provider<DeviceDescriptionProvider> deviceDescriptionProvider) {
    return new CustomUserAgentHeaderProvider_Factory(deviceDescriptionProvider);
  }

  public static CustomUserAgentHeaderProvider newInstance(
      DeviceDescriptionProvider deviceDescriptionProvider) {
    return new CustomUserAgentHeaderProvider(deviceDescriptionProvider);
  }
}
