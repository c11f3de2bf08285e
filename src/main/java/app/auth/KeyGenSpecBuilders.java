/*
 * Static helper that applies an AlgorithmParameterSpec to a keystore KeyGenParameterSpec builder
 * and returns the same builder for chaining.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

import java.security.spec.AlgorithmParameterSpec;

public final class KeyGenSpecBuilders {

    public static KeyGenParameterSpec.Builder withSpec(KeyGenParameterSpec.Builder builder, AlgorithmParameterSpec spec) {
        return builder.setAlgorithmParameterSpec(spec);
    }
}
