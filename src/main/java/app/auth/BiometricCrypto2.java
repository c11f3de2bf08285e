/*
 * Returns the Signature held by a BiometricPrompt CryptoObject.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

import java.security.Signature;

/**
 * 从 BiometricPrompt.CryptoObject 中取出 Signature
 */
public final class BiometricCrypto2 {
    public static Signature getSignature(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getSignature();
    }
}
