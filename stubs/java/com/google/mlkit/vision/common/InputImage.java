/*
 * Stand-in for ML Kit's InputImage: ML Kit's barcode scanner is not served here, so this and the
 * classes beside it give the app the members it calls. An image is the bitmap of one camera frame.
 */
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
  private final Bitmap bitmap;

  private InputImage(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  /**
   * The rotation is not needed by the decoder, which reads QR codes at any orientation.
   */
  public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
    return new InputImage(bitmap);
  }

  public Bitmap getBitmapInternal() {
    return bitmap;
  }
}
