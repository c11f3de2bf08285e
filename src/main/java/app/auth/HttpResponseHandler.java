/*
 * Callback for a device-information check request. The three HttpCallback2 methods forward their
 * arguments with fixed command numbers to one dispatcher, whose branches turn a transport failure,
 * a success body or an error status into a result for the stored consumer. A success body is
 * decrypted with the operation's token signer and compared with the server to find mismatches.
 * Each failure is logged, wrapped in a DeviceInformationCheckError subtype and converted by
 * DeviceCheckOperation.toFailureResult. The request URI, headers and cookie transport are kept so
 * the error-status branch can pass them to sendPatchRequest.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationCheckError;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationMismatch;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.io.IOException;
import java.net.URI;
import java.util.Set;

import okhttp3.Headers;

class HttpResponseHandler implements HttpCallback2 {
    /**
     * The constructor sets all six fields once, and only the dispatcher branches read them.
     */
    final DeviceCheckOperation operation;
    final Server server;
    final Consumer consumer;
    final URI uri;
    final RequestHeaders headers;
    final HttpCookieTransport transport;

    HttpResponseHandler(DeviceCheckOperation operation, Server server, Consumer consumer, URI uri, RequestHeaders headers, HttpCookieTransport transport) {
        this.operation = operation;
        this.server = server;
        this.consumer = consumer;
        this.uri = uri;
        this.headers = headers;
        this.transport = transport;
    }

    /**
     * Reduces the command modulo MersenneTwister.nextInt() XOR a constant and runs the matching
     * case. Each handled case passes one result to the consumer, and every path returns null.
     */
    private Object dispatch(int command, Object... args) {
        DeviceInformationCheckError error;
        String message;

        switch (command % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2366:
                // Transport-failure branch: args[0] is the IOException handed to onFailure.
                final IOException exception = (IOException) args[0];

                // Two keys from MersenneTwister build the first message fragment: each character's
                // offset is lowered by key1 plus its index, raised by key2, and mapped back
                // through its SymbolKind.
                short key1 = (short) (MersenneTwister.nextInt() ^ 0xffff93f6);
                short key2 = (short) (MersenneTwister.nextInt() ^ 0xfffff018);
                // The buffer holds at most 33 characters; idx3 counts how many were written and
                // limits the String built from them.
                int[] decoded = new int[33];
                int idx3 = 0;
                CharCodeReader rdr3 = new CharCodeReader("");
                while (rdr3.hasNext()) {
                    int charCode = rdr3.nextChar();
                    SymbolKind kind = SymbolKind.forCode(charCode);
                    int val = kind.valueOffset(charCode) - (key1 + idx3);
                    val += key2;
                    decoded[idx3++] = kind.mapValue(val);
                }
                StringBuilder sb3 = new StringBuilder();
                sb3.append(new String(decoded, 0, idx3));
                // The server host sits between the two fragments, and the exception's toString
                // text ends the message.
                sb3.append(server.baseUrl().getHost());
                short key3 = (short) (RandomSource2.nextInt2() ^ 0x7dcc);
                int[] decoded2 = new int[20];
                int idx4 = 0;
                CharCodeReader rdr4 = new CharCodeReader("");
                while (rdr4.hasNext()) {
                    int charCode = rdr4.nextChar();
                    SymbolKind kind = SymbolKind.forCode(charCode);
                    int val = kind.valueOffset(charCode) + key3 + idx4;
                    decoded2[idx4++] = kind.mapValue(val);
                }
                String suffix4 = new String(decoded2, 0, idx4);
                message = sb3.append(suffix4).append(exception).toString();
                // The failure is logged at fatal level with its exception before a NetworkFailure2
                // carrying the message, cause and server is sent.
                DebugLog.fatalWithThrowable(DeviceCheckOperation.getLogTag(), exception, message);
                error = NetworkFailure2.create(message, exception, server);
                consumer.accept(DeviceCheckOperation.toFailureResult(operation, error));
                break;

            case 2388:
                // Success branch: args[0] is the response body, args[1] the status code and
                // args[2] the headers. bufs1 is the varargs array passed to the trace call.
                Object[] bufs1 = new Object[1];
                final String localUri = (String) args[0]; final int respCode = (Integer) args[1]; final okhttp3.Headers responseHeaders = (okhttp3.Headers) args[2];

                try {
                    // The operation's token signer decrypts the body into an AdapterFactory2. That
                    // value is traced, then compared with the server to collect
                    // DeviceInformationMismatch entries.
                    AdapterFactory2 checkInfo = DeviceCheckOperation.getTokenSigner(operation).decryptPayload((String) args[0], AdapterFactory2.class);
                    bufs1[0] = checkInfo;
                    DebugLog.trace(DeviceCheckOperation.getLogTag(), ProbeUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0x681d)), bufs1);
                    Set<DeviceInformationMismatch> mismatch = DeviceCheckOperation.getUriFactory(operation).findMismatches(checkInfo, server);
                    // Whatever set findMismatches returns is placed, as it is, into a result built
                    // from the default CheckResultBase.
                    consumer.accept(CheckResultBase.getDefault().withMismatches(mismatch).build());
                } catch (RegistrationException | OperationException | ProtocolException e) {
                    String msg2 = ZipScanner.decodeLabel("", (short) (RandomSource4.nextRandomInt() ^ 0xffffd7aa)) + e;
                    DebugLog.fatalWithThrowable(DeviceCheckOperation.getLogTag(), e, msg2);
                    error = DeviceInfoCheckFailure.of(msg2, e);
                    consumer.accept(DeviceCheckOperation.toFailureResult(operation, error));
                }

                break;

            case 2428:
                // Error-status branch: same argument layout as the success branch, and args[0]
                // ends each message built below.
                final String localUri2 = (String) args[0]; final int respCode2 = (Integer) args[1]; final okhttp3.Headers headers2 = (okhttp3.Headers) args[2];

                final String host = server.baseUrl().getHost();
                // Outcomes are checked in order. An unauthorized status with its headers gives
                // ClockSkewError2. Otherwise, when sendPatchRequest returns false, the error is a
                // BackendCheckResult. Otherwise status 403 gives ForbiddenError, and any other
                // code gives NetworkFailure2 with no cause.
                if (ServiceRequestSender.isUnauthorized(respCode2, headers2)) {
                    // Decode prefix5 for unauthorized error
                    StringBuilder sbFinal = new StringBuilder();
                    short key4 = (short) (RandomSource4.nextRandomInt() ^ 0xffff9945);
                    int[] buf5 = new int[83];
                    int idx5 = 0;
                    CharCodeReader rdr5 = new CharCodeReader("");
                    while (rdr5.hasNext()) {
                        int ch5 = rdr5.nextChar();
                        SymbolKind kind5 = SymbolKind.forCode(ch5);
                        // Each offset is lowered by three times key4 plus the index before being
                        // mapped back.
                        int val5 = kind5.valueOffset(ch5) - (key4 + key4 + key4 + idx5);
                        buf5[idx5++] = kind5.mapValue(val5);
                    }
                    String prefix5 = sbFinal.append(new String(buf5, 0, idx5)).append(host).toString();
                    short key5 = (short) (RandomSource.nextInt() ^ 0x48ee);
                    short key6 = (short) (RandomSource.nextInt() ^ 0x10b1);
                    int[] buf6 = new int[28];
                    int idx6 = 0;
                    CharCodeReader rdr6 = new CharCodeReader("");
                    while (rdr6.hasNext()) {
                        int ch6 = rdr6.nextChar();
                        SymbolKind kind6 = SymbolKind.forCode(ch6);
                        int val6 = kind6.valueOffset(ch6) - (key5 + idx6) - key6;
                        buf6[idx6++] = kind6.mapValue(val6);
                    }
                    // Message layout: first fragment, host, second fragment, then args[0].
                    message = prefix5 + new String(buf6, 0, idx6) + localUri2;
                    error = ClockSkewError2.of(message, server);
                } else if (!DeviceCheckOperation.getResultFactory(operation).sendPatchRequest(respCode2, uri, headers, transport)) {
                    StringBuilder sbFinal2 = new StringBuilder();
                    short key7 = (short) (EntropySource.computeIntValue() ^ 0xffff8500);
                    int[] bufA = new int[54];
                    int idxA = 0;
                    CharCodeReader rdrA = new CharCodeReader("");
                    while (rdrA.hasNext()) {
                        int chA = rdrA.nextChar();
                        SymbolKind kindA = SymbolKind.forCode(chA);
                        int valA = kindA.valueOffset(chA) - (key7 + key7 + idxA);
                        bufA[idxA++] = kindA.mapValue(valA);
                    }
                    String prefix6 = sbFinal2.append(new String(bufA, 0, idxA)).append(host).toString();
                    short key8 = (short) (SeedState.getKey() ^ 0x69ec);
                    short key9 = (short) (SeedState.getKey() ^ 0x2d66);
                    int[] bufC = new int[11];
                    int idxC = 0;
                    CharCodeReader rdrC = new CharCodeReader("");
                    while (rdrC.hasNext()) {
                        int chC = rdrC.nextChar();
                        SymbolKind kindC = SymbolKind.forCode(chC);
                        // KeyTable.table is cycled by index, so with a table of length 4, index 5
                        // uses entry 1.
                        int mask = KeyTable.table[idxC % KeyTable.table.length];
                        // Because ^ binds more loosely than + and *, the mask is XORed with key8
                        // plus index times key9, not with the product alone.
                        int valC = kindC.valueOffset(chC) - (key8 + idxC * key9 ^ mask);
                        bufC[idxC++] = kindC.mapValue(valC);
                    }
                    String suffix6 = new String(bufC, 0, idxC);
                    message = prefix6 + suffix6 + localUri2;
                    error = BackendCheckResult.createForServer(message, server);
                } else {
                    // suffix and middle each come from a helper given a pair of keys; in the
                    // message they surround the status code.
                    String suffix = SecurityUtils.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffcd44), (short) (RandomSource4.nextRandomInt() ^ 0xfffffb28));
                    String middle = SecurityChecks2.decodeString("", (short) (RandomSource.nextInt() ^ 0x77bb), (short) (RandomSource.nextInt() ^ 0x495));
                    short key10 = (short) (RandomSource.nextInt() ^ 0xedd);
                    int[] bufB = new int[48];
                    int idxB = 0;
                    CharCodeReader rdrB = new CharCodeReader("");
                    while (rdrB.hasNext()) {
                        int chB = rdrB.nextChar();
                        SymbolKind kindB = SymbolKind.forCode(chB);
                        int valB = kindB.valueOffset(chB) + (key10 + key10) + idxB;
                        bufB[idxB++] = kindB.mapValue(valB);
                    }
                    String prefix = new String(bufB, 0, idxB);
                    // Both branches build the same text. Only the error type differs:
                    // ForbiddenError for 403, NetworkFailure2 with a null cause otherwise.
                    if (respCode2 == 403) {
                        message = prefix + host + middle + respCode2 + suffix + localUri2;
                        error = ForbiddenError.create(message, server);
                    } else {
                        message = prefix + host + middle + respCode2 + suffix + localUri2;
                        error = NetworkFailure2.create(message, null, server);
                    }
                }
                // Every error kind from this branch is logged at verbose level and then becomes a
                // single failure result.
                DebugLog.v(DeviceCheckOperation.getLogTag(), message);
                consumer.accept(DeviceCheckOperation.toFailureResult(operation, error));
                break;

            default:
                return null;
        }
        return null;
    }

    /**
     * Each callback maps to its own fixed command; the body, status and headers are passed on
     * unchanged.
     */
    @Override
    public void onResponse(String sessionId, int usage, Headers pid) {
        dispatch(124937, sessionId, usage, pid);
    }

    @Override
    public void onErrorResponse(String sessionId, int usage, Headers pid) {
        dispatch(137482, sessionId, usage, pid);
    }

    @Override
    public void onFailure(IOException sessionId) {
        dispatch(247464, sessionId);
    }

    /**
     * Runs the dispatcher for callers that already hold a command number.
     */
    public Object invoke(int command, Object... args) {
        return dispatch(command, args);
    }
}
