package app.auth;

import android.security.keystore.KeyPermanentlyInvalidatedException;

public final class KeyInvalidationChecks {

    public static boolean isKeyPermanentlyInvalidated(Object o) {
        return (boolean) checkInvalidation(10005, o);
    }

    public static Object checkInvalidation(int i, Object... args) {
        if (i % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
            return null;
        }
        return Boolean.valueOf(args[0] instanceof KeyPermanentlyInvalidatedException);
    }
}
