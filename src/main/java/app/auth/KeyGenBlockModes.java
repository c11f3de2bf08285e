/*
 * Sets the allowed block modes on a key generation spec builder and returns the result of that
 * builder call, for chaining.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

/**
 * Wrapper of android.security.keystore.KeyGenParameterSpec.Builder#setBlockModes.
 */
public final class KeyGenBlockModes {

    public static KeyGenParameterSpec.Builder withBlockModes(KeyGenParameterSpec.Builder delegate, String[] blockModes) {
        return delegate.setBlockModes(blockModes);
    }

}
