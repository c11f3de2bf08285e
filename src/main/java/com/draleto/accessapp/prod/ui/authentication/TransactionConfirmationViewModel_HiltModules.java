/*
 * Registers TransactionConfirmationViewModel with Hilt through two Dagger modules. One binds the
 * instance into a ViewModel map under its class key, and the other puts a true marker under the
 * same key.
 */
package com.draleto.accessapp.prod.ui.authentication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransactionConfirmationViewModel_HiltModules {
  private TransactionConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransactionConfirmationViewModel.class)
    public abstract ViewModel binds(TransactionConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransactionConfirmationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
