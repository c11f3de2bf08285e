/*
 * Declares the single entry point that fills a QrCodeFragment's injected fields.
 */
package com.draleto.accessapp.prod.ui.mainactivity.fragments.qrcode;

public interface QrCodeFragment_GeneratedInjector {
  void injectQrCodeFragment(QrCodeFragment qrCodeFragment);
}
