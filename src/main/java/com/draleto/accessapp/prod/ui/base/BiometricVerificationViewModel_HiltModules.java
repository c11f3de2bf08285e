/*
 * Registers BiometricVerificationViewModel with Hilt through two Dagger modules. One binds the
 * instance into a ViewModel map by class key, and the other adds a true marker under the same key.
 */
package com.draleto.accessapp.prod.ui.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BiometricVerificationViewModel_HiltModules {
  private BiometricVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BiometricVerificationViewModel.class)
    public abstract ViewModel binds(BiometricVerificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BiometricVerificationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
