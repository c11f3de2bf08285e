/*
 * HTTP callback that turns transport events into work for the caller's consumers. The instance
 * callbacks onFailure, onResponse and onErrorResponse go through handle, which logs with DebugLog
 * and then gives a task to the request factory obtained from Deregistration2. The static notify
 * helpers go through dispatch, which either calls a consumer directly or forwards to a private
 * helper. Errors pass through ErrorMapper.toOperationError before they reach a consumer. Both
 * switch methods reduce the opcode by a divisor derived from MersenneTwister.nextInt() and return
 * null for unmatched codes.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;
import ch.nevis.mobile.sdk.util.DefaultNetworkError;

import java.io.IOException;

import okhttp3.Headers;

class RequestCallback4 implements HttpCallback2 {
    /**
     * sdk supplies the log tag, the response parser, response dispatch and the request factory.
     * headers go out with each parsed response.
     */
    final Deregistration2 sdk;
    final RequestHeaders headers;
    /**
     * Consumers supplied by the caller; each branch below picks which one is passed into the task
     * it schedules.
     */
    final Consumer successCallback;
    final Consumer errorCallback;

    RequestCallback4(Deregistration2 sdk, RequestHeaders headers, Consumer successCallback, Consumer errorCallback) {
        this.sdk = sdk;
        this.headers = headers;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    /**
     * Public entry points for delivering a parsed response or a failure to a consumer through the
     * static dispatch.
     */
    public static void notifySuccess(Consumer c, AuthResponse r) {
        dispatch(77532, c, r);
    }

    public static void notifyError(Consumer c, FidoException e) {
        dispatch(180076, c, e);
    }

    private Object handle(int op, Object... args) {
        switch (op % (0xF15EAD13 ^ MersenneTwister.nextInt())) {
            // Transport failure: the exception's text is appended to a fixed message, the result
            // is logged, and a FailureNotifyTask carrying the message and the exception is
            // scheduled on the request factory.
            case 2366: { /* onFailure */
                IOException t = (IOException) args[0];
                String msg = ObfuscatedStrings.decode("", (short)(14632 ^ SeedState.getKey())) + t;
                DebugLog.v(Deregistration2.getLogTag(), msg);
                Deregistration2.getRequestFactory(sdk).execute(new FailureNotifyTask(successCallback, msg, t));
                return null;
            }
            // Successful HTTP response: the log line is fixed text followed by the status code,
            // and then the body is parsed.
            case 2388: { /* onResponse */
                String responseBody = (String) args[0];
                int statusCode = (Integer) args[1];
                Headers responseHeaders = (Headers) args[2];
                String tag = Deregistration2.getLogTag();
                StringBuilder sb = new StringBuilder();
                short k = (short)(14840 ^ PcgRandom.getInt());
                int[] buf = new int[48];
                int count = 0;
                CharCodeReader reader = new CharCodeReader("");
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    SymbolKind sk = SymbolKind.forCode(code);
                    int rel = sk.valueOffset(code);
                    int orig = rel - (k ^ count);
                    buf[count] = sk.mapValue(orig);
                    count++;
                }
                sb.append(new String(buf, 0, count));
                sb.append(statusCode);
                DebugLog.trace(tag, sb.toString());
                // If parsing throws FidoException, dispatchResponse is skipped and a
                // ConsumerErrorTask holding the exception is scheduled instead.
                try {
                    AuthResponse resp = Deregistration2.parseResponseFor(sdk, responseBody);
                    // dispatchResponse receives the parsed response, the original request headers,
                    // a consumer and a ConsumerCallbackTask built from the same response.
                    Deregistration2.dispatchResponse(sdk, resp, headers, successCallback,
                        new ConsumerCallbackTask(errorCallback, resp));
                } catch (FidoException fe) {
                    Deregistration2.getRequestFactory(sdk).execute(new ConsumerErrorTask(successCallback, fe));
                }
                return null;
            }
            // Error response: the message is a fixed prefix, the raw body, more fixed text and the
            // status. The same message and status go into a ConsumerTask4 on the request factory.
            case 2428: { /* onResponseReceived */
                String respBody = (String) args[0];
                int status = (Integer) args[1];
                Headers h = (Headers) args[2];
                StringBuilder sb = new StringBuilder();
                sb.append(ReflectiveLoader2.decodeString("", (short)(25274 ^ RandomSource2.nextInt2()), (short)(1163 ^ RandomSource2.nextInt2())));
                sb.append(respBody);
                short k = (short)(29914 ^ RandomSource.nextInt());
                short k2 = (short)(20289 ^ RandomSource.nextInt());
                int[] b = new int[13];
                int idx = 0;
                CharCodeReader rdr = new CharCodeReader("");
                while (rdr.hasNext()) {
                    int raw = rdr.nextChar();
                    SymbolKind sk = SymbolKind.forCode(raw);
                    int rel = sk.valueOffset(raw);
                    int orig = k + idx + rel - k2;
                    b[idx] = sk.mapValue(orig);
                    idx++;
                }
                sb.append(new String(b, 0, idx));
                sb.append(status);
                String msg = sb.toString();
                DebugLog.v(Deregistration2.getLogTag(), msg);
                Deregistration2.getRequestFactory(sdk).execute(new ConsumerTask4(successCallback, status, msg));
                return null;
            }
            default: return null;
        }
    }

    /**
     * Private helpers that re-enter dispatch with their own opcodes; dispatch's cases 1 to 4 call
     * back into them.
     */
    private static void notifyIoError(Consumer c, String msg, IOException e) {
        dispatch(75037, c, msg, e);
    }

    private static void notifyFailure(Consumer c, FidoException e) {
        dispatch(110053, c, e);
    }

    private static void notifyResult(Consumer c, AuthResponse r) {
        dispatch(145066, c, r);
    }

    public static void notifyConnectionError(Consumer c, String msg, IOException e) {
        dispatch(157565, c, msg, e);
    }

    public static void notifyHttpError(Consumer c, int code, String msg) {
        dispatch(152564, c, code, msg);
    }

    /**
     * Static switch shared by all the notify helpers. Cases 6 to 9 call a consumer directly, and
     * cases 1 to 4 forward to a private helper, which re-enters this method.
     */
    public static Object dispatch(int op, Object... args) {
        switch (op % (0xF15EAD13 ^ MersenneTwister.nextInt())) {
            case 9: {
                Consumer c = (Consumer) args[0];
                FidoException e = (FidoException) args[1];
                // A FidoException is never handed over raw: it is mapped to the operation error
                // type before the consumer receives it.
                c.accept(ErrorMapper.toOperationError(e));
                return null;
            }
            case 8: {
                Consumer c = (Consumer) args[0];
                AuthResponse r = (AuthResponse) args[1];
                c.accept(r);
                return null;
            }
            case 7: {
                Consumer c = (Consumer) args[0];
                String m = (String) args[1];
                IOException io = (IOException) args[2];
                // Connectivity failures are wrapped in a FidoAuthException whose network error
                // marks connectivity, keeping the message and the IOException.
                c.accept(ErrorMapper.toOperationError(new FidoAuthException(DefaultNetworkError.createConnectivityError(), m, io)));
                return null;
            }
            case 6: {
                Consumer c = (Consumer) args[0];
                int code = (Integer) args[1];
                String msg = (String) args[2];
                // HTTP failures put the status code into the network error and pass null where an
                // IOException would go.
                c.accept(ErrorMapper.toOperationError(new FidoAuthException(DefaultNetworkError.createHttpError(code), msg, null)));
                return null;
            }
            case 4: {
                Consumer c = (Consumer) args[0];
                FidoException e = (FidoException) args[1];
                notifyFailure(c, e);
                return null;
            }
            case 3: {
                Consumer c = (Consumer) args[0];
                int code = (Integer) args[1];
                String msg = (String) args[2];
                notifyStatusError(c, code, msg);
                return null;
            }
            case 2: {
                Consumer c = (Consumer) args[0];
                String m = (String) args[1];
                IOException e = (IOException) args[2];
                notifyIoError(c, m, e);
                return null;
            }
            case 1: {
                Consumer c = (Consumer) args[0];
                AuthResponse r = (AuthResponse) args[1];
                notifyResult(c, r);
                return null;
            }
            default: return null;
        }
    }

    private static void notifyStatusError(Consumer c, int code, String msg) {
        dispatch(22515, c, code, msg);
    }

    /**
     * The HTTP layer calls these three callbacks; each one only forwards its arguments to handle.
     */
    @Override
    public void onFailure(IOException e) {
        handle(157428, e);
    }

    @Override
    public void onResponse(String body, int status, Headers headers) {
        handle(152448, body, status, headers);
    }

    @Override
    public void onErrorResponse(String body, int status, Headers headers) {
        handle(17434, body, status, headers);
    }

    public Object invoke(int op, Object... args) { return handle(op, args); }
}
