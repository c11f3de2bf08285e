/*
 * Implements the SDK's PasswordUserVerifier by sending both callbacks, each with a fixed key, into
 * one switch whose two handled cases throw IllegalStateException with decoded messages; keys
 * matching neither case return null without acting.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerificationContext;
import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerificationHandler;
import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerifier;

public class PasswordVerifierAdapter implements PasswordUserVerifier {

    @Override
    public void verifyPassword(PasswordUserVerificationContext context, PasswordUserVerificationHandler handler) {
        dispatch(0x12AE, context, handler);
    }

    @Override
    public void onValidCredentialsProvided() {
        dispatch(0x250BF);
    }

    private Object dispatch(int key, Object... args) {
        switch (key % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 1683:
                throw new IllegalStateException(DeviceIntegrityChecks.decodeWith("", (short) (0x6CB0 ^ SeedState.getKey()), (short) (0x5E34 ^ SeedState.getKey())));
            case 2281:
                // This case needs args to hold a context then a handler; fewer than two arguments
                // throws ArrayIndexOutOfBoundsException and wrong types throw ClassCastException.
                final PasswordUserVerificationContext context = (PasswordUserVerificationContext) args[0];
                final PasswordUserVerificationHandler handler = (PasswordUserVerificationHandler) args[1];
                throw new IllegalStateException(SecurityChecks.decodeString("", (short) (0x4497 ^ PcgRandom.getInt())));
        }
        return null;
    }

    /**
     * Opens the same switch to callers, so any key and argument list can reach it.
     */
    public Object dispatch2(int op, Object... args) {
        return dispatch(op, args);
    }
}
