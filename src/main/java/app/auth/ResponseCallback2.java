/*
 * Receives the outcome of an HTTP call made for DeviceInfoSyncer and hands it to a thread waiting
 * on a CountDownLatch. Each callback routes into dispatch. Failures and error responses store an
 * AuthException in the shared AtomicReference, and each handled branch then counts the latch down
 * so the waiter can read the result.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Headers;

class ResponseCallback2 implements HttpCallback2 {
    final DeviceInfoSyncer owner;
    final CountDownLatch latch;
    final URI uri;
    /**
     * Stays unset after a success, or after a 403 that the retry policy accepts.
     */
    final AtomicReference resultRef;
    final RequestHeaders requestHeaders;
    final HttpCookieTransport handler;
    final Server server;

    ResponseCallback2(
            final DeviceInfoSyncer owner, final CountDownLatch latch, final URI uri, final RequestHeaders requestHeaders,
            final HttpCookieTransport handler, final AtomicReference resultRef, final Server server
    ) {
        this.owner = owner;
        this.latch = latch;
        this.uri = uri;
        this.requestHeaders = requestHeaders;
        this.handler = handler;
        this.resultRef = resultRef;
        this.server = server;
    }

    private Object dispatch(final int key, final Object... args) {
        switch (key % (Heartbeat.nextInt() ^ 0xf15ead13)) {
            case 2388: {
                final String body = (String) args[0];
                int statusCode = (int) args[1];
                final Headers headers = (Headers) args[2];
                // The success branch reads its arguments but stores nothing; only the latch
                // release marks completion.
                break;
            }
            case 2366: {
                final IOException e = (IOException) args[0];
                // The message prefix is decoded in place.
                final short seed = (short) (SeedSource.nextInt() ^ 0xffffdb6b);
                final int[] chars = new int[44];
                final CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    final int codePoint = iterator.next();
                    final GlyphCodec codec = GlyphCodec.of(codePoint);
                    chars[index] = codec.fromValue(codec.toValue(codePoint) - (seed ^ index));
                    index++;
                }
                // The message joins the decoded prefix, the server host, a second decoded fragment
                // and the exception text. It is logged as fatal and stored wrapped together with
                // the cause.
                final String err = new String(chars, 0, index) + server.baseUrl().getHost() + LabelDecoder.decode("", (short) (EntropySource.computeIntValue() ^ 0x5374)) + e;
                DebugLog.fatalWithThrowable(DeviceInfoSyncer.getLogTag(), e, err);
                resultRef.set(new AuthException(err, e));
                break;
            }
            case 2428: {
                final String body = (String) args[0];
                int statusCode = (int) args[1];
                final Headers headers = (Headers) args[2];
                // sendTypedRequest runs only for a 403. When it returns true the error is just
                // traced. Otherwise any status builds an operation error from the body, headers
                // and request context.
                if (statusCode == 403 && DeviceInfoSyncer.getRetryPolicy(owner).sendTypedRequest(AccessKind.ACCESS, statusCode, uri, requestHeaders, handler)) {
                    DebugLog.trace(DeviceInfoSyncer.getLogTag(), ByteCodec.decode("", (short) (ProbeUtils.getInt() ^ 0x516b)));
                } else {
                    final AuthException ex = DeviceInfoSyncer.createOperationErrorFor(
                            owner, server.baseUrl(), body, statusCode, headers, AccessKind.ACCESS, requestHeaders, handler
                    );
                    resultRef.set(ex);
                }
                break;
            }
            default:
                return null;
        }
        // The default branch returns before this point, so a key that matches no case never
        // releases the waiter.
        latch.countDown();
        return null;
    }

    @Override
    public void onFailure(IOException e) {
        dispatch(0x38245, e);
    }

    @Override
    public void onResponse(String body, int statusCode, Headers headers) {
        dispatch(0x33df8, body, statusCode, headers);
    }

    @Override
    public void onErrorResponse(String body, int statusCode, Headers headers) {
        dispatch(0xe06a, body, statusCode, headers);
    }

    public Object invoke(final int i, final Object... objectArray) {
        return this.dispatch(i, objectArray);
    }

}
