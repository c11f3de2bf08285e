/*
 * Sends OkHttp requests asynchronously and reports which cookies appeared in a PersistentCookieJar
 * after this store was built. The constructor snapshots the jar's cookies, and the cookie query
 * later compares the jar's current contents against that snapshot. Public calls go through a keyed
 * dispatch whose remainder picks the branch. A static twin of the dispatch serves the cookie name
 * set in the static initializer.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.Cookie;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpCookieStore implements HttpCookieTransport {

    private final OkHttpClient httpClient;
    private final List<Cookie> cookies;
    private final PersistentCookieJar cookieSource;
    static final String cookieSeparator;
    private static String cookieName = "";

    static {
        cookieName = ScreeningHelpers.decodeLabel("", (short) (MurMurHash.getSeed() ^ 0x68b1));
        cookieSeparator = GlobalConfig.decode("", (short) (HashSeed.getSeed() ^ 0x2a94));
    }

    public HttpCookieStore(OkHttpClient httpClient, PersistentCookieJar cookieStore) {
        this.httpClient = Objects.requireNonNull(httpClient);
        this.cookieSource = Objects.requireNonNull(cookieStore);
        // The snapshot is a new list taken once, so later changes to the jar do not alter it; this
        // is what makes the comparison possible.
        this.cookies = new ArrayList<>(cookieStore.getCookies());
    }

    @Override
    public void sendRequest(Request request, HttpCallback2 callback) {
        this.dispatch(234986, new Object[]{request, callback});
    }

    @Override
    public List<Cookie> getCookies() {
        return (List)this.dispatch(127475, new Object[0]);
    }

    public Object invoke(int id, Object... args) {
        return this.dispatch(id, args);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (PlugMapping.recursivePlug() ^ 0xf15ead13)) {
            case 2393: {
                // enqueue returns at once, and the response reaches the wrapper on OkHttp's
                // dispatcher thread. The wrapper receives this store along with the caller's
                // callback.
                this.httpClient.newCall((Request)args[0]).enqueue(new HttpResponseCallback2(this, (HttpCallback2)args[1]));
                return null;
            }
            case 2425: {
                // Cookies added to the source since this store was created.
                List<Cookie> cookies1 = new ArrayList<>(this.cookieSource.getCookies());
                // removeAll drops every element equal to any snapshot entry, so a cookie counts
                // only if no equal one existed at construction. An unchanged jar yields an empty
                // list.
                cookies1.removeAll(this.cookies);
                return cookies1;
            }
        }
        return null;
    }

    static String getCookieName() {
        return (String)HttpCookieStore.dispatchStatic(217588, new Object[0]);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (PlugMapping.recursivePlug() ^ 0xf15ead13)) {
            case 1: {
                return cookieName;
            }
        }
        return null;
    }
}
