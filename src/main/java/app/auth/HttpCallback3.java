/*
 * Receives the outcome of an HTTP request made for facet validation and reports it to a
 * StatusCallback. Each of the three HttpCallback2 methods passes a fixed selector and its
 * arguments to handle, which picks a branch by a computed remainder. The I/O-failure branch and
 * the error-response branch log a message and send a FidoAuthException with UNTRUSTED_FACET_ID,
 * wrapping either a connectivity error or an HTTP error that carries the status code. The success
 * branch hands the body to FacetValidator.invokeCheck.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.util.DefaultNetworkError;

import java.io.IOException;

import okhttp3.Headers;

class HttpCallback3
implements HttpCallback2 {
    /**
     * These are captured at construction and passed unchanged to FacetValidator.invokeCheck on a
     * successful response. The listener also receives the exception from either failure branch.
     */
    final FacetValidator session;
    final String url;
    final StatusCallback listener;

    HttpCallback3(FacetValidator session, String url, StatusCallback listener) {
        this.session = session;
        this.url = url;
        this.listener = listener;
    }

    private Object handle(int n, Object ... args) {
        // Remainder of n modulo MersenneTwister.nextInt() XOR a constant. Values other than 2366,
        // 2388 and 2428 do nothing and return null.
        switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2366: {
                // I/O-failure branch. It builds a message prefix from the cursor, shifting each
                // character back by 2*s plus its index with s from RandomSource3, and then appends
                // the exception's toString.
                IOException exception = (IOException) args[0];
                short s = (short) (RandomSource3.nextInt3() ^ 0x302a);
                int[] nArray = new int[38];
                StringCursor cursor = new StringCursor("");
                int n2 = 0;
                while (cursor.hasNext()) {
                    int n3 = cursor.nextChar();
                    SymbolKind symbolKind = SymbolKind.forCode(n3);
                    nArray[n2] = symbolKind.mapValue(symbolKind.valueOffset(n3) - (s + s + n2));
                    n2++;
                }
                String message = new StringBuilder().append(new String(nArray, 0, n2)).append(exception).toString();
                // The error is logged at fatal level together with the throwable before the
                // listener is notified.
                DebugLog.fatalWithThrowable(FacetValidator.getLogTag(), exception, message);
                // No status code exists for an I/O failure, so the wrapped network error is a
                // connectivity error rather than one built from a code.
                this.listener.onEvent(new FidoAuthException(FidoErrorCode.UNTRUSTED_FACET_ID, DefaultNetworkError.createConnectivityError(), message, exception));
                break;
            }
            case 2388: {
                String body = (String) args[0];
                int statusCode = (Integer) args[1];
                Headers headers = (Headers) args[2];
                // Success branch: the body is passed with the stored session, URL and listener to
                // FacetValidator.invokeCheck.
                FacetValidator.invokeCheck(this.session, this.url, body, this.listener);
                break;
            }
            case 2428: {
                String body = (String) args[0];
                int statusCode = (Integer) args[1];
                Headers headers = (Headers) args[2];
                short s = (short) (MersenneTwister.nextInt() ^ 0xffffd800);
                int[] nArray = new int[51];
                StringCursor cursor = new StringCursor("");
                int n3 = 0;
                while (cursor.hasNext()) {
                    int n4 = cursor.nextChar();
                    SymbolKind symbolKind = SymbolKind.forCode(n4);
                    // Here the shift is 3*s plus the index, with s taken from MersenneTwister.
                    nArray[n3] = symbolKind.mapValue(symbolKind.valueOffset(n4) - (s + s + s + n3));
                    n3++;
                }
                // Message layout is prefix text, status code, a short separator text, then the
                // body. For status 404 and body x this gives prefix + "404" + separator + "x".
                StringBuilder stringBuilder = new StringBuilder().append(new String(nArray, 0, n3)).append(statusCode);
                short s2 = (short) (RandomSource.nextInt() ^ 0x8a0);
                short s3 = (short) (RandomSource.nextInt() ^ 0x6e61);
                int[] nArray2 = new int[3];
                StringCursor cursor2 = new StringCursor("");
                int n5 = 0;
                while (cursor2.hasNext()) {
                    int n6 = cursor2.nextChar();
                    SymbolKind symbolKind = SymbolKind.forCode(n6);
                    nArray2[n5] = symbolKind.mapValue(symbolKind.valueOffset(n6) - (s2 + n5) - s3);
                    n5++;
                }
                String message = stringBuilder.append(new String(nArray2, 0, n5)).append(body).toString();
                // Logged at verbose level only, unlike the I/O branch, because there is no
                // throwable here.
                DebugLog.v(FacetValidator.getLogTag(), message);
                // The HTTP error is built from the status code, and the cause is null because no
                // exception occurred.
                this.listener.onEvent(new FidoAuthException(FidoErrorCode.UNTRUSTED_FACET_ID, DefaultNetworkError.createHttpError(statusCode), message, null));
            }
        }
        return null;
    }

    @Override
    public void onFailure(IOException exception) {
        this.handle(134919, exception);
    }

    @Override
    public void onResponse(String body, int statusCode, Headers headers) {
        // statusCode is autoboxed to Integer in the varargs array and unboxed again by the cast in
        // handle.
        this.handle(49907, body, statusCode, headers);
    }

    @Override
    public void onErrorResponse(String body, int statusCode, Headers headers) {
        this.handle(240023, body, statusCode, headers);
    }

    public Object dispatch(int n, Object ... args) {
        return this.handle(n, args);
    }
}
