/*
 * Static helper that sets randomized-encryption-required on a KeyGenParameterSpec builder and
 * returns the builder for chaining.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSpecBuilders2 {

    public static KeyGenParameterSpec.Builder setRandomizedEncryption(KeyGenParameterSpec.Builder b, boolean v) {
        return b.setRandomizedEncryptionRequired(v);
    }
}
