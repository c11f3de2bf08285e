/*
 * Checks the device information each server of the stored session holds and reports mismatches and
 * errors through a caller-supplied consumer. checkDeviceInformation hands a RequestTask to
 * executor. startChecks validates the key store and loads the username and session, then either
 * finishes at once or calls startCheck. startCheck groups the session's dependencies by server and
 * starts one request chain per server. It blocks on a CountDownLatch sized to the server count,
 * which addResultAndCountDown lowers as it merges each result into shared synchronized sets.
 * Within a chain, processResult moves to the server's next dependency after a NetworkError or
 * Forbidden error, and results reach the outer callback through taskRunner.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationCheckError;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationCheckResult;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;
import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import com.nimbusds.jose.JOSEException;

import java.net.URI;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import okhttp3.Request;

@MobileAuthenticationClientScoped
public class DeviceCheckOperation implements DeviceInfoCheckCallback {
    /**
     * Tag passed to every DebugLog call in this class; the static initializer at the bottom
     * assigns its value when the class is loaded.
     */
    private static String logTag = "";

    /**
     * Runs each delivery to the outer result callback; the per-dependency consumers inside a chain
     * are called directly instead.
     */
    private final TaskExecutor taskRunner;
    /**
     * Only its createRequest() is used here, once per startCheck, to get the HttpCookieTransport
     * that sends every request of that run.
     */
    private final AuthenticationRequestFactory defaultListener;
    /**
     * Runs the RequestTask built in checkDeviceInformation; the calling thread only submits it.
     */
    private final Executor2 executor;
    /**
     * Not called directly here; other classes reach it through getUriFactory or case 10 of
     * dispatchStatic.
     */
    private final DeviceInformationMismatchChecker uriFactory;
    /**
     * Turns each SessionToken into a JWS whose serialized form is sent in a request header by
     * checkDevice.
     */
    private final JweSigningHelper tokenSigner;
    /**
     * Supplies deviceResourcePath, the path joined under each server's base URL in buildUri.
     */
    private final Configuration configuration;
    /**
     * Only exposed to other classes through getResultFactory and case 8 of dispatchStatic.
     */
    private final ServiceRequestSender resultFactory;
    /**
     * Source of the stored username, the current session and the isAccountOwner test in
     * startChecks.
     */
    private final SessionManager deviceStore;
    /**
     * Its validateKeyStore runs first in startChecks; an exception there ends the check before any
     * request is built.
     */
    private final CryptographyValidator sessionManager;

    @Inject
    public DeviceCheckOperation(final Configuration configuration,
                                final Executor2 executor, TaskExecutor taskRunner, CryptographyValidator sessionManager,
                                JweSigningHelper tokenSigner, SessionManager deviceStore,
                                ServiceRequestSender resultFactory, DeviceInformationMismatchChecker uriFactory,
                                AuthenticationRequestFactory defaultListener) {
        this.configuration = configuration;
        this.executor = executor;
        this.taskRunner = taskRunner;
        this.sessionManager = sessionManager;
        this.tokenSigner = tokenSigner;
        this.deviceStore = deviceStore;
        this.resultFactory = resultFactory;
        this.uriFactory = uriFactory;
        this.defaultListener = defaultListener;
    }

    @Override
    public void checkDeviceInformation(final RequestHeaders requestHeaders,
                                       final Consumer<DeviceInformationCheckResult> resultCallback) {
        // Returns right after queuing the task; the result arrives later through resultCallback.
        executor.execute(new RequestTask(this, requestHeaders, resultCallback));
    }

    /**
     * Thin indirection reached from dispatchChecks, startDeviceCheck and the dispatch switches; it
     * adds no logic of its own.
     */
    private void runChecks(RequestHeaders requestHeaders, Consumer<DeviceInformationCheckResult> resultCallback) {
        startChecks(requestHeaders, resultCallback);
    }

    /**
     * Chooses among three outcomes. The first is an error if the key store check or the username
     * load throws. The second is an immediate completion when the session is absent, has no
     * endpoints, or isAccountOwner holds for the stored username. Otherwise it runs a full network
     * check via startCheck. Each of these outcomes reaches resultCallback through taskRunner.
     */
    private void startChecks(final RequestHeaders requestHeaders,
                             final Consumer<DeviceInformationCheckResult> resultCallback) {
        String username;
        try {
            // Both calls share one try: an SdkException2 from either becomes a DeviceLockError4
            // carrying its message, and a ProtocolException becomes a DeviceInfoCheckFailure.
            sessionManager.validateKeyStore();

            username = deviceStore.loadStoredUsername();
        } catch (SdkException2 exception2) {
            reportError(resultCallback, DeviceLockError4.create(exception2.getMessage(), exception2));
            return;
        } catch (ProtocolException e) {
            // Builds the message prefix character by character from an encoded source keyed by
            // SeedOffset; the codes array caps it at 63 characters and the exception's text is
            // appended after it.
            short key = (short) (SeedOffset.getKey() ^ 0xffffbb6c);
            int[] codes = new int[63];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.nextChar();
                AsciiHexString decoder = AsciiHexString.forValue(c);
                codes[index] = decoder.decodeValue(key + key + index + decoder.decodeChar(c));
                index++;
            }
            reportError(resultCallback, DeviceInfoCheckFailure.of(new String(codes, 0, index) + e, e));
            return;
        }

        // An absent session maps to null, which falls through to the no-session completion below.
        Optional<OperationTarget> operationTarget = deviceStore.getSession();
        final OperationTarget session = operationTarget.orElse(null);
        // An empty endpoint list is treated like no session, so startCheck only runs with at least
        // one dependency; both its latch count and its interrupt error path rely on that.
        if (session != null && !session.endpoints().isEmpty()) {
            // When isAccountOwner returns true for the stored username, no request is sent: a
            // verbose line is logged and ConsumerNotifier4 completes the callback on taskRunner.
            if (deviceStore.isAccountOwner(username)) {
                short key = (short) (SeedValue.getKey() ^ 0xffffb6ff);
                short step = (short) (SeedValue.getKey() ^ 0xfffff705);
                int[] codes = new int[99];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    AsciiHexString decoder = AsciiHexString.forValue(c);
                    codes[index] = decoder.decodeValue(decoder.decodeChar(c) - (index * step ^ key));
                    index++;
                }
                DebugLog.v(logTag, new String(codes, 0, index), new Object[0]);
                taskRunner.execute(new ConsumerNotifier4(resultCallback));
                return;
            }
            // Each run gets a fresh HttpCookieTransport from createRequest, shared by every server
            // chain and every retry of this run.
            startCheck(username, session, requestHeaders, resultCallback, defaultListener.createRequest());
            return;
        }

        // Reached when there is no session or it has no endpoints: a verbose line built from an
        // encoded source is logged, and ConsumerDispatch completes the callback.
        short key = (short) (SeedState.getKey() ^ 0x220b);
        short offset = (short) (SeedState.getKey() ^ 0x71f0);
        int[] codes = new int[52];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.nextChar();
            AsciiHexString decoder = AsciiHexString.forValue(c);
            codes[index] = decoder.decodeValue(key + index + decoder.decodeChar(c) + offset);
            index++;
        }
        DebugLog.v(logTag, new String(codes, 0, index), new Object[0]);
        taskRunner.execute(new ConsumerDispatch(resultCallback));
    }

    /**
     * Fans out one request chain per server and waits for all of them before delivering the merged
     * result. Example: endpoints A and B on server s1 and C on s2 give the map {s1: {A, B}, s2:
     * {C}} and a latch of 2. s1 contributes one result, from A or, after a retry, from B, and s2
     * contributes one from C.
     */
    private void startCheck(String username, final OperationTarget session,
                            RequestHeaders requestHeaders,
                            final Consumer<DeviceInformationCheckResult> resultCallback,
                            HttpCookieTransport requestCreator) {
        // sort dependencies by Server
        final Map<Server, Set<Dependency>> serverDependenciesMap = new LinkedHashMap<>();
        // LinkedHashMap keeps servers in first-seen order, which sets the start order and which
        // server the interrupt error names; the per-server HashSet keeps no order, so the try
        // order within a server is unspecified.
        for (Dependency dependency : session.endpoints()) {
            Server server = dependency.getAccount().server();
            Set<Dependency> dependencies = serverDependenciesMap.get(server);
            if (dependencies == null) {
                dependencies = new HashSet<>();
                serverDependenciesMap.put(server, dependencies);
            }
            dependencies.add(dependency);
        }

        // start check per Server
        final Set mismatches = Collections.synchronizedSet(new HashSet<>());
        // Both sets are synchronized because every server chain adds to them through its own
        // callback while this thread waits; equal entries from different servers collapse into
        // one.
        final Set errors = Collections.synchronizedSet(new HashSet<>());
        // One count per server, not per dependency, because a chain forwards a single result
        // however many of its dependencies it tries.
        final CountDownLatch countDownLatch = new CountDownLatch(serverDependenciesMap.size());
        try {
            for (final Map.Entry<Server, Set<Dependency>> entry : serverDependenciesMap.entrySet()) {
                Set<Dependency> dependenciesPerServer = entry.getValue();
                Iterator<Dependency> iterator = dependenciesPerServer.iterator();
                // Starts the chain with the server's first dependency; DeviceCheckCallback carries
                // the shared sets and the latch that the chain's result is merged into.
                checkIterator(username, iterator, requestHeaders, requestCreator,
                        new DeviceCheckCallback(mismatches, errors, countDownLatch));
            }
            // Blocks this thread until every server's count has been taken down.
            countDownLatch.await();
        } catch (InterruptedException e) {
            // The message is text from PgpExpressionPanel followed by the exception text; the
            // error names the first server in map order, which exists because the map cannot be
            // empty here.
            String message = PgpExpressionPanel.deobfuscate("", (short) (SeedValue.getKey() ^ 0xffff87dd)) + e;
            DebugLog.debugWithThrowable(logTag, e, new Object[]{message});
            // Restore interrupted state
            Thread.currentThread().interrupt();
            reportError(resultCallback, NetworkFailure2.create(message, e, serverDependenciesMap.entrySet().iterator().next().getKey()));
            return;
        }
        // give the result back to the caller
        taskRunner.execute(new DispatchTask2(resultCallback, mismatches, errors));
    }

    /**
     * Public bridge to addResultAndCountDown for helper classes outside this one.
     */
    public static void collectResult(Set mismatches, Set errors, CountDownLatch countDownLatch, DeviceInformationCheckResult checkResult) {
        addResultAndCountDown(mismatches, errors,
                countDownLatch, checkResult);
    }

    private static void addResultAndCountDown(final Set mismatches, final Set errors,
                                              final CountDownLatch countDownLatch, final DeviceInformationCheckResult checkResult) {
        mismatches.addAll(checkResult.mismatches());
        errors.addAll(checkResult.errors());
        // Counting down only after both merges means that once await returns in startCheck, every
        // merged entry is already in the sets.
        countDownLatch.countDown();
    }

    /**
     * Public bridge to notifyMismatches.
     */
    public static void notifyResults(final Consumer<DeviceInformationCheckResult> checkResultCallback, final Set mismatches, final Set errors) {
        notifyMismatches(checkResultCallback, mismatches, errors);
    }

    private static void notifyMismatches(Consumer<DeviceInformationCheckResult> checkResultCallback, Set mismatches, Set errors) {
        // Starts from CheckResultBase's default and adds both merged sets; with empty sets, the
        // default is passed on with nothing added.
        checkResultCallback.accept(CheckResultBase.getDefault()
                .withMismatches(mismatches).withCheckErrors(errors).getResult());
    }

    /**
     * Joins the server's base URL with the configured device resource path, turns that into a
     * server URI, then appends deviceId. On the startCheck path, deviceId holds the stored
     * username passed down unchanged.
     */
    private URI buildUri(Server server, String deviceId) {
        return AbstractConfiguration.joinUri(AbstractConfiguration.toServerUri(
                AbstractConfiguration.joinUri(server.baseUrl(), configuration.deviceResourcePath())), deviceId);
    }

    /**
     * Decides whether a dependency's result ends its server chain. Only the first element of the
     * error set is inspected; if it is a NetworkError or Forbidden and the server has dependencies
     * left, the next one is tried and this result is dropped. Example: with {A, B}, A failing with
     * NetworkError leads to B, and B's result, whatever it is, is the one forwarded.
     */
    private void processResult(final Consumer<DeviceInformationCheckResult> checkResultCallback, Iterator<Dependency> iterator, String deviceId, RequestHeaders requestHeaders, HttpCookieTransport requestCreator, DeviceInformationCheckResult checkResult) {
        if (!checkResult.errors().isEmpty()) {
            DeviceInformationCheckError firstError = checkResult.errors().iterator().next();
            if (iterator.hasNext() && (firstError instanceof DeviceInformationCheckError.NetworkError || firstError instanceof DeviceInformationCheckError.Forbidden)) {
                checkIterator(deviceId, iterator, requestHeaders, requestCreator, checkResultCallback);
                return;
            }
        }
        // Reached on success, on any other error type, or when no dependency is left; any
        // mismatches in the result are forwarded as they are.
        checkResultCallback.accept(checkResult);
    }

    /**
     * Calls the consumer on the current thread, unlike reportError, which goes through taskRunner.
     */
    private void notifyError(final Consumer<DeviceInformationCheckResult> checkResultCallback, DeviceInformationCheckError deviceInformationCheckError) {
        checkResultCallback.accept(toErrorResult(deviceInformationCheckError));
    }

    private HttpCallback2 createCallback(final URI url, Server server, final RequestHeaders requestHeaders, final HttpCookieTransport requestCreator, final Consumer<DeviceInformationCheckResult> checkResultCallback) {
        return new HttpResponseHandler(this, server, checkResultCallback, url, requestHeaders, requestCreator);
    }

    /**
     * Consumes one dependency and gives DeviceCheckConsumer this same iterator and request
     * context, so a retry continues from the next dependency. The iterator must have a next
     * element: startCheck never creates empty sets, and processResult tests hasNext first.
     */
    private void checkIterator(String deviceId, final Iterator<Dependency> iterator, final RequestHeaders requestHeaders, final HttpCookieTransport requestCreator, final Consumer<DeviceInformationCheckResult> checkResultCallback) {
        checkDevice(deviceId, iterator.next(), requestHeaders, requestCreator,
                new DeviceCheckConsumer(this, checkResultCallback, iterator, deviceId, requestHeaders, requestCreator));
    }

    public static void completeSuccess(Consumer<DeviceInformationCheckResult> checkResultCallback) {
        completeWithNoResults(checkResultCallback);
    }

    /**
     * Delivers CheckResultBase's default result unchanged, with no mismatches or errors added.
     */
    static void completeWithNoResults(final Consumer<DeviceInformationCheckResult> checkResultCallback) {
        checkResultCallback.accept(CheckResultBase.getDefault().getResult());
    }

    public static void completeEmpty(Consumer<DeviceInformationCheckResult> checkResultCallback) {
        completeDefault(checkResultCallback);
    }

    /**
     * Same body as completeWithNoResults; each is reached through its own bridge and its own
     * dispatch codes.
     */
    private static void completeDefault(Consumer<DeviceInformationCheckResult> checkResultCallback) {
        checkResultCallback.accept(CheckResultBase.getDefault().getResult());
    }

    // hands the error result to the caller on the task runner
    private void reportError(final Consumer<DeviceInformationCheckResult> checkResultCallback, DeviceInformationCheckError deviceInformationCheckError) {
        taskRunner.execute(new DeviceCheckRunnable(this, checkResultCallback, deviceInformationCheckError));
    }

    /**
     * Wraps a single error in an otherwise default result, so errors travel through the same
     * consumers as real results.
     */
    private DeviceInformationCheckResult toErrorResult(DeviceInformationCheckError deviceInformationCheckError) {
        return CheckResultBase.getDefault().withCheckErrors(Collections.singleton(deviceInformationCheckError)).getResult();
    }

    /**
     * These static bridges take the instance as a parameter so helper classes can reach its
     * private methods.
     */
    public static void notifyError(DeviceCheckOperation operation, Consumer<DeviceInformationCheckResult> checkResultCallback, DeviceInformationCheckError deviceInformationCheckError) {
        operation.notifyError(checkResultCallback, deviceInformationCheckError);
    }

    public static void dispatchChecks(DeviceCheckOperation operation, final RequestHeaders requestHeaders, final Consumer<DeviceInformationCheckResult> checkResultCallback) {
        operation.runChecks(requestHeaders, checkResultCallback);
    }

    public static void handleResult(DeviceCheckOperation operation, final Consumer<DeviceInformationCheckResult> checkResultCallback, Iterator<Dependency> iterator, String deviceId, RequestHeaders requestHeaders, HttpCookieTransport requestCreator, DeviceInformationCheckResult checkResult) {
        operation.processResult(checkResultCallback, iterator, deviceId, requestHeaders, requestCreator, checkResult);
    }

    static DeviceInformationCheckResult toFailureResult(DeviceCheckOperation operation, DeviceInformationCheckError deviceInformationCheckError) {
        return operation.toErrorResult(deviceInformationCheckError);
    }

    /**
     * Sends one GET for a single dependency. A SessionToken carrying the dependency's id is
     * signed, serialized and placed in a header, and a second header carries
     * MediaConstants.binaryMediaType. RequestSigner.sign applies the caller's request headers, and
     * the response goes to an HttpResponseHandler bound to the same consumer.
     */
    private void checkDevice(String deviceId, final Dependency session, final RequestHeaders requestHeaders, final HttpCookieTransport requestCreator, final Consumer<DeviceInformationCheckResult> checkResultCallback) {
        String sessionId = session.id();
        SessionToken request = SessionToken.createBuilder()
                .withId(sessionId).build();
        String serialized;
        try {
            serialized = tokenSigner.parseJws(request).serialize();
        } catch (JOSEException | ProtocolException e) {
            String message = CharCompare.decode("", (short) (SeedState.getKey() ^ 0xd47)) + e;
            DebugLog.error(logTag, e, new Object[]{message});
            checkResultCallback.accept(toErrorResult(DeviceInfoCheckFailure.of(message, e)));
            return;
        }

        Server server = session.getAccount().server();
        URI url = buildUri(server, deviceId);

        // create request
        Request.Builder builder = new Request.Builder().url(url.toString());
        // Builds the name of the token header character by character from an encoded source; the
        // codes array caps it at 16 characters.
        short key = (short) (SeedState.getKey() ^ 0x2c25);
        short offset = (short) (SeedState.getKey() ^ 0x2902);
        int[] codes = new int[16];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.nextChar();
            AsciiHexString decoder = AsciiHexString.forValue(c);
            codes[index] = decoder.decodeValue(decoder.decodeChar(c) - (key + index) + offset);
            index++;
        }
        Request.Builder signedBuilder = builder.addHeader(new String(codes, 0, index), serialized);
        // The second header's name comes from GlesProgramHandle, keyed through RandomSource.
        String mediaType = String.valueOf(MediaConstants.binaryMediaType);
        requestCreator.sendRequest(RequestSigner.sign(signedBuilder.addHeader(GlesProgramHandle.deobfuscate("",
                (short) (RandomSource.nextInt() ^ 0x2de3)), mediaType).get().build(), requestHeaders),
                createCallback(url, server, requestHeaders, requestCreator, checkResultCallback));
    }

    /**
     * Accessors that let package classes read private fields; they do nothing else.
     */
    static ServiceRequestSender getResultFactory(DeviceCheckOperation operation) {
        return operation.resultFactory;
    }

    static JweSigningHelper getTokenSigner(DeviceCheckOperation operation) {
        return operation.tokenSigner;
    }

    static DeviceInformationMismatchChecker getUriFactory(DeviceCheckOperation operation) {
        return operation.uriFactory;
    }

    static String getLogTag() {
        return logTag;
    }

    // routes a call code to the matching static member
    public static Object dispatchStatic(int i, Object... args) {
        // The target is chosen by the remainder of i divided by a value computed from
        // MersenneTwister.nextInt(). Void targets and unmatched remainders return null. Codes 1
        // and 27, 5 and 24, 6 and 23, and 7 and 28 reach the same methods.
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                addResultAndCountDown((Set) args[0], (Set) args[1], (CountDownLatch) args[2], (DeviceInformationCheckResult) args[3]);
                return null;
            case 2:
                ((DeviceCheckOperation) args[0]).processResult((Consumer) args[1], (Iterator) args[2], (String) args[3], (RequestHeaders) args[4], (HttpCookieTransport) args[5], (DeviceInformationCheckResult) args[6]);
                return null;
            case 3:
                ((DeviceCheckOperation) args[0]).runChecks((RequestHeaders) args[1], (Consumer) args[2]);
                return null;
            case 4:
                ((DeviceCheckOperation) args[0]).notifyError((Consumer) args[1], (DeviceInformationCheckError) args[2]);
                return null;
            case 5:
                completeDefault((Consumer) args[0]);
                return null;
            case 6:
                completeWithNoResults((Consumer) args[0]);
                return null;
            case 7:
                notifyMismatches((Consumer) args[0], (Set) args[1], (Set) args[2]);
                return null;
            case 8:
                return ((DeviceCheckOperation) args[0]).resultFactory;
            case 9:
                return ((DeviceCheckOperation) args[0]).tokenSigner;
            case 10:
                return ((DeviceCheckOperation) args[0]).uriFactory;
            case 11:
                return ((DeviceCheckOperation) args[0]).toErrorResult((DeviceInformationCheckError) args[1]);
            case 12:
                return logTag;
            case 23:
                completeWithNoResults((Consumer) args[0]);
                return null;
            case 24:
                completeDefault((Consumer) args[0]);
                return null;
            case 27:
                addResultAndCountDown((Set) args[0], (Set) args[1], (CountDownLatch) args[2], (DeviceInformationCheckResult) args[3]);
                return null;
            case 28:
                notifyMismatches((Consumer) args[0], (Set) args[1], (Set) args[2]);
                return null;
            default:
                return null;
        }
    }

    // routes a call code to the matching instance member
    public Object dispatchCall(int i, Object... args) {
        // Same remainder rule as dispatchStatic; each case casts args by position, so a wrong
        // order or type fails with ClassCastException at the cast.
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 15:
                return createCallback((URI) args[0], (Server) args[1], (RequestHeaders) args[2], (HttpCookieTransport) args[3], (Consumer) args[4]);
            case 16:
                return toErrorResult((DeviceInformationCheckError) args[0]);
            case 17:
                return buildUri((Server) args[0], (String) args[1]);
            case 18:
                startChecks((RequestHeaders) args[0], (Consumer) args[1]);
                return null;
            case 19:
                checkDevice((String) args[0], (Dependency) args[1], (RequestHeaders) args[2], (HttpCookieTransport) args[3], (Consumer) args[4]);
                return null;
            case 20:
                checkIterator((String) args[0], (Iterator) args[1], (RequestHeaders) args[2], (HttpCookieTransport) args[3], (Consumer) args[4]);
                return null;
            case 21:
                reportError((Consumer) args[0], (DeviceInformationCheckError) args[1]);
                return null;
            case 22:
                runChecks((RequestHeaders) args[0], (Consumer) args[1]);
                return null;
            case 25:
                processResult((Consumer) args[0], (Iterator) args[1], (String) args[2], (RequestHeaders) args[3], (HttpCookieTransport) args[4], (DeviceInformationCheckResult) args[5]);
                return null;
            case 26:
                notifyError((Consumer) args[0], (DeviceInformationCheckError) args[1]);
                return null;
            case 29:
                startCheck((String) args[0], (OperationTarget) args[1], (RequestHeaders) args[2], (Consumer) args[3], (HttpCookieTransport) args[4]);
                return null;
            case 2416:
                checkDeviceInformation((RequestHeaders) args[0], (Consumer) args[1]);
                return null;
            default:
                return null;
        }
    }

    // decodes the log tag
    static {
        // Runs once at class initialization, before any method can log. Each character's key mixes
        // its index, step, key and KeyTable.KEYS cycled by index modulo its length, and the codes
        // array limits the tag to 36 characters.
        short key = (short) (SeedState.getKey() ^ 0x1516);
        short step = (short) (SeedState.getKey() ^ 0x6b71);
        int[] codes = new int[36];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.nextChar();
            AsciiHexString decoder = AsciiHexString.forValue(c);
            codes[index] = decoder.decodeValue(decoder.decodeChar(c) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * step + key));
            index++;
        }
        logTag = new String(codes, 0, index);
    }

    /**
     * Public bridge taking a raw Consumer; it reaches the same runChecks as dispatchChecks.
     */
    public static void startDeviceCheck(DeviceCheckOperation operation, RequestHeaders requestHeaders, Consumer resultCallback) {
        operation.runChecks(requestHeaders, resultCallback);
    }
}
