/*
 * Reports whether the device is secured by passing a KeyguardManager through a selector switch
 * that calls its isDeviceSecure.
 */
package app.auth;

import android.app.KeyguardManager;

public final class DeviceSecurity {

    public static boolean isDeviceSecure2(KeyguardManager manager) {
        return (boolean) (dispatch(172570, manager));
    }

    public static Object dispatch(int selector, Object... args) {
        Object expr = null;
        // The case depends on the selector's remainder modulo a value derived from
        // MersenneTwister.nextInt(). If no case matches, dispatch returns null.
        switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 1:
                expr = ((KeyguardManager) args[0]).isDeviceSecure();
                break;
        }
        return expr;
    }
}
