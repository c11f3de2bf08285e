/*
 * Handles the HTTP outcome of an authentication request made for an AuthenticationOperation. One
 * branch logs a transport failure and reports it as a connectivity error. Another parses a success
 * body into a UAF request and passes it to processResponse. A third logs an error status and
 * reports it as an HTTP error. Each failure path calls notifySessionFailure with the stored
 * operation and config and an empty session provider. The three callbacks all go through one
 * private switch that selects a branch by opcode remainder.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.SessionProvider;
import ch.nevis.mobile.sdk.util.DefaultNetworkError;

import java.io.IOException;
import java.net.URI;

import okhttp3.Headers;

class HttpCallback4 implements HttpCallback2 {

    /**
     * Holds the operation that the static helpers on AuthenticationOperation use to parse, process
     * and report failures.
     */
    final AuthenticationOperation client;
    /**
     * Config handed back to those helpers on success and on every failure.
     */
    final AuthenticationOperationConfig callback;
    /**
     * Request URI, which is forwarded to processResponse.
     */
    final URI uri;

    HttpCallback4(AuthenticationOperation client, AuthenticationOperationConfig callback, URI uri) {
        this.client = client;
        this.callback = callback;
        this.uri = uri;
    }

    @Override
    public void onFailure(IOException exception) {
        process(0x18641, exception);
    }

    @Override
    public void onResponse(String payload, int status, Headers headers) {
        process(0xFD91, payload, status, headers);
    }

    @Override
    public void onErrorResponse(String payload, int status, Headers headers) {
        process(0xFDB9, payload, status, headers);
    }

    public Object dispatch(int opCode, Object... parameterValue) {
        // The array is passed on as the varargs; for the response branches it must hold the
        // payload, a boxed status and the headers, in that order.
        return process(opCode, parameterValue);
    }



    private Object process(int opCode, Object... parameterValue) {
        switch (opCode % (DispatchKey.value() ^ 0xF15EAD13)) {

            case 0x93E: { // 2366: onFailure()
                IOException exception = (IOException) parameterValue[0];
                StringBuilder builder = new StringBuilder();
                short key = (short) (RandomSource.nextInt() ^ 0x4165);
                int[] chars = new int[49];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    // The shift is the KeyTable entry XORed with key+key+index, and it is added to
                    // the offset.
                    chars[index] = mapper.fromOffset((KeyTable.KEY[index % KeyTable.KEY.length] ^ key + key + index) + offset);
                    index++;
                }
                // The exception's toString is appended to the built prefix, and the same message
                // is used for the log entry and the FidoAuthException.
                String message = builder.append(new String(chars, 0, index)).append(exception).toString();
                DebugLog.fatalWithThrowable(AuthenticationOperation.getLogTag(), exception, message);
                // The IOException is wrapped as a connectivity error, so the callback receives a
                // FidoAuthException and not the raw IOException.
                AuthenticationOperation.notifySessionFailure(this.client, this.callback, new FidoAuthException(DefaultNetworkError.createConnectivityError(), message, exception), SessionProvider.EmptySessionProvider.instance());
                return null;
            }

            case 0x954: { // 2388: onResponse()
                String payload = (String) parameterValue[0];
                // Status and headers are unpacked, but this branch uses only the payload.
                int status = (Integer) parameterValue[1];
                Headers headers = (Headers) parameterValue[2];
                try {
                    // A FidoException from parsing reaches the outer catch, and one from
                    // processing reaches the inner catch, so each is logged with its own message.
                    UafRequest uafRequest = AuthenticationOperation.parseTokenStatic(this.client, payload);
                    try {
                        // The UAF request found in the parsed token is processed against the
                        // stored URI and config.
                        AuthenticationOperation.processResponse(this.client, uafRequest.findUafRequest().get(), this.uri, this.callback);
                    } catch (FidoException e) {
                        String tag = AuthenticationOperation.getLogTag();
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (RandomSource2.nextInt2() ^ 0x1B9E);
                        int[] chars = new int[35];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            chars[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + key + key + index));
                            index++;
                        }
                        // The FidoException's code is appended to the built prefix before it is
                        // logged at fatal level.
                        DebugLog.fatalWithThrowable(tag, e, builder.append(new String(chars, 0, index)).append(e.getCode()).toString());
                        AuthenticationOperation.notifySessionFailure(this.client, this.callback, e, SessionProvider.EmptySessionProvider.instance());
                    }
                } catch (FidoException e) {
                    String tag = AuthenticationOperation.getLogTag();
                    StringBuilder builder = new StringBuilder();
                    // Both key and mask are read from SeedState, each XORed with its own constant.
                    short key = (short) (SeedState.getKey() ^ 0x214);
                    short mask = (short) (SeedState.getKey() ^ 0x7862);
                    int[] chars = new int[32];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        chars[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + index) - mask);
                        index++;
                    }
                    DebugLog.fatalWithThrowable(tag, e, builder.append(new String(chars, 0, index)).append(e.getCode()).toString());
                    AuthenticationOperation.notifySessionFailure(this.client, this.callback, e, SessionProvider.EmptySessionProvider.instance());
                }
                return null;
            }

            case 0x97C: { // 2428: onResponseReceived()
                String payload = (String) parameterValue[0];
                int status = (Integer) parameterValue[1];
                Headers headers = (Headers) parameterValue[2];
                StringBuilder builder = new StringBuilder()
                        .append(StringDecoder.decode("", (short) (PcgRandom.nextInt() ^ 0x326A))).append(status);
                // In this branch the key is derived from DispatchKey.value() itself.
                short key = (short) (DispatchKey.value() ^ 0xFFFF9943);
                int[] chars = new int[3];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    chars[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key ^ index));
                    index++;
                }
                String message = builder.append(new String(chars, 0, index)).append(payload).toString();
                // Logged at verbose level, unlike the fatal logs in the other branches.
                DebugLog.v(AuthenticationOperation.getLogTag(), message);
                // createHttpError carries the status, and no cause is attached because no
                // exception was thrown.
                AuthenticationOperation.notifySessionFailure(this.client, this.callback, new FidoAuthException(DefaultNetworkError.createHttpError(status), message, null), SessionProvider.EmptySessionProvider.instance());
                return null;
            }

            default:
                return null;
        }
    }
}
