/*
 * OkHttp cookie jar backed by an EntryStore of ApiCookie entries. loadForRequest, saveFromResponse
 * and clear each send a fixed opcode to dispatchCookies, whose cases filter stored cookies for a
 * request, wrap and store response cookies, or empty the store. The static evaluate holds the
 * expiry test and the URI builder those cases use. These three methods run under this object's
 * lock, while getCookies reads the store without it.
 */
package app.auth;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements ClearableCookieJar {

    /**
     * Holds every persisted cookie; this class only reads, appends to and clears it, so removing
     * stale or repeated entries is left to the store.
     */
    private final EntryStore store;

    public PersistentCookieJar(EntryStore store) {
        this.store = store;
    }

    // Routes an opcode to its implementation.
    private Object dispatchCookies(final int opcode, final Object... params) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1: {
                return this.store.getEntries();
            }
            case 1389: {
                HttpUrl url = (HttpUrl)params[0];
                // The public caller already holds this lock; Java monitors are reentrant, so
                // taking it again does not block, and it still guards the filter when the case is
                // reached through invoke.
                synchronized(this) {
                    List<Cookie> cookies = new ArrayList<>();
                    for (ApiCookie cookie : store.getEntries()) {
                        Cookie entry = cookie.getCookie();
                        // Expired cookies are skipped but stay in the store; Cookie.matches checks
                        // the URL's host, path and scheme against the cookie's domain, path and
                        // secure flag.
                        if (!isExpired(entry) && entry.matches(url)) {
                            cookies.add(entry);
                        }
                    }
                    // decode the log message
                    short seed = (short) (KeySource.nextKey() ^ 19695);
                    // Rebuilt into ten slots: each code point becomes a value through its
                    // GlyphCodec, is lowered by seed plus its index and converted back, so at
                    // index 3 the shift is seed + 3.
                    int[] decoded = new int[10];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        decoded[index] = codec.fromValue(codec.toValue(codePoint) - (seed + index));
                        index++;
                    }
                    // Logs how many cookies were selected and for which URL.
                    DebugLog.trace(logTag, new String(decoded, 0, index) + cookies.size() + Diagnostics2.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 46450), (short) (RandomSource4.nextRandomInt() ^ 61404)) + url);
                    return cookies;
                }
            }
            case 1976: {
                HttpUrl url = (HttpUrl)params[0];
                List<Cookie> cookies = (List<Cookie>)params[1];
                // Storing runs under the same lock as loading, so a concurrent load never sees
                // only part of one response's cookies.
                synchronized(this) {
                    // decode the log message
                    short seed = (short) (PcgRandom.getInt() ^ 8129);
                    short step = (short) (PcgRandom.getInt() ^ 32746);
                    int[] decoded = new int[21];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // Because + binds tighter than ^, each value is raised by key ^ (2*seed +
                        // index*step), where key cycles through KeyTable.values; at index 2 that
                        // is KeyTable.values[2 % length] ^ (2*seed + 2*step).
                        decoded[index] = codec.fromValue((KeyTable.values[index % KeyTable.values.length] ^ seed + seed + index * step) + value);
                        index++;
                    }
                    DebugLog.v(logTag, new String(decoded, 0, index), cookies.size());
                    for (Cookie entry : cookies) {
                        // decode the log message
                        short offset = (short) (RandomSource4.nextRandomInt() ^ 62211);
                        short shift = (short) (RandomSource4.nextRandomInt() ^ 41301);
                        int[] message = new int[28];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageIndex = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            message[messageIndex] = codec.fromValue(offset + messageIndex + codec.toValue(codePoint) - shift);
                            messageIndex++;
                        }
                        DebugLog.trace(logTag, new String(message, 0, messageIndex) + entry.domain());
                        // Each cookie is keyed by a URI built from its own domain and path, or
                        // from the request URI when the domain is empty, and is appended to the
                        // store one at a time.
                        ApiCookie cookie = new ApiCookie(buildCookieUri(entry.domain(), entry.path(), url.uri()), entry);
                        this.store.addEntry(cookie);
                    }
                    return null;
                }
            }
            case 308: {
                synchronized(this) {
                    this.store.clear();
                    return null;
                }
            }
        }
        return null;
    }

    public static URI buildCookieUri(String domain, String path, URI uri) { return (URI) evaluate(137560, domain, path, uri); }

    public static Object evaluate(int opcode, Object... params) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            // Expired only when the expiry time is strictly before now: with expiresAt 1000 the
            // cookie is kept at a clock of 1000 and dropped at 1001.
            case 4: { return ((Cookie) params[0]).expiresAt() < System.currentTimeMillis(); }
            case 5: {
                String domain = (String)params[0];
                String path = (String)params[1];
                URI requestUri = (URI)params[2];
                URI cookieUri;
                String pathSeparator = Diagnostics2.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 56687), (short) (RandomSource4.nextRandomInt() ^ 39765));
                // A null or empty domain gives no host to build from, so the request URI is used
                // unchanged.
                if (StringUtils.isNullOrEmpty(domain)) {
                    DebugLog.trace(logTag, SecurityChecks2.decodeString("", (short) (RandomSource3.nextInt3() ^ 17331), (short) (RandomSource3.nextInt3() ^ 23175)) + requestUri);
                    cookieUri = requestUri;
                }
                else {
                    String uriPrefix = ReflectionHelper.decodeString("", (short) (MersenneTwister.nextInt() ^ 52264));
                    if (StringUtils.isNullOrEmpty(path)) {
                        cookieUri = URI.create(uriPrefix + domain);
                    }
                    else  {
                        try {
                            // The separator is added only when the path lacks it: domain d with
                            // path p gives prefix + d + separator + p, while a path already
                            // starting with the separator is appended as is.
                            if (path.startsWith(pathSeparator)) {
                                cookieUri = URI.create(uriPrefix + domain + path);
                            }
                            else {
                                cookieUri = URI.create(uriPrefix + domain + pathSeparator + path);
                            }
                        } catch (IllegalArgumentException ex) {
                            // Reached when URI.create rejects the combined string; the domain,
                            // path and exception are logged, and the path is dropped, leaving
                            // prefix + domain + separator.
                            String message = ArgFormatter.decodeWith("", (short) (RandomSource.nextInt() ^ 1849), (short) (RandomSource.nextInt() ^ 25382)) + domain;
                            // decode the text between domain and path
                            short seed = (short) (RandomSource.nextInt() ^ 1457);
                            int[] decoded = new int[8];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                decoded[index] = codec.fromValue(seed + index + codec.toValue(codePoint));
                                index++;
                            }
                            DebugLog.debugWithThrowable(logTag, ex, message + new String(decoded, 0, index) + path + ProbeUtils.decodeString("", (short) (SeedState.getKey() ^ 14753)) + ex);
                            cookieUri = URI.create(uriPrefix + domain + pathSeparator);
                        }
                    }
                    // decode the log message
                    short seed = (short) (EntropySource.computeIntValue() ^ 56059);
                    // Five slots; each value is raised by seed ^ index, so the shift is seed at
                    // index 0 and seed with its lowest bit flipped at index 1.
                    int[] decoded = new int[5];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        decoded[index] = codec.fromValue((seed ^ index) + codec.toValue(codePoint));
                        index++;
                    }
                    DebugLog.trace(logTag, new String(decoded, 0, index) + cookieUri);
                }
                return cookieUri;
            }
        }
        return null;
    }

    private static boolean isExpired(Cookie cookie) { return ((Boolean) evaluate(135058, cookie)).booleanValue(); }

    @Override
    public synchronized void clear() { dispatchCookies(232901); }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) { return (List<Cookie>) dispatchCookies(148948, url); }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) { dispatchCookies(172044, url, list); }

    /**
     * Tag for every DebugLog call here; the static block below fills it once when the class is
     * initialised.
     */
    private static String logTag;

    static {
        logTag = "";
        // decode the log tag
        short seed = (short) (PcgRandom.getInt() ^ 14456);
        short step = (short) (PcgRandom.getInt() ^ 22699);
        int[] decoded = new int[12];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Each value is lowered by KeyTable.values[index % length] ^ (index*step + seed),
            // since + binds tighter than ^; at index 0 that is the first key ^ seed.
            decoded[index] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.values[index % KeyTable.values.length] ^ index * step + seed));
            index++;
        }
        logTag = new String(decoded, 0, index);
    }

    /**
     * Returns the store's entry list as the store gives it, without taking this object's lock.
     */
    public List<ApiCookie> getCookies() { return (List<ApiCookie>) dispatchCookies(1); }

    public Object invoke(int opcode, Object... objArr) {
        return dispatchCookies(opcode, objArr);
    }
}
