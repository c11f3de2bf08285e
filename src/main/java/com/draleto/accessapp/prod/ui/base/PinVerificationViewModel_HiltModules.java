/*
 * Adds PinVerificationViewModel to two Dagger map multibindings under its class key. BindsModule
 * contributes the view model as a ViewModel value, and KeyModule contributes true to a Boolean map
 * under the same key. The enclosing class is a non-instantiable container for the two modules.
 */
package com.draleto.accessapp.prod.ui.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PinVerificationViewModel_HiltModules {
  private PinVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        com.draleto.accessapp.prod.ui.base.PinVerificationViewModel.class
    )
    public abstract ViewModel binds(PinVerificationViewModel arg0);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        com.draleto.accessapp.prod.ui.base.PinVerificationViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
