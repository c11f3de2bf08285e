package app.auth;

import android.hardware.fingerprint.FingerprintManager;

public final class FingerprintManagerCast {
  public static FingerprintManager asFingerprintManager(Object authManager) {
    return (android.hardware.fingerprint.FingerprintManager) authManager;
  }
}
