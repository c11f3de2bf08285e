/*
 * Wraps a non-null Authenticator as a PasscodeContext. authenticator(), equals, hashCode and
 * toString all go through dispatch, which chooses a case from the selector's remainder divided by
 * a MersenneTwister-derived value and returns null when no case matches. Equality compares the
 * wrapped authenticator with the authenticator() of any PasscodeContext.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.userverification.UserVerificationContext;

final class AuthenticatorContext2 extends PasscodeContext {

    private final Authenticator authenticator;

    AuthenticatorContext2(Authenticator authenticator) {
        if (authenticator == null) {
            // The null check runs before the assignment, so the final field never holds null.
            throw new NullPointerException(SecurityChecks.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x2e81)));
        }
        this.authenticator = authenticator;
    }

    @Override
    public Authenticator authenticator() {
        return (Authenticator) dispatch(105243);
    }

    private Object dispatch(int invocationArg, Object... args) {
        switch (invocationArg % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1168:
                // The hash comes from the authenticator's own hash, so contexts wrapping equal
                // authenticators hash alike as long as Authenticator keeps the equals/hashCode
                // contract.
                return authenticator.hashCode() ^ 0xf4243;
            case 2190:
                // The authenticator's string form sits between two decoded fragments.
                return ProbeUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x44ed)) + authenticator
                        + ZipScanner.decodeLabel("", (short) (PcgRandom.getInt() ^ 0x6d80));
            case 547:
                Object obj = args[0];
                if (obj == this)
                    return true;
                else if (obj instanceof PasscodeContext) {
                    // Any PasscodeContext can compare equal, not just this class, because only
                    // authenticator() is compared.
                    UserVerificationContext other = (PasscodeContext) obj;
                    return authenticator.equals(other.authenticator());
                } else {
                    return false;
                }
            case 201:
                return authenticator;
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) dispatch(248146, o);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(246266);
    }

    @Override
    public String toString() {
        return (String) dispatch(184763);
    }

    public Object call(int invocationArg, Object... args) {
        return dispatch(invocationArg, args);
    }
}
