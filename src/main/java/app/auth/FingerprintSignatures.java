/*
 * Extracts the java.security.Signature held by a fingerprint CryptoObject.
 */
package app.auth;

import android.hardware.fingerprint.FingerprintManager;

import java.security.Signature;

public final class FingerprintSignatures {

    /**
     * A null cryptoObject makes this throw NullPointerException.
     */
    public static Signature signatureOf(FingerprintManager.CryptoObject cryptoObject) {
        return cryptoObject.getSignature();
    }
}
