/*
 * Static pass-throughs to android.util.Log; i returns Log.i's int result boxed as an Object.
 */
package app.auth;

import android.util.Log;

public class FileLog {
    public static void wtf(String tag, Exception exception) {
        Log.wtf(tag, exception);
    }
    public static Object i(String tag, String message) {
        return Log.i(tag, message);
    }
}
