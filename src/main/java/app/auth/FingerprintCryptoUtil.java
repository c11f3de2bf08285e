/*
 * Pulls the CryptoObject out of a fingerprint authentication result for the caller.
 */
package app.auth;

import android.hardware.fingerprint.FingerprintManager;

public final class FingerprintCryptoUtil {

    public static FingerprintManager.CryptoObject cryptoObjectOf(FingerprintManager.AuthenticationResult result) {
        return result.getCryptoObject();
    }
}
