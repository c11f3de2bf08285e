/*
 * Passes an attestation challenge to a key generation spec builder and returns the result of that
 * builder call, so calls can be chained.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

/**
 * Wrapper of android.security.keystore.KeyGenParameterSpec.Builder#setAttestationChallenge.
 */
public final class AttestationParams {

    public static KeyGenParameterSpec.Builder withAttestationChallenge(KeyGenParameterSpec.Builder builder, byte[] attestationChallenge) {
        return builder.setAttestationChallenge(attestationChallenge);
    }
}
