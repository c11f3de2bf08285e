/*
 * Asks Android's DevicePolicyManager whether the given package is the profile owner app; dispatch
 * boxes the answer and isProfileOwner unboxes it.
 */
package app.auth;

import android.app.admin.DevicePolicyManager;

public final class DevicePolicyUtils {

    public static Object dispatch(final int opcode, final Object... params) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1: { return Boolean.valueOf(((DevicePolicyManager) params[0]).isProfileOwnerApp((String) params[1])); }
        }
        return null;
    }

    public static boolean isProfileOwner(DevicePolicyManager dpm, String packageName) {
        return ((Boolean) dispatch(237596, dpm, packageName)).booleanValue();
    }
}
