/*
 * Registers SettingsActivityViewModel with Hilt under its class key: BindsModule adds the instance
 * to a map of ViewModel, and KeyModule adds a true entry under the same key.
 */
package com.draleto.accessapp.prod.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsActivityViewModel_HiltModules {
  private SettingsActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingsActivityViewModel.class)
    public abstract ViewModel binds(SettingsActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingsActivityViewModel.class)
    public static boolean provide() {
      // The constant carries no information of its own; what matters is the map entry under the
      // class key.
      return true;
    }
  }
}
