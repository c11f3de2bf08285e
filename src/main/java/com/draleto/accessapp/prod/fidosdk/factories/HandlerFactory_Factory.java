/*
 * Supplies HandlerFactory objects, which need no dependencies. create always returns one shared
 * factory, initialised on first use through InstanceHolder, while get builds a new HandlerFactory
 * on every call.
 */
package com.draleto.accessapp.prod.fidosdk.factories;

import dagger.internal.Factory;

public final class HandlerFactory_Factory implements Factory<HandlerFactory> {
  @Override
  public HandlerFactory get() {
    return newInstance();
  }

  public static HandlerFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerFactory newInstance() {
    return new HandlerFactory();
  }

  private static final class InstanceHolder {
    private static final HandlerFactory_Factory INSTANCE = new HandlerFactory_Factory();
  }
}
