/*
 * Registers UpdateAccountDescriptionViewModel with Hilt's view model lookup: KeyModule puts its
 * class into a map of known keys with the value true, and BindsModule puts the view model itself
 * into the ViewModel map under the same lazily resolved class key.
 */
package com.draleto.accessapp.prod.ui.mainactivity.fragments.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpdateAccountDescriptionViewModel_HiltModules {
  private UpdateAccountDescriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdateAccountDescriptionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpdateAccountDescriptionViewModel.class)
    public abstract ViewModel binds(UpdateAccountDescriptionViewModel vm);
  }
}
