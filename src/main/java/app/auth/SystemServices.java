/*
 * Forwards to Context.getSystemService(Class), returning the matching service as plain Object.
 */
package app.auth;

import android.content.Context;

public final class SystemServices {
    public static Object getService(Context context, Class clazz) {
        return context.getSystemService(clazz);
    }
}
