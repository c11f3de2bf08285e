package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricCrypto {
    public static BiometricPrompt.CryptoObject extractCryptoObject(BiometricPrompt.AuthenticationResult result) {
        return result.getCryptoObject();
    }
}
