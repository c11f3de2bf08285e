/*
 * Passes the given padding names to the builder's setEncryptionPaddings and returns that call's
 * result.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSpecHelper {
    public static KeyGenParameterSpec.Builder setPaddings(
            KeyGenParameterSpec.Builder builder,
            String[] paddings
    ) {
        return builder.setEncryptionPaddings(paddings);
    }
}
