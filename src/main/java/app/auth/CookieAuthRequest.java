/*
 * Posts a JSON body built from the session token to the configured authentication path and turns
 * the transport's callbacks into either a cookie list or an IOException for the CookieCallback. A
 * run starts with retry or bind, which store the RetryCounter in the mutable call field, serialize
 * and sign the request, and hand it to HttpCookieTransport with this object as callback; call must
 * be set this way before onErrorResponse runs. onErrorResponse requires status 200 and a non-empty
 * body, parses the body into a StringValue and branches on its tag: one tag resends, two tags go
 * on to cookie extraction, and any other tag gives the call a DeferredCleanup. onFailure,
 * onResponse and abort each end by passing an IOException to the listener.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;

import java.io.IOException;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Cookie;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * All constructor values stay final; only call changes, and each send replaces it.
 */
class CookieAuthRequest implements HttpCallback2 {

    private final String sessionToken;
    private final HttpCookieTransport httpClient;
    private final URI baseUri;
    private final RequestHeaders requestHeaders;
    private final CookieCallback listener;
    private RetryCounter call;
    private final Configuration configuration;
    private final JsonStorage converter;

    CookieAuthRequest(String sessionToken, URI baseUri, RequestHeaders requestHeaders, CookieCallback listener, HttpCookieTransport httpClient, Configuration configuration, JsonStorage converter) {
        this.sessionToken = sessionToken;
        this.baseUri = baseUri;
        this.listener = listener;
        this.httpClient = httpClient;
        this.requestHeaders = requestHeaders;
        this.configuration = configuration;
        this.converter = converter;
    }

    /**
     * Reports an error for the given request to its listener.
     *
     * @param request the request to abort.
     */
    public static void abort(CookieAuthRequest request) {
        request.abortWithError();
    }

    /**
     * Logs a verbose message and reports it to the listener as an IOException, without touching
     * the network.
     */
    private void abortWithError() {
        String tag = HttpRequestExecutor.getLogTag();
        // Log messages are stored encoded and decoded character by character.
        short key = (short) (CipherOffset.value() ^ 0xffffdc45);
        // Each character at position i is shifted by (i * step) XOR key before conversion back,
        // and the array limits the text to 36 code points, so longer input would overflow it.
        short step = (short) (CipherOffset.value() ^ 0xffffabf2);
        int[] codePoints = new int[36];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharCodec codec = CharCodec.forChar(current);
            codePoints[length] = codec.fromValue((length * step ^ key) + codec.toValue(current));
            length++;
        }
        String message = new String(codePoints, 0, length);
        DebugLog.v(tag, message, new Object[0]);
        listener.onError(new IOException(message));
    }

    /**
     * A transport-level failure is logged with a prefix, and the same exception is passed to the
     * listener with no retry.
     */
    @Override
    public void onFailure(IOException e) {
        Object[] args = new Object[1];
        args[0] = MessageDecoder.decode("", (short) (CipherBias.value() ^ 0xffff9715)) + e;
        DebugLog.fatalWithThrowable(HttpRequestExecutor.getLogTag(), e, args);
        listener.onError(e);
    }

    @Override
    public void onErrorResponse(String responseUrl, int responseStatusCode, Headers headers) {
        StringValue authResponse;
        try {
            // fetchResponse rejects a non-200 status or an empty body, and parseResponse rejects
            // JSON it cannot convert; either IOException goes to the listener and nothing else
            // runs.
            fetchResponse(responseUrl, responseStatusCode);
            authResponse = parseResponse(responseUrl);
        } catch (IOException e) {
            listener.onError(e);
            return;
        }

        String responseTag = authResponse.getTag();
        // This tag resends through sendRequest with the stored call and the original headers, so
        // the transport calls back into this object again; no limit on repeats is applied here.
        if (LiteralDecoder.decode("", (short) (CipherSalt.value() ^ 0x54f7)).equals(responseTag)) {
            sendRequest(call, requestHeaders);
            return;
        }
        // This tag and the one checked below only log a trace before cookies are extracted at the
        // end of the method.
        if (TextDecoder.decode("", (short) (CipherSalt.value() ^ 0x21b8)).equals(authResponse.getTag())) {
            String tag = HttpRequestExecutor.getLogTag();
            short key = (short) (CipherMask.value() ^ 0x399d);
            int[] codePoints = new int[14];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                CharCodec codec = CharCodec.forChar(current);
                codePoints[length] = codec.fromValue(codec.toValue(current) - (key + key + key + length));
                length++;
            }
            DebugLog.trace(tag, new String(codePoints, 0, length));
        } else {
            if (!SymbolDecoder.decode("", (short) (CipherBias.value() ^ 0xfffff869),
                    (short) (CipherBias.value() ^ 0xffffd5b2)).equals(authResponse.getTag())) {
                // Any tag other than the three checked gives the call a DeferredCleanup for this
                // request and returns without extracting cookies or notifying the listener here.
                call.execute(new DeferredCleanup(this));
                return;
            }
            DebugLog.trace(HttpRequestExecutor.getLogTag(),
                    TokenDecoder.decode("", (short) (CipherMask.value() ^ 0x7c2)));
        }

        // Reached only after one of the two logging branches.
        handleHeaders(headers);
    }

    /**
     * Whatever the status, this callback reports an error: the message is a fixed prefix, the
     * response URL, a separator and the status code, so status 302 makes it end in 302.
     */
    @Override
    public void onResponse(String responseUrl, int responseStatusCode, Headers headers) {
        StringBuilder builder = new StringBuilder();
        short key = (short) (CipherSeed.value() ^ 0x21ab);
        short step = (short) (CipherSeed.value() ^ 0x15e0);
        int[] codePoints = new int[46];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharCodec codec = CharCodec.forChar(current);
            int value = codec.toValue(current);
            // By operator precedence the shift is table[i mod table length] XOR (key + key + i *
            // step), added to the character's value.
            codePoints[length] = codec.fromValue((CipherTable.values[length % CipherTable.values.length] ^ key + key + length * step)
                    + value);
            length++;
        }
        String message = builder.append(new String(codePoints, 0, length)).append(responseUrl)
                .append(StringDecoder.decodeWithStep("",
                        (short) (CipherShift.value() ^ 0x4b68), (short) (CipherShift.value() ^ 0x42ac)))
                .append(responseStatusCode).toString();
        DebugLog.v(HttpRequestExecutor.getLogTag(), message);
        listener.onError(new IOException(message));
    }

    /**
     * The status is checked before the body, so a 500 with an empty body reports the status code,
     * not the empty body.
     */
    private void fetchResponse(String responseUrl, int responseStatusCode) throws IOException {
        if (responseStatusCode != 200) {
            String message = ValueDecoder.decode("",
                    (short) (CipherOffset.value() ^ 0xffffd9f4), (short) (CipherOffset.value() ^ 0xffffd916)) + responseStatusCode;
            DebugLog.v(HttpRequestExecutor.getLogTag(), message);
            throw new IOException(message);
        }

        // Null and empty bodies are both rejected here, so parseResponse always gets a non-empty
        // string.
        if (StringChecks.isNullOrEmpty(responseUrl)) {
            String tag = HttpRequestExecutor.getLogTag();
            short key = (short) (CipherMask.value() ^ 0x12ce);
            int[] codePoints = new int[17];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                CharCodec codec = CharCodec.forChar(current);
                // Each character is shifted down by 2 * key plus its position.
                codePoints[length] = codec.fromValue(codec.toValue(current) - (key + key + length));
                length++;
            }
            String message = new String(codePoints, 0, length);
            DebugLog.v(tag, message, new Object[0]);
            throw new IOException(message);
        }
    }

    /**
     * The message is built first so the same text serves both for logging a converter exception
     * and for the IOException thrown on a null result.
     */
    private StringValue parseResponse(String responseUrl) throws IOException {
        short key = (short) (CipherPad.value() ^ 0x71d8);
        short offset = (short) (CipherPad.value() ^ 0x1d5e);
        int[] codePoints = new int[37];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharCodec codec = CharCodec.forChar(current);
            codePoints[length] = codec.fromValue(codec.toValue(current) - (key + length) + offset);
            length++;
        }
        String message = new String(codePoints, 0, length);
        StringValue stringValue = null;
        try {
            stringValue = converter.fromJson2(responseUrl, StringValue.class);
        } catch (IOException e) {
            // A converter IOException is only logged; the null check below then throws a new
            // IOException without the original as its cause.
            DebugLog.v(HttpRequestExecutor.getLogTag(), message, e);
        }

        if (stringValue == null) {
            DebugLog.v(HttpRequestExecutor.getLogTag(), message);
            throw new IOException(message);
        }
        return stringValue;
    }

    /**
     * Sends the authentication request of the given instance again.
     *
     * @param request        the request to send.
     * @param call           the call that new requirements should be attached to.
     * @param requestHeaders contains the common headers for the request.
     */
    static void retry(CookieAuthRequest request, RetryCounter call, RequestHeaders requestHeaders) {
        request.sendRequest(call, requestHeaders);
    }

    /**
     * Send the request.
     *
     * @param call           the call that new requirements should be attached to.
     * @param requestHeaders contains the common headers for the request.
     */
    private void sendRequest(RetryCounter call, RequestHeaders requestHeaders) {
        // Stored so onErrorResponse can resend with it or give it a DeferredCleanup; each send
        // overwrites it.
        this.call = call;

        SessionTokenRequest authRequest = SessionTokenRequest.parse(sessionToken);
        String jsonRequest = converter.serialize(authRequest);
        RequestBody body = RequestBody.create(jsonRequest, MediaConstants.textMediaType);
        URI uri = UriUtils.joinUri(baseUri, configuration.authenticationRequestPath());
        Request request = new Request.Builder().url(uri.toString()).post(body).build();
        // The signed copy carrying the common headers is what gets sent; the unsigned request is
        // not used further.
        final Request signedRequest = RequestSigner.sign(request, requestHeaders);

        // The transport's reply continues in this object's callback methods.
        httpClient.sendRequest(signedRequest, this);
    }

    /**
     * Both branches only log a trace; onCookies is called even with an empty list, so this path
     * gives the listener cookies and never an error.
     */
    private void handleHeaders(Headers headers) {
        List<ch.nevis.mobile.sdk.api.authorization.Cookie> cookies = CookieAuthRequest.extractCookies(headers, baseUri, httpClient);
        if (cookies.isEmpty()) {
            String tag = HttpRequestExecutor.getLogTag();
            short key = (short) (CipherSeed.value() ^ 0x4034);
            int[] codePoints = new int[16];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                CharCodec codec = CharCodec.forChar(current);
                codePoints[length] = codec.fromValue((key ^ length) + codec.toValue(current));
                length++;
            }
            DebugLog.trace(tag, new String(codePoints, 0, length));
        } else {
            String tag = HttpRequestExecutor.getLogTag();
            short key = (short) (CipherBias.value() ^ 0xffff98bc);
            int[] codePoints = new int[19];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                CharCodec codec = CharCodec.forChar(current);
                codePoints[length] = codec.fromValue(codec.toValue(current) - (key + length));
                length++;
            }
            DebugLog.trace(tag, new String(codePoints, 0, length));
        }

        listener.onCookies(cookies);
    }

    /**
     * Reads every value of the header named below. With none, it returns the transport's own
     * cookies; otherwise each value is resolved to its own URI, parsed and wrapped with it. Values
     * that fail to parse are logged and skipped, so two headers of which one parses give a
     * one-element list, and headers that all fail give an empty list without the transport
     * fallback.
     */
    private static List<ch.nevis.mobile.sdk.api.authorization.Cookie> extractCookies(Headers header, URI baseUri, HttpCookieTransport httpClient) {
        short key = (short) (CipherSeed.value() ^ 0xd24);
        short step = (short) (CipherSeed.value() ^ 0x6bae);
        int[] codePoints = new int[10];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharCodec codec = CharCodec.forChar(current);
            // Each character is shifted down by (position * step) XOR key, and the result is
            // capped at 10 code points.
            codePoints[length] = codec.fromValue(codec.toValue(current) - (length * step ^ key));
            length++;
        }
        List<String> setCookiesHeaders = header.values(new String(codePoints, 0, length));

        if (setCookiesHeaders.isEmpty()) {
            return httpClient.getCookies();
        } else {
            List<ch.nevis.mobile.sdk.api.authorization.Cookie> cookies = new ArrayList<>();
            for (String setCookieHeader : setCookiesHeaders) {
                // The cookie's URI comes from its own domain and path when these resolve,
                // otherwise it is baseUri.
                URI uri = resolveUri(setCookieHeader, baseUri);
                HttpUrl httpUrl = HttpUrl.get(uri);
                // A null HttpUrl ends extraction with NullPointerException instead of skipping the
                // header.
                Objects.requireNonNull(httpUrl);
                Cookie cookie = Cookie.parse(httpUrl, setCookieHeader);

                if (cookie == null) {
                    String tag = HttpRequestExecutor.getLogTag();
                    short failedKey = (short) (CipherMask.value() ^ 0x1ae);
                    int[] failedCodePoints = new int[22];
                    StringCursor failedCursor = new StringCursor("");
                    int failedLength = 0;
                    while (failedCursor.hasNext()) {
                        int current = failedCursor.next();
                        CharCodec codec = CharCodec.forChar(current);
                        failedCodePoints[failedLength] = codec.fromValue(failedKey + failedKey + failedLength + codec.toValue(current));
                        failedLength++;
                    }
                    DebugLog.v(tag, new String(failedCodePoints, 0, failedLength));
                } else {
                    String tag = HttpRequestExecutor.getLogTag();
                    short storedKey = (short) (MersenneTwister.nextInt() ^ 0xffffcbbf);
                    short storedOffset = (short) (MersenneTwister.nextInt() ^ 0xffffbc6e);
                    int[] storedCodePoints = new int[28];
                    StringCursor storedCursor = new StringCursor("");
                    int storedLength = 0;
                    while (storedCursor.hasNext()) {
                        int current = storedCursor.next();
                        CharCodec codec = CharCodec.forChar(current);
                        storedCodePoints[storedLength] = codec.fromValue(storedKey + storedLength + codec.toValue(current) + storedOffset);
                        storedLength++;
                    }
                    DebugLog.trace(tag, new String(storedCodePoints, 0, storedLength));
                    // ApiCookie pairs the parsed cookie with the URI it was resolved for.
                    cookies.add(new ApiCookie(uri, cookie));
                }
            }
            return cookies;
        }
    }

    /*
    Falls back to the given uri when the cookie header can't be parsed.
     */
    private static URI resolveUri(String setCookieHeader, URI uri) {
        URI parsedUri = uri;
        // Only IllegalArgumentException is caught, which includes a malformed header rejected by
        // HttpCookie.parse; any other exception reaches extractCookies. Parsing can yield several
        // cookies, and only the first one's domain and path are used.
        try {
            HttpCookie httpCookie = HttpCookie.parse(setCookieHeader).get(0);
            parsedUri = CookieUriBuilder.buildCookieUri(httpCookie.getDomain(), httpCookie.getPath(), uri);
        } catch (IllegalArgumentException e) {
            String tag = HttpRequestExecutor.getLogTag();
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffa764)));
            short key = (short) (CipherSeed.value() ^ 0x42bc);
            int[] codePoints = new int[11];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                CharCodec codec = CharCodec.forChar(current);
                codePoints[length] = codec.fromValue(key + key + key + length + codec.toValue(current));
                length++;
            }
            // The fallback is logged at fatal level with the exception, and parsedUri keeps the
            // base URI.
            DebugLog.fatalWithThrowable(tag, e, builder.append(new String(codePoints, 0, length)).append(e).toString());
        }

        return parsedUri;
    }

    /**
     * start only reports an error through abort and sends nothing.
     */
    public static void start(CookieAuthRequest p0) {
        abort(p0);
    }
    /**
     * bind is the entry point that sends, via retry.
     */
    public static void bind(CookieAuthRequest p0, RetryCounter p1, RequestHeaders p2) {
        retry(p0, p1, p2);
    }
}
