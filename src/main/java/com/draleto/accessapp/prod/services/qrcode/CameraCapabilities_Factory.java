/*
 * Supplies CameraCapabilities objects through the Factory interface. create returns one shared
 * factory held lazily in InstanceHolder, while get and newInstance build a new object each call.
 */
package com.draleto.accessapp.prod.services.qrcode;

import dagger.internal.Factory;

public final class CameraCapabilities_Factory implements Factory<CameraCapabilities> {
  @Override
  public CameraCapabilities get() {
    return newInstance();
  }

  public static CameraCapabilities_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraCapabilities newInstance() {
    return new CameraCapabilities();
  }

  private static final class InstanceHolder {
    private static final CameraCapabilities_Factory INSTANCE = new CameraCapabilities_Factory();
  }
}
