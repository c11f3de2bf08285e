/*
 * Registers AuthenticatorSelectionViewModel with Hilt through two Dagger modules. One binds the
 * instance into a ViewModel map by class key, and the other stores a true marker under that same
 * key.
 */
package com.draleto.accessapp.prod.ui.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthenticatorSelectionViewModel_HiltModules {
  private AuthenticatorSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AuthenticatorSelectionViewModel.class)
    public abstract ViewModel binds(AuthenticatorSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuthenticatorSelectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
