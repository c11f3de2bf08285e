/*
 * Builds a KeyGenParameterSpec from an Android keystore builder that the caller has already
 * configured.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSpecBuilder {

    public static KeyGenParameterSpec buildSpec(final KeyGenParameterSpec.Builder builder) {
        return builder.build();
    }

}
