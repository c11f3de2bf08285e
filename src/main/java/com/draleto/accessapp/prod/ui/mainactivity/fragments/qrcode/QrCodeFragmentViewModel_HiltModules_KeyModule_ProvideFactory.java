/*
 * Supplies the value for KeyModule's map entry: get and provide both return KeyModule.provide(),
 * which is true. create always hands back one shared instance held in InstanceHolder, which is
 * built when that holder class is first loaded.
 */
package com.draleto.accessapp.prod.ui.mainactivity.fragments.qrcode;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class QrCodeFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QrCodeFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QrCodeFragmentViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class, so the single instance is created on first use of create without explicit
  // locking.
  private static final class InstanceHolder {
    private static final QrCodeFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrCodeFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
