/*
 * Builds QrCodeFragmentViewModel instances for Dagger from two providers, a CameraCalculationUtil
 * and an ML Kit BarcodeScanner. get fetches a value from each provider on every call and passes
 * both to newInstance, which calls the view model's constructor with them in that order.
 */
package com.draleto.accessapp.prod.ui.mainactivity.fragments.qrcode;

import com.draleto.accessapp.prod.services.qrcode.CameraCalculationUtil;
import com.google.mlkit.vision.barcode.BarcodeScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class QrCodeFragmentViewModel_Factory implements Factory<QrCodeFragmentViewModel> {
  private final Provider<CameraCalculationUtil> cameraCalculationUtilProvider;

  private final Provider<BarcodeScanner> barcodeDetectorProvider;

  public QrCodeFragmentViewModel_Factory(
      Provider<CameraCalculationUtil> cameraCalculationUtilProvider,
      Provider<BarcodeScanner> barcodeDetectorProvider) {
    this.cameraCalculationUtilProvider = cameraCalculationUtilProvider;
    this.barcodeDetectorProvider = barcodeDetectorProvider;
  }

  @Override
  public QrCodeFragmentViewModel get() {
    // Provider.get runs on each request, so whether the scanner and calculation helper are shared
    // between view models depends on how each binding is scoped.
    return newInstance(cameraCalculationUtilProvider.get(), barcodeDetectorProvider.get());
  }

  public static QrCodeFragmentViewModel_Factory create(
      Provider<CameraCalculationUtil> cameraCalculationUtilProvider,
      Provider<BarcodeScanner> barcodeDetectorProvider) {
    return new QrCodeFragmentViewModel_Factory(cameraCalculationUtilProvider, barcodeDetectorProvider);
  }

  // Static so callers that already hold both dependencies can construct the view model without
  // going through providers.
  public static QrCodeFragmentViewModel newInstance(CameraCalculationUtil cameraCalculationUtil,
      BarcodeScanner barcodeDetector) {
    return new QrCodeFragmentViewModel(cameraCalculationUtil, barcodeDetector);
  }
}
