/*
 * Declares a failure value that may carry a FidoException cause, with static factories that hand
 * construction to other types. alreadyEnrolled yields the empty variant, and userCancelled wraps a
 * cause that may be null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

public interface AuthFailure {

    Optional<FidoException> cause();

    static AuthFailure of(FidoException cause) {
        return OptionalResultBase.of(cause);
    }

    static AbsentResult absent() {
        return AbsentResult.absent();
    }

    static FingerprintOperationApi fingerprintOperation(FidoAuthException cause) {
        return FailureHandler2.of(cause);
    }

    public static AuthFailure fromFidoException(FidoException p0) {
        return of(p0);
    }
    public static AuthFailure alreadyEnrolled() {
        return absent();
    }
    public static AuthFailure userCancelled(FidoException p0) {
        // A null argument gives an empty cause rather than an exception, through
        // Optional.ofNullable.
        return new FailureCause(Optional.ofNullable(p0));
    }
}
