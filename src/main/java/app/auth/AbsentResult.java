/*
 * Produces an absent-cause result: createAbsent reduces its code modulo MersenneTwister.nextInt()
 * XOR a constant, and only remainder 2 yields an OptionalCause over an empty Optional; any other
 * remainder gives null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class AbsentResult implements ProvidedOperations {
    protected AbsentResult() {
    }

    public static Object createAbsent(int initialCode, Object... extras) {
        int drift = MersenneTwister.nextInt() ^ 0xf15ead13;
        int effective = initialCode % drift;
        switch (effective) {
            case 2:
                return new OptionalCause(Optional.empty());
        }
        return null;
    }

    public static AbsentResult absent() {
        return (AbsentResult) createAbsent(195080);
    }
}
