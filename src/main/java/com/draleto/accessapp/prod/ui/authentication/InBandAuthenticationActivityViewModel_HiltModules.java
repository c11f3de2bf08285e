/*
 * Declares two modules keyed by the InBandAuthenticationActivityViewModel class. BindsModule
 * enters the view model into a map of ViewModel bindings, and KeyModule enters true under the same
 * class key in a boolean map. The outer class only groups them and cannot be instantiated.
 */
package com.draleto.accessapp.prod.ui.authentication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InBandAuthenticationActivityViewModel_HiltModules {
  private InBandAuthenticationActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InBandAuthenticationActivityViewModel.class)
    public abstract ViewModel binds(InBandAuthenticationActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InBandAuthenticationActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
