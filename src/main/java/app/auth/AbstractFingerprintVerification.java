/*
 * Abstract fingerprint user-verification context. It exposes the last recoverable error as an
 * Optional and a static factory that creates a FingerprintVerificationState. Both paths pass a
 * fixed selector to a dispatcher that acts only when the remainder, against a value from
 * MersenneTwister.nextInt(), matches one expected number, and returns null otherwise.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerificationContext;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerificationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class AbstractFingerprintVerification implements FingerprintUserVerificationContext {
    protected AbstractFingerprintVerification() {
    }

    public abstract FingerprintAuthStep authStep();

    abstract FingerprintUserVerificationError findLastError();

    public static FingerprintAuthStep getInstance() {
        // Yields a new FingerprintVerificationState on each matching call, or null when the
        // remainder is not 6.
        return (FingerprintAuthStep)dispatchStatic(185080);
    }

    @Override
    public Optional<FingerprintUserVerificationError> lastRecoverableError() {
        return (Optional)this.dispatch(108921);
    }

    // Selects the member implementation by the remainder of the selector.
    private Object dispatch(int selector, Object... args) {
        // Only remainder 1378 reaches findLastError. Otherwise lastRecoverableError returns null
        // rather than an empty Optional.
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1378) {
            return null;
        }
        return Optional.ofNullable(this.findLastError());
    }

    public static Object dispatchStatic(int selector, Object... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 6) {
            return null;
        }
        return new FingerprintVerificationState();
    }

    public Object invoke(int selector, Object... args) {
        return this.dispatch(selector, args);
    }

    /**
     * Returns the subclass's authStep() result unchanged.
     */
    public FingerprintAuthStep toBuilder() {
        return authStep();
    }
}
