/*
 * Declares two modules keyed by the AccountSelectionViewModel class. BindsModule enters the view
 * model into a map of ViewModel bindings, and KeyModule enters true under the same class key in a
 * boolean map. The outer class only groups the two modules and cannot be instantiated.
 */
package com.draleto.accessapp.prod.ui.authentication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountSelectionViewModel_HiltModules {
  private AccountSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountSelectionViewModel.class)
    public abstract ViewModel binds(AccountSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountSelectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
