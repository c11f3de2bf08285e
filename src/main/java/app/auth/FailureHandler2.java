/*
 * Builds a failure handler from a FIDO exception: of passes the cause to dispatchOf and casts the
 * result. dispatchOf wraps the cause in a FailureCause holding an Optional when the selector
 * remainder is 2, and returns null for any other remainder.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class FailureHandler2 implements FingerprintOperationApi {

    protected FailureHandler2() {
    }

    public static FailureHandler2 of(final FidoAuthException cause) {
        return (FailureHandler2) dispatchOf(7505, cause);
    }

    public static Object dispatchOf(int selector, Object... params) {
        int equalsValue = selector % (KeyProvider.nextInt() ^ 0xf15ead13);
        if (equalsValue == 2) {
            return new FailureCause(Optional.ofNullable((FidoAuthException) params[0]));
        }
        return null;
    }
}
