/*
 * Registers QrCodeFragmentViewModel with Hilt's view model lookup. BindsModule puts the
 * constructed view model into a map keyed by its class, and KeyModule puts true into a second map
 * under the same class key.
 */
package com.draleto.accessapp.prod.ui.mainactivity.fragments.qrcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QrCodeFragmentViewModel_HiltModules {
  private QrCodeFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under the ViewModel type so it can be found by its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(QrCodeFragmentViewModel.class)
    public abstract ViewModel binds(QrCodeFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true marks the class as present in the key map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(QrCodeFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
