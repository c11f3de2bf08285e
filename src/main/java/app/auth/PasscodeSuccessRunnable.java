/*
 * Runnable that tells a DevicePasscodeUserVerifier that valid credentials were provided. run goes
 * through dispatch, and only the case 1968 branch calls onValidCredentialsProvided; every other
 * key does nothing and returns null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerifier;

public final class PasscodeSuccessRunnable implements Runnable {

    /**
     * Fixed at construction; run may be called more than once and reaches the same verifier each
     * time.
     */
    public final DevicePasscodeUserVerifier verifier;

    public PasscodeSuccessRunnable(DevicePasscodeUserVerifier devicePasscodeUserVerifier) {
        this.verifier = devicePasscodeUserVerifier;
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1968:
                this.verifier.onValidCredentialsProvided();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(212052, new Object[0]);
    }

    public Object invokeDispatch(int id, Object... args) {
        return dispatch(id, args);
    }
}
