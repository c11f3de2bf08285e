/*
 * Turns a list of cookies into a cookie authorization provider through a static factory switch
 * keyed by an integer. The subclass constructor is protected, so the base class is created only
 * through subclasses.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.authorization.Cookie;

import java.util.List;

public abstract class CookieAuthProviderBase implements AuthorizationProvider.CookieAuthorizationProvider {
    protected CookieAuthProviderBase() {
    }

    public static Object createCookieProvider(int key, Object... args) {
        // The key is taken modulo a divisor derived at runtime, and the remainder selects the
        // case. Only remainder 3 builds a provider and every other remainder returns null, so
        // fromCookies can return null.
        switch (key % (MersenneTwister.nextInt() ^ 0xf15ead13))
        {
            case 3:
                return new CookieAuthorization(
                        (List<Cookie>) args[0]);
            default:
                return null;
        }
    }

    static public AuthorizationProvider.CookieAuthorizationProvider fromCookies(final List<Cookie> cookies) {
        return (AuthorizationProvider.CookieAuthorizationProvider) createCookieProvider(120051, cookies);
    }
}
