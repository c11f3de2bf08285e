/*
 * Abstract base for the SDK's password LockedOut protection status. Instances come from the static
 * dispatch switch, which may return a new SingletonMarker2 or recurse through instance(), and
 * returns null when no case matches.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordAuthenticatorProtectionStatus;

public abstract class LockedOutStatus2 implements PasswordAuthenticatorProtectionStatus.LockedOut {

    protected LockedOutStatus2() {
    }

    public static Object dispatch(int code, Object... args) {
        Object result = null;

        switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2:
                result = instance();
                break;
            case 4:
                result = new SingletonMarker2();
                break;
        }
        return result;
    }

    private static LockedOutStatus2 instance() {
        return (LockedOutStatus2) dispatch(62529);
    }

    static LockedOutStatus2 obtain() {
        return (LockedOutStatus2) dispatch(25012);
    }
}
