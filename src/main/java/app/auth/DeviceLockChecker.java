/*
 * Reports whether the device has a secure lock by asking a KeyguardManager fetched once in the
 * constructor. isDeviceSecure sends a fixed command to a dispatcher, whose remainder-1 branch
 * delegates to DeviceSecurity.
 */
package app.auth;

import android.app.KeyguardManager;
import android.content.Context;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class DeviceLockChecker {
    private final KeyguardManager keyguardManager;

    @Inject
    public DeviceLockChecker(final Context context) {
        // The system service name is decoded at runtime from a label and a key taken from
        // SeedState, and the result is cast to KeyguardManager.
        keyguardManager = (KeyguardManager) context.getSystemService(ZipScanner.decodeLabel("", (short) (SeedState.getKey() ^ 0x4606)));
    }

    private Object dispatch(int command, Object... args) {
        switch (command % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return DeviceSecurity.isDeviceSecure2(keyguardManager);
        }
        return null;
    }

    public boolean isDeviceSecure() {
        // Unboxing throws NullPointerException if the dispatcher finds no matching case and
        // returns null.
        return (Boolean) dispatch(87536);
    }

    public Object invoke(int command, Object... args) {
        return dispatch(command, args);
    }
}
