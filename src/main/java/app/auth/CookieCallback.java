/*
 * Receives either the cookies obtained or the IOException that stopped it.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.Cookie;

import java.io.IOException;
import java.util.List;

public interface CookieCallback {
    void onCookies(List<Cookie> list);

    void onError(IOException exception);
}
