package com.draleto.accessapp.prod.dependencyinjection.modules;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no dependencies, so create() returns one shared instance. Every get() calls AppModule
 * again.
 */
public final class AppModule_ProvideBarcodeScannerFactory implements Factory<BarcodeScanner> {
  @Override
  public BarcodeScanner get() {
    return provideBarcodeScanner();
  }

  public static AppModule_ProvideBarcodeScannerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeScanner provideBarcodeScanner() {
    // Throws NullPointerException if AppModule returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBarcodeScanner());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideBarcodeScannerFactory INSTANCE = new AppModule_ProvideBarcodeScannerFactory();
  }
}
