/*
 * Immutable value pairing a failure description with an Optional cause. Its accessors, equals,
 * hashCode and toString all go through dispatchImpl, which selects by key modulo a runtime value.
 * The constructor rejects null for both fields, so the branches use them without checks.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientErrorImpl10 extends PasswordChangeFailure {

    private final String description;
    private final Optional<Exception> causeOptional;

    ClientErrorImpl10(final String description, final Optional<Exception> cause) {
        if (description == null) {
            throw new NullPointerException(ZipScanner.decodeLabel("", (short) (SeedState.getKey() ^ 0x4d23)));
        }
        this.description = description;
        if (cause == null) {
            throw new NullPointerException(ProbeUtils.decodeString("", (short) (SeedState.getKey() ^ 0x3c18)));
        }
        this.causeOptional = cause;
    }

    private Object dispatchImpl(int key, Object... args) {
        switch (key % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 283: {
                return this.causeOptional;
            }
            case 460: {
                return this.description;
            }
            case 547: {
                // Equality accepts any PasswordChangeFailure, not only this class, and compares
                // through the other object's description() and cause() accessors.
                boolean equal = false;
                Object obj = args[0];
                if (obj == this) {
                    equal = true;
                } else if (obj instanceof PasswordChangeFailure) {
                    PasswordChangeFailure that = (PasswordChangeFailure) obj;
                    if (this.description.equals(that.description()) && this.causeOptional.equals(that.cause())) {
                        equal = true;
                    }
                }
                return Boolean.valueOf(equal);
            }
            case 1168: {
                // Computes ((description.hashCode() ^ 1000003) * 1000003) ^ cause.hashCode() with
                // int wraparound. A description hash of 0 gives 1000006000009, which wraps to
                // -721379959 before the XOR. Equal description and cause always give equal hashes,
                // matching the equals branch.
                return Integer.valueOf(this.causeOptional.hashCode() ^ ((this.description.hashCode() ^ 1000003) * 1000003));
            }
            case 2190: {
                // The description and the Optional's own string form are set between built
                // fragments.
                return SecurityChecks2.decodeWithKey("", (short) (EntropySource.computeIntValue() ^ 0xffffb3af)) + this.description + Diagnostics2.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x5f03), (short) (RandomSource3.nextInt3() ^ 0x5cab)) + this.causeOptional + ReflectiveLoader2.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x43a4), (short) (RandomSource3.nextInt3() ^ 0x517f));
            }
        }
        return null;
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional) dispatchImpl(235377);
    }

    @Override
    public String description() {
        return (String) dispatchImpl(193037);
    }

    @Override
    public boolean equals(final Object o) {
        return ((Boolean) dispatchImpl(160611, o)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchImpl(181240)).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatchImpl(227280);
    }

    public Object invoke(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
