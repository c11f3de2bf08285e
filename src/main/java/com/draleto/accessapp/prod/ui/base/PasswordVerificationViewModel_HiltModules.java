/*
 * Registers PasswordVerificationViewModel in two Dagger map multibindings keyed by that class.
 * BindsModule puts the injected instance into a map of ViewModel values, and KeyModule puts true
 * into a map of Boolean values under the same key. The outer class only groups the two modules and
 * cannot be instantiated.
 */
package com.draleto.accessapp.prod.ui.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PasswordVerificationViewModel_HiltModules {
  private PasswordVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        com.draleto.accessapp.prod.ui.base.PasswordVerificationViewModel.class
    )
    public abstract ViewModel binds(PasswordVerificationViewModel arg0);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        com.draleto.accessapp.prod.ui.base.PasswordVerificationViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
