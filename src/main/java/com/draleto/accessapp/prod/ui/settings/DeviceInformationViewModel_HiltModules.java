/*
 * Holds two Dagger modules keyed by DeviceInformationViewModel. BindsModule adds the view model to
 * a map of ViewModel bindings under a lazily resolved class key. KeyModule adds the value true to
 * a map under the same key. The private constructors stop either module from being instantiated
 * directly.
 */
package com.draleto.accessapp.prod.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceInformationViewModel_HiltModules {
  private DeviceInformationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceInformationViewModel.class)
    public abstract ViewModel binds(DeviceInformationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceInformationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
