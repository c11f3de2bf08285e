/*
 * Applies signature paddings to a KeyGenParameterSpec builder and returns that same builder, so
 * further setters can chain.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSpecBuilders4 {
    public static KeyGenParameterSpec.Builder withSignaturePaddings(
            KeyGenParameterSpec.Builder builder,
            String[] paddings
    ) {
        return builder.setSignaturePaddings(paddings);
    }
}
