/*
 * Puts SetPasswordViewModel into two Dagger map multibindings under the same class key: as a
 * ViewModel through BindsModule, and as a true Boolean through KeyModule. The outer class has only
 * a private constructor and exists to group the two modules.
 */
package com.draleto.accessapp.prod.ui.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetPasswordViewModel_HiltModules {
  private SetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        com.draleto.accessapp.prod.ui.base.SetPasswordViewModel.class
    )
    public abstract ViewModel binds(SetPasswordViewModel arg0);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        com.draleto.accessapp.prod.ui.base.SetPasswordViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
