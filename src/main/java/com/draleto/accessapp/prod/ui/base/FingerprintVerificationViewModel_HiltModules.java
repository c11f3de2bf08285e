package com.draleto.accessapp.prod.ui.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Container for the two modules that register FingerprintVerificationViewModel. It only holds nested
 * modules and cannot be instantiated.
 */
public final class FingerprintVerificationViewModel_HiltModules {
  private FingerprintVerificationViewModel_HiltModules() {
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
    @LazyClassKey(FingerprintVerificationViewModel.class)
    public abstract ViewModel binds(FingerprintVerificationViewModel vm);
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
    @LazyClassKey(FingerprintVerificationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
