/*
 * Dagger factory for DeviceDescriptionProvider, which needs no dependencies, so one shared factory
 * instance serves all callers of create().
 */
package com.draleto.accessapp.prod.network;

import dagger.internal.Factory;

public final class DeviceDescriptionProvider_Factory implements Factory<DeviceDescriptionProvider> {
  public DeviceDescriptionProvider_Factory() {
  }

  @Override
  public DeviceDescriptionProvider get() {
    // The factory is shared, but each call still constructs a new DeviceDescriptionProvider.
    return newInstance();
  }

  public static DeviceDescriptionProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceDescriptionProvider newInstance() {
    return new DeviceDescriptionProvider();
  }

  /**
   * The holder class keeps the singleton lazy: the JVM creates INSTANCE only when create() first
   * touches this class.
   */
  private static final class InstanceHolder {
    private static final DeviceDescriptionProvider_Factory INSTANCE = new DeviceDescriptionProvider_Factory();
  }
}
