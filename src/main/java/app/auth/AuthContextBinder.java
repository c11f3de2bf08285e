/*
 * Binds an Android Context, then exposes the session as a HandleProvider.
 */
package app.auth;

import android.content.Context;

public interface AuthContextBinder {

    AuthContextBinder bindContext(Context context);

    HandleProvider getSession();

}
