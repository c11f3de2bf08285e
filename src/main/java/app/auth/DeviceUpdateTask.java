/*
 * Sends the same kind of signed request to each page of an operation target in turn, then records
 * the changed target once the last page has been reached. execute sends to the first page, and
 * attempt (reached through startAttempt) advances a shared AtomicInteger index and sends to the
 * next page. When no pages are left, attempt stores an updated target and posts the completion
 * runnable. Failures come in through processResponse or handleIoError and end in deliverResult,
 * which first sends a request to every page before the current index and then reports the error.
 * Status 500 and I/O failures go to the RetryCounter instead of being reported at once.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Headers;

/**
 * <p>
 * Sends a signed request to each page of an operation target in turn, using the service
 * {@link DeviceOperationImpl}, and stores the updated target once every page has been reached.
 *
 */
class DeviceUpdateTask {

    /**
     * Package-private so that static helpers on DeviceOperationImpl can be passed the owning
     * service; every network call, serialization and error notification goes through it.
     */
    final DeviceOperationImpl service;

    /**
     * Template for every request: each send builds a fresh copy with a new random UUID id and the
     * current timestamp, while this field itself is never replaced. Its alias and label are read
     * after the last page.
     */
    private final TargetLink requestBuilder;
    private final RequestHeaders headers;
    private final Runnable completion;
    private final Consumer<DeviceInformationChangeError> errorCallback;
    private final OperationTarget config;
    private final List<Dependency> candidates;
    /**
     * Index into candidates of the page being contacted. It starts at 0, is incremented only in
     * attempt, and also marks how many earlier pages deliverResult must contact on failure.
     */
    private final AtomicInteger attemptIndex;
    /**
     * Null until execute runs. After that it receives the deferred error delivery for status 500
     * and for I/O failures.
     */
    private RetryCounter pendingCall;

    /**
     * <p>
     * Constructor.
     *
     * @param service        the device operation service
     * @param requestBuilder the request builder
     * @param headers        the HTTP headers
     * @param completion     the completion callback
     * @param errorCallback  the error callback
     * @param config         the operation config
     */
    DeviceUpdateTask(
            DeviceOperationImpl service,
            TargetLink requestBuilder,
            RequestHeaders headers,
            Runnable completion,
            Consumer errorCallback,
            OperationTarget config
            ) {
        this.service = service;
        this.requestBuilder = requestBuilder;
        this.headers = headers;
        this.completion = completion;
        this.errorCallback = errorCallback;
        this.config = config;
        // The pages are copied into a list owned by this task, so positions read through
        // attemptIndex stay fixed for the whole run.
        this.candidates = new ArrayList<>(config.getPages());
        this.attemptIndex = new AtomicInteger(0);
    }

    /**
     * <p>
     * Sends the request to the first page.
     *
     * @param pendingCall the retry counter used for delayed error delivery
     */
    private void execute(RetryCounter pendingCall) {
        // Stored before any request is sent, so getPendingCall returns it to callback code.
        this.pendingCall = pendingCall;
        // The cookie jar of the current session is used for every request of this run, including
        // those sent by abortRemaining.
        HttpCookieTransport cookieJar = DeviceOperationImpl.getSessionStore(service).currentSession();
        // One ResponseHandler serves the whole run, because attempt passes the same callback on to
        // each later page.
        HttpCallback2 httpCallback2 = createAttempt(config, cookieJar);
        try {
            DeviceOperationImpl.refreshAccount(service);
            TargetLink requestBuilder = this.requestBuilder
                    .builder()
                    .withId(UUID.randomUUID().toString())
                    .withTimestamp(System.currentTimeMillis())
                    .build();
            // A WrappedException here or from refreshAccount is reported directly through
            // notifyFailure. No earlier page has been contacted yet, so nothing needs the
            // deliverResult step.
            String xpp = DeviceOperationImpl.serializeDevice(service, requestBuilder);
            // attemptIndex is 0 on a fresh task, so this is the first page.
            Dependency page = candidates.get(attemptIndex.get());
            DeviceOperationImpl.removeDevice(service, page, xpp, headers, httpCallback2, cookieJar);
        } catch (WrappedException e) {
            DeviceOperationImpl.notifyFailure(service, errorCallback, e);
        }
    }

    private HttpCallback2 createAttempt(OperationTarget pages, HttpCookieTransport cookieJar) {
        return new ResponseHandler(this, cookieJar, pages);
    }

    /**
     * The static wrappers from here down take the task as their first argument and call the
     * matching private method with the same arguments.
     */
    static void handleResponse(DeviceUpdateTask task, HttpCookieTransport cookieJar, int responseCode,
            String errorPayload, Headers headers, Consumer errorCallback,
            RetryCounter pendingCall) {
        task.processResponse(cookieJar, responseCode, errorPayload, headers, errorCallback, pendingCall);
    }

    static void handleFailure(DeviceUpdateTask task, HttpCookieTransport cookieJar, IOException e,
            Consumer errorCallback, RetryCounter pendingCall) {
        task.handleIoError(cookieJar, e, errorCallback, pendingCall);
    }

    static void start(DeviceUpdateTask task, RetryCounter pendingCall) {
        task.execute(pendingCall);
    }

    static void startAttempt(DeviceUpdateTask task, HttpCookieTransport cookieJar, OperationTarget page,
            HttpCallback2 httpCallback2) {
        task.attempt(cookieJar, page, httpCallback2);
    }

    public static void reportError(DeviceUpdateTask task, HttpCookieTransport cookieJar, Consumer errorCallback,
            String message) {
        task.failWithMessage(cookieJar, errorCallback, message);
    }

    public static void notifyFailure(DeviceUpdateTask task, HttpCookieTransport cookieJar, Consumer errorCallback,
            String message, IOException e) {
        task.failWithCause(cookieJar, errorCallback, message, e);
    }

    /**
     * These accessors expose private state (index, error callback, page list, retry counter) to
     * code that holds only a task reference.
     */
    static AtomicInteger getAttemptIndex(DeviceUpdateTask task) {
        return task.attemptIndex;
    }

    static Consumer getErrorCallback(DeviceUpdateTask task) {
        return task.errorCallback;
    }

    static List getCandidates(DeviceUpdateTask task) {
        return task.candidates;
    }

    static RetryCounter getPendingCall(DeviceUpdateTask task) {
        return task.pendingCall;
    }

    private void failWithMessage(HttpCookieTransport cookieJar, Consumer errorCallback, String message) {
        deliverResult(cookieJar, errorCallback, new DeviceChangeException(message, null));
    }

    private void failWithCause(HttpCookieTransport cookieJar, Consumer errorCallback, String message,
            IOException e) {
        deliverResult(cookieJar, errorCallback, new DeviceChangeException(message, e));
    }

    /**
     * Sorts a failed response by status. 422 gives UnprocessableException, 404 gives
     * SdkStateException, and 500 is deferred to pendingCall. Otherwise the result is SimpleFailure
     * when ServiceRequestSender reports the response as unauthorized, else DeviceChangeException.
     */
    private void processResponse(HttpCookieTransport cookieJar, int responseCode, String errorPayload,
            Headers headers, Consumer<DeviceInformationChangeError> errorCallback, RetryCounter pendingCall) {
        WrappedException cause;
        // The 422 case uses neither errorPayload nor the response headers. Its message is only a
        // decoded text, which is logged and then carried by the exception.
        if (responseCode == 422) {
            String tag = DeviceOperationImpl.getClientVersion();
            Object[] logArgs = new Object[0];
            String message = DualKeyDecoder.decode("",
                    (short) (EntropySource.computeIntValue() ^ 0xffffd1ff),
                    (short) (EntropySource.computeIntValue() ^ 0xfffff946));
            DebugLog.v(tag, message, logArgs);
            cause = new UnprocessableException(message, null);
        } else {
            // Decodes the text appended after the error payload
            short key = (short) (RandomSource3.nextValue() ^ 0xe6d);
            // count tracks how many code points the reader has yielded, and the String below is
            // built only from that many entries.
            int[] codePoints = new int[6];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // Each character is shifted by the key plus its own position, so the same input
                // character decodes differently at different positions.
                codePoints[count] = mapper.write(key + count + mapper.read(codePoint));
                count++;
            }
            String response = new String(codePoints, 0, count);
            // 404 is handled before the unauthorized check, so its headers are never examined and
            // it always ends as SdkStateException.
            if (responseCode == 404) {
                String message = ProbeUtils.decodeString("",
                        (short) (RandomSource.nextInt() ^ 0x1bb4)) + errorPayload + response + responseCode;
                DebugLog.v(DeviceOperationImpl.getClientVersion(), message);
                deliverResult(cookieJar, errorCallback, new SdkStateException(message, null));
                return;
            }
            boolean unauthorized = ServiceRequestSender.isUnauthorized(responseCode, headers);
            String message;
            if (unauthorized) {
                // For an unauthorized response the message is built from the error payload alone,
                // without the status code or the appended text.
                message = DeviceOperationImpl.prefixedId(errorPayload);
            } else {
                // Decodes the message prefix
                StringBuilder builder = new StringBuilder();
                short prefixKey = (short) (RandomSource2.nextInt2() ^ 0x621);
                int[] prefixPoints = new int[49];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixCount = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // Unlike the suffix loop above, the key here is XORed with the position rather
                    // than added to it.
                    prefixPoints[prefixCount] = mapper.write((prefixKey ^ prefixCount) + mapper.read(codePoint));
                    prefixCount++;
                }
                // For example, a 403 that is not judged unauthorized gives the decoded prefix,
                // then the payload, then the decoded suffix, then "403".
                message = builder.append(new String(prefixPoints, 0, prefixCount)).append(errorPayload)
                        .append(response).append(responseCode).toString();
            }
            DebugLog.v(DeviceOperationImpl.getClientVersion(), message);
            // A 500 is logged but not reported here. ConsumerNotifier2 receives the same cookie
            // jar, callback and message, and delivery happens when pendingCall runs it.
            if (responseCode == 500) {
                pendingCall.execute(new ConsumerNotifier2(this, cookieJar, errorCallback, message));
                return;
            }
            if (unauthorized) {
                // An unauthorized message is logged a second time just before SimpleFailure is
                // built from it.
                DebugLog.v(DeviceOperationImpl.getClientVersion(), message);
                cause = new SimpleFailure(message);
            } else {
                cause = new DeviceChangeException(message, null);
            }
        }
        deliverResult(cookieJar, errorCallback, cause);
    }

    /**
     * Every I/O failure takes the deferred path. The message is the decoded text followed by the
     * exception's string form, and ErrorNotifier2 keeps the original exception as its cause.
     */
    private void handleIoError(HttpCookieTransport cookieJar, IOException e,
            Consumer<DeviceInformationChangeError> errorCallback, RetryCounter pendingCall) {
        Object[] logArgs = new Object[1];
        String message = MessageDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x76a2)) + e;
        logArgs[0] = message;
        DebugLog.debugWithThrowable(DeviceOperationImpl.getClientVersion(), e, logArgs);
        pendingCall.execute(new ErrorNotifier2(this, cookieJar, errorCallback, message, e));
    }

    private void deliverResult(HttpCookieTransport cookieJar,
            Consumer<DeviceInformationChangeError> errorCallback,
            WrappedException e) {
        // Holds the pages before the current index. For example, with three pages and a failure on
        // the third (index 2), pages 0 and 1 get a request from abortRemaining. A failure on the
        // first page gives an empty list, so nothing extra is sent.
        List<Dependency> previous = candidates.subList(0, attemptIndex.get());
        if (!previous.isEmpty()) {
            abortRemaining(cookieJar, previous);
        }
        DeviceOperationImpl.notifyFailure(service, errorCallback, e);
    }

    private void attempt(HttpCookieTransport cookieJar, OperationTarget page, HttpCallback2 httpCallback2) {
        // The index is incremented before the comparison. For example, with two pages, the first
        // call moves it from 0 to 1, and since 2 > 1 page 1 is sent. The next call moves it to 2,
        // so the else branch runs.
        if (candidates.size() > attemptIndex.incrementAndGet()) {
            TargetLink requestBuilder = this.requestBuilder
                    .builder()
                    .withId(UUID.randomUUID().toString())
                    .withTimestamp(System.currentTimeMillis())
                    .build();
            // Unlike execute, a serialization failure here throws IllegalStateException from
            // signRequest instead of reaching errorCallback.
            String payload = signRequest(requestBuilder);
            Dependency nextPage = candidates.get(attemptIndex.get());
            DeviceOperationImpl.removeDevice(service, nextPage, payload, headers, httpCallback2, cookieJar);
        } else {
            // Alias and label come from the template request. When either is absent, null is
            // passed to updateTarget.
            String deviceId = requestBuilder.findAlias().orElse(null);
            String tag = requestBuilder.findLabel().orElse(null);
            // This local shadows the config field and holds the updated target built from the page
            // passed in by the callback.
            OperationTarget config = DeviceOperationImpl.updateTarget(page, deviceId, tag);
            try {
                DeviceOperationImpl.getOperationStore(service).addOperation(config);
                // The completion runnable is posted only after addOperation returns without a
                // ProtocolException. That exception goes to notifyRegistrationError instead.
                DeviceOperationImpl.postRunnable(service, completion);
            } catch (ProtocolException e) {
                DeviceOperationImpl.notifyRegistrationError(service, errorCallback, e);
            }
        }
    }

    /**
     * Each page gets its own RequestCallback and a freshly built request. Its audience is the
     * target of config (or null when absent), its subject is the config name, and it has a new id
     * and timestamp.
     */
    private void abortRemaining(HttpCookieTransport cookieJar, List<Dependency> listToUnregister) {
        for (Dependency page : listToUnregister) {
            RequestCallback httpCallback = new RequestCallback(this, page);
            TargetLink requestBuilder = TargetLink.defaultInstance()
                    .withAudience(config.findTarget().orElse(null))
                    .withSubject(config.getName())
                    .withTimestamp(System.currentTimeMillis())
                    .withId(UUID.randomUUID().toString())
                    .build();
            String payload = signRequest(requestBuilder);
            DeviceOperationImpl.removeDevice(service, page, payload, headers, httpCallback, cookieJar);
        }
    }

    /**
     * Turns the checked WrappedException into an unchecked IllegalStateException, so callers need
     * no try block, but the failure propagates to whoever invoked them.
     */
    private String signRequest(TargetLink requestBuilder) {
        try {
            return DeviceOperationImpl.serializeDevice(service, requestBuilder);
        } catch (WrappedException e) {
            throw new IllegalStateException(ReflectionHelper.decodeString("",
                    (short) (EntropySource.computeIntValue() ^ 0xffff8c28)), e);
        }
    }

    public Object invoke(int methodId, Object...args) {
        return dispatchInternal(methodId, args);
    }

    /**
     * The methodId is reduced modulo a divisor computed from DispatchKey.nextInt() XORed with a
     * constant. Remainders 13 to 22 reach the private methods, void methods return null, and any
     * other remainder returns null without acting.
     */
    private Object dispatchInternal(int methodId, Object[] args) {
        switch (methodId % (DispatchKey.nextInt() ^ 0xf15ead13)) {
            case 13:
                return signRequest((TargetLink) args[0]);
            case 14:
                return createAttempt((OperationTarget) args[0], (HttpCookieTransport) args[1]);
            case 15:
                execute((RetryCounter) args[0]);
                break;
            case 16:
                failWithMessage((HttpCookieTransport) args[0], (Consumer) args[1], (String) args[2]);
                break;
            case 17:
                failWithCause((HttpCookieTransport) args[0], (Consumer) args[1], (String) args[2], (IOException) args[3]);
                break;
            case 18:
                processResponse((HttpCookieTransport) args[0], (Integer) args[1], (String) args[2], (Headers) args[3], (Consumer<DeviceInformationChangeError>) args[4], (RetryCounter) args[5]);
                break;
            case 19:
                handleIoError((HttpCookieTransport) args[0], (IOException) args[1], (Consumer<DeviceInformationChangeError>) args[2], (RetryCounter) args[3]);
                break;
            case 20:
                attempt((HttpCookieTransport) args[0], (OperationTarget) args[1], (HttpCallback2) args[2]);
                break;
            case 21:
                abortRemaining((HttpCookieTransport) args[0], (List<Dependency>) args[1]);
                break;
            case 22:
                deliverResult((HttpCookieTransport) args[0], (Consumer<DeviceInformationChangeError>) args[1], (WrappedException) args[2]);
                break;
            default:
                return null;
        }
        return null;
    }

    public static Object dispatch(int dispatchId, Object...args) {
        Object result = null;
        // Uses the same divisor as dispatchInternal, with remainders 1 to 10 selecting a static
        // wrapper or accessor whose task is args[0]. Only the accessor cases set a result.
        switch (dispatchId % (DispatchKey.nextInt() ^ 0xf15ead13)) {
            case 1:
                ((DeviceUpdateTask) args[0]).failWithMessage((HttpCookieTransport) args[1], (Consumer) args[2], (String) args[3]);
                break;
            case 2:
                ((DeviceUpdateTask) args[0]).failWithCause((HttpCookieTransport) args[1], (Consumer) args[2], (String) args[3], (IOException) args[4]);
                break;
            case 3:
                result = getAttemptIndex((DeviceUpdateTask) args[0]);
                break;
            case 4:
                result = getErrorCallback((DeviceUpdateTask) args[0]);
                break;
            case 5:
                result = getCandidates((DeviceUpdateTask) args[0]);
                break;
            case 6:
                result = getPendingCall((DeviceUpdateTask) args[0]);
                break;
            case 7:
                start((DeviceUpdateTask) args[0], (RetryCounter) args[1]);
                break;
            case 8:
                handleResponse((DeviceUpdateTask) args[0], (HttpCookieTransport) args[1], (Integer) args[2], (String) args[3], (Headers) args[4], (Consumer) args[5], (RetryCounter) args[6]);
                break;
            case 9:
                handleFailure((DeviceUpdateTask) args[0], (HttpCookieTransport) args[1], (IOException) args[2], (Consumer) args[3], (RetryCounter) args[4]);
                break;
            case 10:
                startAttempt((DeviceUpdateTask) args[0], (HttpCookieTransport) args[1], (OperationTarget) args[2], (HttpCallback2) args[3]);
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Public entry point that starts the run at the first page through start.
     */
    public static void startFlow(DeviceUpdateTask task, RetryCounter pendingCall) {
        start(task, pendingCall);
    }
    /**
     * Reports a plain message failure through failWithMessage. Earlier pages up to the current
     * index are still contacted before the error callback is notified.
     */
    public static void errorDialogCallback(DeviceUpdateTask task, HttpCookieTransport cookieJar, Consumer errorCallback, String message) {
        reportError(task, cookieJar, errorCallback, message);
    }
}
