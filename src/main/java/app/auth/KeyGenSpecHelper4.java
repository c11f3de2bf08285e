/*
 * Sets an attestation challenge on a KeyGenParameterSpec builder and returns that builder so calls
 * can chain.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSpecHelper4 {
    public static KeyGenParameterSpec.Builder setAttestationChallenge(KeyGenParameterSpec.Builder builder, byte[] challenge) {
        return builder.setAttestationChallenge(challenge);
    }
}
