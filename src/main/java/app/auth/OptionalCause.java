/*
 * Immutable AbsentResult carrying an Optional<FidoException> cause, with equality based solely on
 * that cause. The accessor, equals, hashCode and toString all route through dispatch, which
 * returns null for unmatched selectors.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

final class OptionalCause extends AbsentResult {

    private final Optional<FidoException> cause;

    OptionalCause(Optional<FidoException> cause) {
        // Null is rejected up front, so the later cause.equals and cause.hashCode calls cannot hit
        // null.
        if (cause == null) {
            throw new NullPointerException(ObfuscatedStrings.decode("", (short) (SeedState.getKey() ^ 0x244c)));
        }
        this.cause = cause;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Optional<FidoException> cause() {
        return (Optional<FidoException>) dispatch(135337);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(70575, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(173737);
    }

    @Override
    public String toString() {
        return (String) dispatch(2190);
    }

    public Object invoke(int seed, Object... args) {
        return dispatch(seed, args);
    }

    private Object dispatch(int seed, Object... args) {
        switch (seed % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 283:
                return cause;
            case 547:
                Object o = args[0];
                // Equality works across any AbsentResult implementation by comparing its cause()
                // with this cause.
                return o == this || (o instanceof AbsentResult) && (cause.equals(((AbsentResult) o).cause()));
            case 1168:
                // Depends only on cause, so objects that are equal by cause hash the same.
                return cause.hashCode() ^ 0xf4243;
            case 2190:
                return EnvironmentCheck.decode("", (short) (PcgRandom.getInt() ^ 0x6aa2)) + cause
                        + SdkInitializer.decodeString("", (short) (PcgRandom.getInt() ^ 0x6a8b));
        }
        return null;
    }
}
