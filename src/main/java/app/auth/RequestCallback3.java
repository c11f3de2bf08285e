/*
 * Callback for an HTTP request issued through DeviceInfoSyncer. The three callback methods and
 * invoke all forward to handle, which reduces the selector modulo a value derived from
 * MersenneTwister.nextInt() to pick a case. One case logs an IOException and reports it to
 * resultConsumer as an AuthException. One case, given a path, status and headers, begins a UAF
 * operation for each target scope's account, removes the user when the finished and target sets
 * are the same size, and posts onComplete. A third case builds an operation error from the stored
 * request URI and the response, then reports it.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.io.IOException;
import java.net.URI;
import java.util.Set;

import okhttp3.Headers;

class RequestCallback3 implements HttpCallback2 {

    /**
     * These fields hold the captured context: client gives access to DeviceInfoSyncer's stores and
     * helpers, and finished is compared with targets by size.
     */
    final DeviceInfoSyncer client;
    final Set targets;
    final String requestId;
    final Set finished;
    final Runnable onComplete;
    final Consumer resultConsumer;
    final RequestHeaders requestHeaders;
    final HttpCookieTransport options;

    RequestCallback3(DeviceInfoSyncer client, Set targets, String requestId, Set finished, Runnable onComplete, Consumer resultConsumer, RequestHeaders requestHeaders, HttpCookieTransport options) {
        this.client = client;
        this.targets = targets;
        this.requestId = requestId;
        this.finished = finished;
        this.onComplete = onComplete;
        this.resultConsumer = resultConsumer;
        this.requestHeaders = requestHeaders;
        this.options = options;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2366: {
                IOException e = (IOException) args[0];
                // The message is a decoded prefix followed by the exception's string form; the
                // same text is logged and wrapped with e as the cause.
                String message = AuthOptionsHttpService.decode("", (short) (RandomSource.nextInt() ^ 0x658a), (short) (RandomSource.nextInt() ^ 0x2945)) + e;
                DebugLog.fatalWithThrowable(
                        DeviceInfoSyncer.getLogTag(),
                        e,
                        message);
                DeviceInfoSyncer.reportFailure(
                        client,
                        resultConsumer,
                        new AuthException(message, e));
                break;
            }
            case 2388:
                String path = (String) args[0];
                int status = (Integer) args[1];
                Headers headers = (Headers) args[2];
                // The raw Set is treated as EnrollmentStatus scopes; for each one, the account
                // found for requestId is passed to the UAF client's begin, in set iteration order.
                for (EnrollmentStatus scope : (Set<EnrollmentStatus>) targets) {
                    CheckResult checkResult = DeviceInfoSyncer.getRegistrationStore(client).findAccount(scope, requestId);
                    DeviceInfoSyncer.getUafClient(client).begin(requestId, checkResult);
                }
                try {
                    // Only the sizes are compared, so two sets of equal size count as all finished
                    // whatever they contain.
                    final boolean allFinished = finished.size() == targets.size();
                    if (allFinished) {
                        DeviceInfoSyncer.getLocalDataStore(client).removeUser(requestId);
                    }
                    // onComplete is posted through the client whether or not the user was removed.
                    DeviceInfoSyncer.postRunnable(client, onComplete);
                } catch (ProtocolException e) {
                    String tag = DeviceInfoSyncer.getLogTag();
                    StringBuilder sb = new StringBuilder();
                    // decode the log message
                    short key = (short) (SeedState.getKey() ^ 0x6b5);
                    int[] chars = new int[35];
                    CodePointIterator reader = new CodePointIterator("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        chars[count] = mapper.fromIndex(key + count + mapper.toIndex(codePoint));
                        count++;
                    }
                    DebugLog.fatalWithThrowable(
                            tag,
                            e,
                            sb.append(new String(chars, 0, count)).append(e).toString());
                    throw new IllegalStateException(e);
                }
                break;
            case 2428:
                String redirectPath = (String) args[0];
                int redirectStatus = (Integer) args[1];
                Headers redirectHeaders = (Headers) args[2];
                // The URI recorded for requestId is read with get and combined with the response
                // path, status and headers, under AccessKind.DEFAULT, to build the reported error.
                URI uri = (URI) DeviceInfoSyncer.getRequestStateStore(client).findUri(requestId).get();
                DeviceInfoSyncer.reportFailure(
                        client,
                        resultConsumer,
                        DeviceInfoSyncer.createOperationErrorFor(
                                client,
                                uri,
                                redirectPath,
                                redirectStatus,
                                redirectHeaders,
                                AccessKind.DEFAULT,
                                requestHeaders,
                                options));
                break;
        }
        // Every case, and any unmatched remainder, returns null; the value is only visible through
        // invoke.
        return null;
    }

    @Override
    public void onFailure(IOException e) {
        handle(144923, e);
    }

    @Override
    public void onResponse(String path, int status, Headers headers) {
        handle(192464, path, status, headers);
    }

    @Override
    public void onErrorResponse(String path, int status, Headers headers) {
        handle(210011, path, status, headers);
    }

    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }
}
