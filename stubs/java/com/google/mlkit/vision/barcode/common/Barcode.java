/*
 * Stand-in for ML Kit's Barcode (ML Kit is not served here): a code found in an image, with its
 * format and its text.
 */
package com.google.mlkit.vision.barcode.common;

public class Barcode {
  public static final int FORMAT_QR_CODE = 256;

  private final int format;

  private final String rawValue;

  public Barcode(int format, String rawValue) {
    this.format = format;
    this.rawValue = rawValue;
  }

  public int getFormat() {
    return format;
  }

  public String getRawValue() {
    return rawValue;
  }
}
