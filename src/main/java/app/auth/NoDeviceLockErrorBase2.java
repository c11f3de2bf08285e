/*
 * Base for the no-device-lock out-of-band payload error. create passes a message and a cause
 * through a static dispatch, which builds an AuthErrorImpl or returns null for other codes.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayloadError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class NoDeviceLockErrorBase2 implements OutOfBandPayloadError.NoDeviceLockError {
    public static Object dispatch(int i, Object... os) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2:
                // os[0] must be a String and os[1] an Exception; the cause is wrapped with
                // Optional.of.
                return new AuthErrorImpl((String) os[0], Optional.of((Exception) os[1]));
            default:
                return null;
        }
    }

    public static NoDeviceLockErrorBase2 create(String str, Exception exc) {
        return (NoDeviceLockErrorBase2) dispatch(242599, new Object[]{str, exc});
    }

    protected NoDeviceLockErrorBase2() {
    }
}
