/*
 * Exposes KeyModule.provide for InBandAuthenticationActivityViewModel as a Boolean Factory. get
 * and the static provide both return that module's true value, and create returns one shared
 * instance held lazily in InstanceHolder.
 */
package com.draleto.accessapp.prod.ui.authentication;

import dagger.internal.Factory;

public final class InBandAuthenticationActivityViewModel_HiltModules_KeyModule_ProvideFactory
    implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InBandAuthenticationActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InBandAuthenticationActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final InBandAuthenticationActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InBandAuthenticationActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
