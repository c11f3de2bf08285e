/*
 * Builds the last-failed-attempt protection status from a retry count and a cool-down in seconds.
 * of and create both forward to dispatch, which picks a branch from the remainder of its code
 * divided by MersenneTwister.nextInt() XOR a constant. Remainder 3 constructs a
 * LastAttemptFailedStatus, remainder 1 calls create, and any other remainder gives null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordAuthenticatorProtectionStatus;

public abstract class AttemptStatus implements PasswordAuthenticatorProtectionStatus.LastAttemptFailed {
    protected AttemptStatus() {
    }

    private static AttemptStatus create(int retries, long coolDownDurationSeconds) {
        return (AttemptStatus) dispatch(100043, retries, coolDownDurationSeconds);
    }

    static AttemptStatus of(int retries, long coolDownDurationSeconds) {
        return (AttemptStatus) dispatch(130053, retries, coolDownDurationSeconds);
    }

    public static Object dispatch(int initialCode, Object... parameters) {
        int drift = MersenneTwister.nextInt() ^ 0xf15ead13;
        int effective = initialCode % drift;
        switch (effective) {
            case 1:
                // Parameters are unboxed by cast, so callers must pass an Integer and then a Long
                // in that order.
                int i = (int) parameters[0];
                long lng = (long) parameters[1];
                return create(i, lng);
            case 3:
                int remainingRetries = (int) parameters[0];
                long coolDownDurationSeconds = (long) parameters[1];
                return new LastAttemptFailedStatus(remainingRetries, coolDownDurationSeconds);
        }
        return null;
    }
}
