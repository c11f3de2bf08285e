/*
 * Stand-in for ML Kit's BarcodeScanning (ML Kit is not served here). Its scanner decodes QR codes
 * for real, with ZXing: an image without a readable QR code gives an empty list.
 */
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeScanning {
  private BarcodeScanning() {
  }

  public static BarcodeScanner getClient(BarcodeScannerOptions options) {
    boolean qrCodes = false;
    for (int format : options.formats) {
      qrCodes |= format == Barcode.FORMAT_QR_CODE;
    }
    final boolean wantsQrCodes = qrCodes;
    // Only QR codes are found here, at most one per image, and the task is already complete; ML
    // Kit's scanner finds every code of each format asked for and completes its task later.
    return image -> Tasks.forResult(wantsQrCodes ? decodeQrCode(image.getBitmapInternal()) : Collections.<Barcode>emptyList());
  }

  private static List<Barcode> decodeQrCode(Bitmap bitmap) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int[] pixels = new int[width * height];
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
    hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    try {
      String text = new QRCodeReader()
          .decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints)
          .getText();
      return Collections.singletonList(new Barcode(Barcode.FORMAT_QR_CODE, text));
    } catch (ReaderException e) {
      return Collections.emptyList();
    }
  }
}
