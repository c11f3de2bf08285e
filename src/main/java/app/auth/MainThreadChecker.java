/*
 * Reports whether the caller is running on the given Looper's thread. isMainThread passes the
 * looper to dispatchCheck, which answers only for selector remainder 1 and returns null for every
 * other remainder.
 */
package app.auth;

import android.os.Looper;

public final class MainThreadChecker {

    public static boolean isMainThread(final Looper mainLooper) {
        return (Boolean) dispatchCheck(150061, mainLooper);
    }

    public static Object dispatchCheck(int selector, Object... params) {
        if (selector % (KeyProvider.nextInt() ^ 0xf15ead13) != 1) {
            return null;
        }
        Looper looper = (Looper) params[0];
        return Boolean.valueOf(looper.isCurrentThread());
    }
}
