package com.draleto.accessapp.prod.ui.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Container for the two modules that register NumberMatchingViewModel. It only holds nested
 * modules and cannot be instantiated.
 */
public final class NumberMatchingViewModel_HiltModules {
  private NumberMatchingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under its class key, resolved lazily.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NumberMatchingViewModel.class)
    public abstract ViewModel binds(NumberMatchingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the class as a key. The value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NumberMatchingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
