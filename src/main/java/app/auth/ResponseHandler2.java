/*
 * Turns the outcome of one remote request into a single value for the caller's consumer. The three
 * HttpCallback2 methods pass their arguments to dispatch, which picks a branch from the key. A
 * transport failure becomes a wrapped network error. A normal response is decrypted with the
 * context's request signer into its pending operations. An error response becomes a clock-skew,
 * unsupported-operation or network error. Each error path builds a message that names the request
 * host, logs it, and hands the wrapped error to the consumer, using the URI, server and request
 * headers fixed at construction.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperationsError;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.io.IOException;
import java.net.URI;

import okhttp3.Headers;

/**
 * Callback being called after remote requests has finished.
 */
class ResponseHandler2 implements HttpCallback2 {

    /**
     * Supplies the request signer for successful responses and the operation factory consulted for
     * error responses.
     */
    final ClientContext context;
    /**
     * Receives the outcome: the built pending-operations result on success, otherwise an error
     * passed through ClientContext.wrapError.
     */
    final Consumer callback;
    /**
     * Error messages use only its host; the whole URI is handed to sendRequest in the
     * error-response branch.
     */
    final URI uri;
    /**
     * Attached to the network, clock-skew and unsupported-operation errors, but not to the error
     * built when decryption fails.
     */
    final Server server;
    /**
     * Passed to sendRequest together with the original request headers when an error response is
     * not a clock-skew case.
     */
    final HttpCookieTransport handler;
    /**
     * Headers of the outgoing request, not of the response; in the error-response branch a local
     * Headers variable shadows this name, so the code reads it as this.headers.
     */
    final RequestHeaders headers;

    /**
     * Stores the references as given, without checks; note that headers comes before handler here,
     * unlike the field order.
     */
    ResponseHandler2(ClientContext context, Consumer callback, URI uri, Server server, RequestHeaders headers, HttpCookieTransport handler) {
        this.context = context;
        this.callback = callback;
        this.uri = uri;
        this.server = server;
        this.headers = headers;
        this.handler = handler;
    }

    @Override
    public void onFailure(IOException e) {
        // The exception must be the first argument, because the failure branch casts args[0] to
        // IOException.
        dispatch(227456, e);
    }

    @Override
    public void onResponse(String responseBody, int statusCode, Headers headers) {
        // Arguments go in the order body, status, response headers, matching the casts in the
        // success branch; a key that selects a different branch would misread them.
        dispatch(64913, responseBody, statusCode, headers);
    }

    @Override
    public void onErrorResponse(String responseBody, int code, Headers headers) {
        // Uses the same argument order as onResponse, which the error-response branch casts back
        // by position.
        dispatch(134981, responseBody, code, headers);
    }

    /**
     * Gives outside callers the same entry as the callbacks; it always yields null because
     * dispatch has no other return, and args must fit the chosen branch or a cast or index error
     * is thrown.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    // Selects the handler branch from the given key; unknown keys do nothing.
    private Object dispatch(int code, Object... args) {
        // Java's % keeps the sign of the dividend, so a negative key gives a remainder of zero or
        // less and matches none of the positive cases.
        switch (code % (MainSeed.value() ^ 0xf15ead13)) {
            case 2366: {
                IOException e = (IOException) args[0];
                short keyBase = (short) (FailureSeed.value() ^ 0xffffee3d);
                short keyStep = (short) (FailureSeed.value() ^ 0xfffffdf0);
                // Fixes the most code points this message part can hold; a longer source would
                // overflow the array.
                int[] codePoints = new int[52];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Operator precedence makes the key the table entry XOR (position times
                    // keyStep plus keyBase); the table index wraps, so at position 3 with a
                    // two-entry table entry 1 is used.
                    codePoints[length] = codec.fromCode(codec.toCode(codePoint)
                            - (KeyTable.values[length % KeyTable.values.length] ^ length * keyStep + keyBase));
                    length++;
                }
                String errorMessage = new String(codePoints, 0, length) + uri.getHost()
                        + PairDecoder.decode("", (short) (MainSeed.value() ^ 0xffffd38f),
                        (short) (MainSeed.value() ^ 0xffffd85f)) + e;
                // Logs at fatal level with the exception attached before the consumer is told.
                DebugLog.fatalWithThrowable(
                        ClientContext.getLogTag(),
                        e,
                        new Object[]{errorMessage});
                // The created error keeps the IOException as its cause together with the server.
                PendingOutOfBandOperationsError networkFailure = NetworkFailure
                        .createNetworkError(errorMessage, e, server);
                callback.accept(ClientContext.wrapError(networkFailure));
                break;
            }
            case 2388: {
                String responseBody = (String) args[0];
                int statusCode = (int) args[1];
                Headers headers = (Headers) args[2];
                try {
                    // Parses the encrypted body straight into a ServiceResponse; the status code
                    // and response headers play no part here.
                    ServiceResponse signedRequest = ClientContext.getRequestSigner(context).decryptPayload(
                            responseBody,
                            ServiceResponse.class);
                    // Only the pending operations from the decrypted response are carried into the
                    // result given to the consumer.
                    Object pendingResult = EmptyPendingResult.emptyResult()
                            .setPendingOperations(signedRequest.getPendingOperations())
                            .build();
                    callback.accept(pendingResult);
                } catch (OperationException | ProtocolException e) {
                    short keyBase = (short) (HostSeed.value() ^ 0x21a7);
                    short keyOffset = (short) (HostSeed.value() ^ 0xa37);
                    int[] codePoints = new int[81];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The per-position shift grows by one for each code point, on top of the
                        // fixed keyBase plus keyOffset.
                        codePoints[length] = codec.fromCode(keyBase + length + codec.toCode(codePoint) + keyOffset);
                        length++;
                    }
                    String prefix = new String(codePoints, 0, length) + uri.getHost();
                    short suffixKey = (short) (MainSeed.value() ^ 0xffff8c3c);
                    int[] suffixCodePoints = new int[26];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Adds suffixKey twice plus the position to each code point.
                        suffixCodePoints[suffixLength] = codec.fromCode(suffixKey + suffixKey + suffixLength + codec.toCode(codePoint));
                        suffixLength++;
                    }
                    String errorMessage = prefix + new String(suffixCodePoints, 0, suffixLength) + e;
                    DebugLog.fatalWithThrowable(
                            ClientContext.getLogTag(),
                            e,
                            new Object[]{errorMessage});
                    // Built from the message and the caught exception alone, without the server.
                    PendingOutOfBandOperationsError pendingError = PendingOperationsError
                            .fromException(errorMessage, e);
                    callback.accept(ClientContext.wrapError(pendingError));
                }
                break;
            }
            case 2428: {
                String responseBody = (String) args[0];
                int code1 = (int) args[1];
                Headers headers = (Headers) args[2];
                String host = uri.getHost();
                String errorMessage;
                PendingOutOfBandOperationsError operationError;
                // Checked first, so a response that ClockSkewCheck treats as unauthorized never
                // triggers sendRequest.
                if (ClockSkewCheck.isUnauthorized(code1, headers)) {
                    short keyBase = (short) (SkewSeed.value() ^ 0x494);
                    short keyOffset = (short) (SkewSeed.value() ^ 0x11ff);
                    int[] codePoints = new int[83];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[length] = codec.fromCode(keyBase + length + codec.toCode(codePoint) - keyOffset);
                        length++;
                    }
                    errorMessage = new String(codePoints, 0, length) + host
                            + StringDecoder.decode("", (short) (SkewSeed.value() ^ 0x2f21)) + responseBody;
                    operationError = ClockSkewTooBigError.create(errorMessage, server);
                } else if (!ClientContext.getOperationFactory(context)
                        .sendRequest(code1, uri, this.headers, handler)) {
                    // Reached when the operation factory's sendRequest returns false for this
                    // status code, URI, request headers and handler.
                    short keyBase = (short) (MainSeed.value() ^ 0xffffea06);
                    int[] codePoints = new int[66];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[length] = codec.fromCode(codec.toCode(codePoint) - (keyBase ^ length));
                        length++;
                    }
                    errorMessage = new String(codePoints, 0, length) + host
                            + TextDecoder.decode("", (short) (SupportSeed.value() ^ 0x21e9)) + responseBody;
                    operationError = OperationNotSupportedError.create(errorMessage, server);
                } else {
                    // Reached when sendRequest returns true; this path still reports a network
                    // error, and its message adds the status code.
                    short keyBase = (short) (StatusSeed.value() ^ 0xffffc6e1);
                    int[] codePoints = new int[52];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Subtracts three times keyBase plus the position from each code point.
                        codePoints[length] = codec.fromCode(codec.toCode(codePoint) - (keyBase + keyBase + keyBase + length));
                        length++;
                    }
                    String prefix = new String(codePoints, 0, length) + host;
                    short suffixBase = (short) (HostSeed.value() ^ 0x6321);
                    short suffixOffset = (short) (HostSeed.value() ^ 0xddd);
                    int[] suffixCodePoints = new int[22];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        suffixCodePoints[suffixLength] = codec.fromCode(codec.toCode(codePoint) - (suffixBase + suffixLength) - suffixOffset);
                        suffixLength++;
                    }
                    errorMessage = prefix + new String(suffixCodePoints, 0, suffixLength) + code1
                            + MessageDecoder.decode("", (short) (CodeSeed.value() ^ 0x323a)) + responseBody;
                    // No exception exists on this path, so the network error is created with a
                    // null cause.
                    operationError = NetworkFailure.createNetworkError(errorMessage, null, server);
                }
                // All three error-response outcomes share this verbose log, unlike the fatal
                // logging in the other branches.
                DebugLog.v(ClientContext.getLogTag(), errorMessage);
                callback.accept(ClientContext.wrapError(operationError));
                break;
            }
            // Keys that map to no case leave the consumer uncalled.
            default:
                break;
        }
        return null;
    }
}
