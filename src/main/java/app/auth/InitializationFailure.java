/*
 * Provides an abstract InitializationError base whose factory, of, wraps a message and an
 * exception in a ClientErrorImpl4. Optional.ofNullable lets the exception be null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.InitializationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class InitializationFailure implements InitializationError {
    protected InitializationFailure() {
    }

    // Routes a selector to the matching member.
    public static Object staticDispatch(int selector, Object... args) {
        // Remainder 2 calls of, casting args[0] to String and args[1] to Exception.
        if (selector % (DispatchSeed.getKey() ^ 0xf15ead13) != 2) {
            return null;
        }
        return of((String) args[0], (Exception) args[1]);
    }

    static InitializationFailure of(String message, Exception e) {
        return new ClientErrorImpl4(message, Optional.ofNullable(e));
    }
}
