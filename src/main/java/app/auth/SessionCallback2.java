/*
 * Handles the result of a cookie fetch and continues the pending authentication through
 * AuthenticationOperation.data, using the operation, config and listener given at construction.
 * Both outcomes continue the flow: received cookies become the session provider, and an I/O error
 * is logged and replaced by the empty session provider.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.Cookie;
import ch.nevis.mobile.sdk.api.authorization.SessionProvider;

import java.io.IOException;
import java.util.List;

class SessionCallback2 implements CookieCallback
{
    /**
     * These three values are passed on unchanged in each continuation.
     */
    final AuthenticationOperation delegate;
    final AuthenticationOperationConfig request;
    final FidoException listener;
    
    SessionCallback2(final AuthenticationOperation delegate, final AuthenticationOperationConfig request, final FidoException listener) {
        this.delegate = delegate;
        this.request = request;
        this.listener = listener;
    }
    
    @Override
    public void onCookies(final List<Cookie> list) {
        // An empty list counts as no session. For example, two cookies give a
        // CookieSessionProvider holding those two, and zero cookies give the empty provider.
        AuthenticationOperation.data(this.delegate, this.request, this.listener, list.isEmpty() ? SessionProvider.EmptySessionProvider.instance() : SessionProvider.CookieSessionProvider.create(list));
    }
    
    @Override
    public void onError(final IOException ex) {
        // Logs the exception under the operation's log tag with a message prefix, then continues
        // without a session instead of failing.
        LogUtil.log(AuthenticationOperation.getLogTag(), ex, new Object[] { SecurityUtils.s("", (short)(RandomSource.nextInt() ^ 0x185F), (short)(RandomSource.nextInt() ^ 0x4287)) + ex });
        AuthenticationOperation.data(this.delegate, this.request, this.listener, SessionProvider.EmptySessionProvider.instance());
    }
    
    // Routes an encoded method index to the matching callback.
    @SuppressWarnings("unchecked")
    public Object dispatch(int methodIndex, Object... args) {
        // Index 2379 forwards args[0] as the cookie list and index 2454 as the exception; any
        // other index does nothing, and the result is always null.
        int index = methodIndex % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (index == 2379) {
            this.onCookies((List<Cookie>) args[0]);
        } else if (index == 2454) {
            this.onError((IOException) args[0]);
        }
        return null;
    }
}
