/*
 * Dagger Factory that builds a new ConfirmationFragment through its no-argument constructor on
 * every get(), while create() always hands back one shared factory instance.
 */
package com.draleto.accessapp.prod.ui.settings;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmationFragment_Factory implements Factory<ConfirmationFragment> {
  @Override
  public ConfirmationFragment get() {
    return newInstance();
  }

  public static ConfirmationFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmationFragment newInstance() {
    return new ConfirmationFragment();
  }

  // The holder class is initialised only when create() first reads INSTANCE, and JVM class
  // initialisation makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final ConfirmationFragment_Factory INSTANCE = new ConfirmationFragment_Factory();
  }
}
