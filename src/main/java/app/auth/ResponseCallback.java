/*
 * Handles the outcome of one HTTP exchange for an authentication operation. It holds the
 * operation, a prepared FidoException, the target URI and the operation config. One dispatcher
 * serves the three callback methods. One case logs a transport error and another logs a response's
 * status and body; both then report a session failure with an empty session provider. A third case
 * reports the stored exception through reportErrorStatic and returns without that session step.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.SessionProvider;

import java.io.IOException;
import java.net.URI;

import okhttp3.Headers;

class ResponseCallback implements HttpCallback2 {

    final AuthenticationOperation operation;

    /**
     * Supplied by the creator and passed on unchanged to whichever static reporter runs.
     */
    final FidoException exception;

    final URI uri;

    final AuthenticationOperationConfig config;

    ResponseCallback(AuthenticationOperation authenticationOperation, FidoException fidoException, URI uri, AuthenticationOperationConfig config) {
        this.operation = authenticationOperation;
        this.exception = fidoException;
        this.uri = uri;
        this.config = config;
    }

    // Runs the operation selected by the remainder of the code.
    private Object handle(int code, Object... args) {
        switch (code % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            // Logs at error level with the exception attached and its text appended. The break
            // leads to the session-failure call shared with case 2428.
            case 2366: {
                IOException e = (IOException) args[0];
                StringBuilder message = new StringBuilder();
                short key = (short) (EntropySource.computeIntValue() ^ 0xFFFF8ECD);
                int[] codes = new int[57];
                CharCodeReader reader = new CharCodeReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[n] = codec.encode(codec.decode(ch) - (key + key + key + n));
                    n++;
                }
                Object[] logArgs = {message.append(new String(codes, 0, n)).append(e).toString()};
                DebugLog.e(AuthenticationOperation.getLogTag(), e, logArgs);
                break;
            }
            case 2388:
                // Returns at once, so this case skips the session-failure notice that the two
                // logging cases share.
                AuthenticationOperation.reportErrorStatic(this.operation, this.exception, this.uri, this.config);
                return null;
            case 2428: {
                String body = (String) args[0];
                // Unboxes the status. The callbacks pass an int, which varargs boxes to Integer.
                int status = (Integer) args[1];
                StringBuilder message = new StringBuilder()
                        .append(DeviceChecks.decode("", (short) (EntropySource.computeIntValue() ^ 0xFFFF8C4B))).append(status);
                short key = (short) (RandomSource.nextInt() ^ 0x4F3B);
                int[] codes = new int[3];
                CharCodeReader reader = new CharCodeReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int decoded = codec.decode(ch);
                    // Adds to the input code point the KeyTable entry for n, XORed with twice the
                    // key plus the index; the addition binds tighter than the XOR.
                    codes[n] = codec.encode((KeyTable.values[n % KeyTable.values.length] ^ key + key + n) + decoded);
                    n++;
                }
                DebugLog.v(AuthenticationOperation.getLogTag(), message.append(new String(codes, 0, n)).append(body).toString());
                break;
            }
            default:
                // Unmatched remainders return null, with no logging or reporting.
                return null;
        }
        // Reached only from the two logging cases. It passes EmptySessionProvider.instance() as
        // the session provider.
        AuthenticationOperation.notifySessionFailure(this.operation, this.config, this.exception, SessionProvider.EmptySessionProvider.instance());
        return null;
    }

    @Override
    public void onFailure(IOException iOException) {
        handle(207448, iOException);
    }

    @Override
    public void onResponse(String str, int i, Headers headers) {
        handle(147446, str, i, headers);
    }

    @Override
    public void onErrorResponse(String str, int i, Headers headers) {
        handle(74957, str, i, headers);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
