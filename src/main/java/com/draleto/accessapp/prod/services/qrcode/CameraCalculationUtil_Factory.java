/*
 * Supplies CameraCalculationUtil objects through the Factory interface. create returns one shared
 * factory held lazily in InstanceHolder, while get and newInstance build a new object on every
 * call.
 */
package com.draleto.accessapp.prod.services.qrcode;

import dagger.internal.Factory;

public final class CameraCalculationUtil_Factory implements Factory<CameraCalculationUtil> {
  @Override
  public CameraCalculationUtil get() {
    return newInstance();
  }

  public static CameraCalculationUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraCalculationUtil newInstance() {
    return new CameraCalculationUtil();
  }

  private static final class InstanceHolder {
    private static final CameraCalculationUtil_Factory INSTANCE = new CameraCalculationUtil_Factory();
  }
}
