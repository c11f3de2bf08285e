/*
 * Fetches pending out-of-band operations from every server that the stored session depends on, and
 * hands one combined result to the caller's callback. A request is moved onto a background
 * executor. There the key store is checked, the stored username and session are loaded, and the
 * session's dependencies are grouped by server. Each server group is queried with a signed GET
 * request, and on a network error the next dependency of that group is tried. Each group's outcome
 * is merged into shared sets while the background thread waits on a latch counted once per group.
 * The final result and early failures reach the callback through a separate dispatcher, and static
 * helpers build result objects and forward to instance methods for code that holds a context.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperation;
import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperationsError;
import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperationsResult;
import ch.nevis.mobile.sdk.api.util.Consumer;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import com.nimbusds.jose.JOSEException;

import java.net.URI;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import okhttp3.Request;

/**
 * One instance exists per mobile authentication client scope, so every load it starts shares the
 * same injected collaborators.
 */
@MobileAuthenticationClientScoped
public class ClientContext implements PendingOperationsRequester {

    /**
     * Log tag for every DebugLog call in this class, built once when the class is initialised.
     */
    private static final String TAG;

    static {
        // Each code point read is mapped to a value, lowered by the key table entry at its index
        // mixed with this key and the index, then mapped back. The array holds at most 33 code
        // points, so a longer input would throw ArrayIndexOutOfBoundsException during class
        // initialisation.
        final short key = (short) (LogKeySeed.value() ^ 0x6a6f);
        final int[] codePoints = new int[33];
        final CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.next();
            final CodePointMapper mapper = CodePointMapper.of(codePoint);
            codePoints[length] = mapper.fromValue(mapper.toValue(codePoint)
                    - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + length));
            length++;
        }
        TAG = new String(codePoints, 0, length);
    }

    /**
     * Used here only for the device resource path that each server URL is built from.
     */
    private final Configuration configuration;
    /**
     * Background executor that runs the whole load so the calling thread is not blocked by key
     * store checks, latch waits or network calls.
     */
    private final Executor2 executor;
    /**
     * Runs the tasks that hand final results and early failures to the caller's callback, apart
     * from the executor thread.
     */
    private final TaskExecutor dispatcher;
    private final CryptographyValidator cryptographyValidator;
    /**
     * Turns a per-dependency session token into the signed value sent as a request header.
     */
    private final JweSigningHelper requestSigner;
    /**
     * Supplies the stored username and session, and decides whether that username is the account
     * owner.
     */
    private final SessionManager pendingRepository;
    private final ServiceRequestSender operationFactory;
    /**
     * Produces a fresh transport for each load, shared by every server request of that load.
     */
    private final AuthenticationRequestFactory strategyProvider;

    @Inject
    public ClientContext(final Configuration configuration,
                         final Executor2 executor,
                         final TaskExecutor dispatcher,
                         final CryptographyValidator cryptographyValidator,
                         final JweSigningHelper requestSigner,
                         final SessionManager pendingRepository,
                         final ServiceRequestSender operationFactory,
                         final AuthenticationRequestFactory strategyProvider) {

        this.configuration = configuration;
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.cryptographyValidator = cryptographyValidator;
        this.requestSigner = requestSigner;
        this.pendingRepository = pendingRepository;
        this.operationFactory = operationFactory;
        this.strategyProvider = strategyProvider;
    }

    /**
     * Returns at once, and the result arrives later on the callback via the dispatcher.
     */
    @Override
    public void requestPendingOperations(final RequestHeaders requestHeaders,
                                         final Consumer<PendingOutOfBandOperationsResult> completionHandler) {

        executor.execute(new RequestRunnable(this, requestHeaders, completionHandler));
    }

    /**
     * Checks run in order: key store, stored username, session, owner check, and only then the
     * network fetch. Each early exit reports exactly one result, so the callback is never invoked
     * twice for one load.
     */
    private void loadOperations(final RequestHeaders requestHeaders, final Consumer<PendingOutOfBandOperationsResult> completionHandler) {
        final String username;
        try {
            // Validated before the username is read, so a key store failure is reported as a
            // device lock failure rather than a protocol error.
            cryptographyValidator.validateKeyStore();

            username = this.pendingRepository.loadStoredUsername();
        } catch (final SdkException2 e) {
            reportError(completionHandler, DeviceLockFailure.create(e.getMessage(), e));
            return;
        } catch (final ProtocolException e) {
            // The message is built like the tag, shifting each code point down by three times the
            // key plus its index, with room for 63 code points. The exception text is then
            // appended.
            final short key = (short) (ErrorKeySeed.value() ^ 0xffffa887);
            final int[] codePoints = new int[63];
            final CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CodePointMapper mapper = CodePointMapper.of(codePoint);
                codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + key + length));
                length++;
            }
            reportError(completionHandler, PendingOperationsError.fromException(new String(codePoints, 0, length) + e, e));
            return;
        }

        final OperationTarget session = this.pendingRepository.getSession().orElse(null);
        // A missing session and a session with no dependencies are handled the same way. This also
        // guarantees that fetchFromRepository later sees at least one server.
        if (session == null || session.dependencies().isEmpty()) {
            DebugLog.v(getLogTag(), StringDecoder.decode("", (short) (MessageKeySeed.value() ^ 0x2885)));
            dispatcher.execute(new NoSessionsTask(completionHandler));
            return;
        }

        if (this.pendingRepository.isAccountOwner(username)) {
            // Same construction with the key XORed with the index, with room for 114 code points.
            final short key = (short) (LogKeySeed.value() ^ 0x4cdb);
            final int[] codePoints = new int[114];
            final CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CodePointMapper mapper = CodePointMapper.of(codePoint);
                codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ length));
                length++;
            }
            DebugLog.v(getLogTag(), new String(codePoints, 0, length));
            // For the account owner no servers are contacted, and an empty result is delivered.
            dispatcher.execute(new EmptyResultTask(completionHandler));
            return;
        }

        fetchFromRepository(username, session, requestHeaders, completionHandler, this.strategyProvider.createRequest());
    }

    private void fetchFromRepository(final String username,
                                     final OperationTarget session,
                                     final RequestHeaders requestHeaders,
                                     final Consumer<PendingOutOfBandOperationsResult> completionHandler,
                                     final HttpCookieTransport transport) {
        // A LinkedHashMap keeps servers in first-seen order. For example, dependencies d1 and d2
        // on server A and d3 on server B give two entries, A with {d1, d2} and B with {d3}, so the
        // latch below starts at 2.
        final Map<Server, Set<Dependency>> serverMap = new LinkedHashMap<Server, Set<Dependency>>();
        for (final Dependency dependency : session.dependencies()) {
            final Server server = dependency.getAccount().server();
            Set<Dependency> dependencies = serverMap.get(server);
            if (dependencies == null) {
                dependencies = new HashSet<Dependency>();
                serverMap.put(server, dependencies);
            }
            dependencies.add(dependency);
        }

        // The TreeSet orders operations by their natural ordering and drops ones that compare
        // equal, so the same operation reported by two servers appears once. Errors keep arrival
        // order.
        final Set<PendingOutOfBandOperation> pendingOperations = new TreeSet<PendingOutOfBandOperation>();
        final Set<PendingOutOfBandOperationsError> errors = new LinkedHashSet<PendingOutOfBandOperationsError>();
        // Counted once per server group, not per dependency, because each group ends in exactly
        // one accumulated result after its retries.
        final CountDownLatch latch = new CountDownLatch(serverMap.size());

        for (final Map.Entry<Server, Set<Dependency>> entry : serverMap.entrySet()) {
            // All groups are started before waiting, so their requests can be in flight together.
            // Each consumer writes into the same two sets and the same latch.
            fetchFromServers(username, entry.getValue().iterator(), requestHeaders, transport, new PendingOperationsConsumer(pendingOperations, errors, latch));
        }

        try {
            // Blocks the executor thread until every server group has counted down.
            latch.await();
        } catch (InterruptedException ex) {
            // The message is built with a key and an index-times-factor term, with room for 60
            // code points.
            final short key = (short) (MessageKeySeed.value() ^ 0x4b46);
            final short factor = (short) (MessageKeySeed.value() ^ 0x35d4);
            final int[] codePoints = new int[60];
            final CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CodePointMapper mapper = CodePointMapper.of(codePoint);
                codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (length * factor ^ key));
                length++;
            }
            final String message = new String(codePoints, 0, length) + ex;
            DebugLog.debugWithThrowable(getLogTag(), ex, message);
            // Restores the interrupt flag that await cleared, so code further up the executor
            // thread can still see the interruption.
            Thread.currentThread().interrupt();
            // The error is attributed to the first server in the map. That entry always exists
            // because the session had at least one dependency.
            reportError(completionHandler, NetworkFailure.createNetworkError(message, ex, serverMap.entrySet().iterator().next().getKey()));
            return;
        }

        // Reached only after every group has reported, so both sets are complete when the callback
        // task runs.
        dispatcher.execute(new CallbackTask(completionHandler, pendingOperations, errors));
    }

    private void fetchFromServers(final String username,
                                  final Iterator<Dependency> dependenciesIterator,
                                  final RequestHeaders requestHeaders,
                                  final HttpCookieTransport transport,
                                  final Consumer<PendingOutOfBandOperationsResult> completionHandler) {
        // Takes the next untried dependency of one server group. Callers call this only while the
        // iterator has another element.
        final Dependency dependency = dependenciesIterator.next();
        final Server server = dependency.getAccount().server();
        // The URL is the server base URL joined with the device resource path, turned into its
        // auth form, then joined with the username. The result consumer keeps the same iterator,
        // so a retry continues from the following dependency.
        requestOperations(AbstractConfiguration.joinUri(AbstractConfiguration.toAuthUri(AbstractConfiguration.joinUri(server.baseUrl(), configuration.deviceResourcePath())), username), server, requestHeaders, transport, dependency.id(), new ResultConsumer3(this, completionHandler, dependenciesIterator, username, requestHeaders, transport));
    }

    /**
     * Decides whether one group's attempt ends the group or moves to the next dependency. For a
     * group {d1, d2}, a network error on d1 leads to a request for d2, while any other error, or a
     * network error on d2, is passed on as a single-error failure.
     */
    private void handleServerResult(final Consumer<PendingOutOfBandOperationsResult> completionHandler,
                                    final Iterator<Dependency> iterator,
                                    final String account,
                                    final RequestHeaders requestHeaders,
                                    final HttpCookieTransport transport,
                                    final PendingOutOfBandOperationsResult result) {
        if (result.errors().isEmpty()) {
            completionHandler.accept(result);
            return;
        }

        // Only the first error is examined, and any further errors in the same result are dropped
        // when the failure is passed on.
        final PendingOutOfBandOperationsError error = result.errors().iterator().next();
        // On a network error the next dependency of the same server is tried.
        if (iterator.hasNext() && error instanceof PendingOutOfBandOperationsError.NetworkError) {
            fetchFromServers(account, iterator, requestHeaders, transport, completionHandler);
        } else {
            completionHandler.accept(toFailureResult(error));
        }
    }

    private void requestOperations(final URI url,
                                   final Server server,
                                   final RequestHeaders requestHeaders,
                                   final HttpCookieTransport transport,
                                   final String servletDeviceId,
                                   final Consumer<PendingOutOfBandOperationsResult> completionHandler) {

        // The servlet device id of the dependency is carried as the token's tag, so each
        // dependency is signed separately.
        final SessionToken session =
                SessionToken.createBuilder().withTag(servletDeviceId).build();
        final String header;
        try {
            // Produces the JWS in its compact serialised form, ready to be placed in a header.
            header = requestSigner.parseJws(session).serialize();
        } catch (final JOSEException | ProtocolException e) {
            // The message is built from the key table mixed with the index times a factor plus an
            // offset, with room for 74 code points.
            final short offset = (short) (SigningKeySeed.value() ^ 0xffffc3c3);
            final short factor = (short) (SigningKeySeed.value() ^ 0xffffc887);
            final int[] codePoints = new int[74];
            final CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CodePointMapper mapper = CodePointMapper.of(codePoint);
                codePoints[length] = mapper.fromValue(mapper.toValue(codePoint)
                        - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ length * factor + offset));
                length++;
            }
            final String message = new String(codePoints, 0, length) + e;
            DebugLog.fatalWithThrowable(getLogTag(), e, message);
            // Signing failures go straight to this attempt's handler rather than the dispatcher,
            // so they flow into the same per-group handling as a failed response.
            completionHandler.accept(toFailureResult(PendingOperationsError.fromException(message, e)));
            return;
        }

        // The response handler keeps the URL, server, headers and transport together with the
        // context and this attempt's handler.
        final HttpCallback2 callback =
                createRequestCallback(url, server, requestHeaders, transport, completionHandler);

        // The first header name is built from an offset plus the index and a shift, with room for
        // 16 code points.
        final short nameOffset = (short) (HeaderKeySeed.value() ^ 0x21f);
        final short nameShift = (short) (HeaderKeySeed.value() ^ 0x4627);
        final int[] nameCodePoints = new int[16];
        final CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            final int codePoint = nameReader.next();
            final CodePointMapper mapper = CodePointMapper.of(codePoint);
            nameCodePoints[nameLength] = mapper.fromValue(mapper.toValue(codePoint) - (nameOffset + nameLength) - nameShift);
            nameLength++;
        }
        final String headerName = new String(nameCodePoints, 0, nameLength);
        final String value = String.valueOf(MediaConstants.binaryMediaType);
        // The second header name has room for 6 code points and uses twice the key plus the index.
        final short otherKey = (short) (LogKeySeed.value() ^ 0x57c3);
        final int[] otherCodePoints = new int[6];
        final CodePointReader otherReader = new CodePointReader("");
        int otherLength = 0;
        while (otherReader.hasNext()) {
            final int codePoint = otherReader.next();
            final CodePointMapper mapper = CodePointMapper.of(codePoint);
            otherCodePoints[otherLength] = mapper.fromValue(mapper.toValue(codePoint) - (otherKey + otherKey + otherLength));
            otherLength++;
        }
        final String otherHeaderName = new String(otherCodePoints, 0, otherLength);
        // A GET request carrying the signed token under the first header and the binary media type
        // under the second.
        final Request request = new Request.Builder().url(url.toString()).addHeader(headerName, header).addHeader(otherHeaderName,
                value)
                .get().build();
        // The caller-supplied request headers are applied after the two built here.
        final Request signedRequest = RequestSigner.sign(request, requestHeaders);
        transport.sendRequest(signedRequest, callback);
    }

    private HttpCallback2 createRequestCallback(final URI url,
                                               final Server server,
                                               final RequestHeaders requestHeaders,
                                               final HttpCookieTransport transport,
                                               final Consumer<PendingOutOfBandOperationsResult> completionHandler) {

        return new ResponseHandler2(this, completionHandler, url, server, requestHeaders, transport);
    }

    /**
     * Early failures always go through the dispatcher, so the callback runs like a normal result
     * and never on the executor thread.
     */
    private void reportError(final Consumer<PendingOutOfBandOperationsResult> completionHandler,
                             final PendingOutOfBandOperationsError error) {

        dispatcher.execute(new ErrorResultTask(completionHandler, error));
    }

    /**
     * Instance entry point that startLoadOperations forwards to, giving the runnable created in
     * requestPendingOperations access to the private load.
     */
    private void runLoadOperations(final RequestHeaders requestHeaders,
                                   final Consumer<PendingOutOfBandOperationsResult> completionHandler) {

        loadOperations(requestHeaders, completionHandler);
    }

    public static void startLoadOperations(final ClientContext context,
                                           final RequestHeaders requestHeaders,
                                           final Consumer<PendingOutOfBandOperationsResult> completionHandler) {

        context.runLoadOperations(requestHeaders, completionHandler);
    }

    /**
     * Static accessor that gives package code holding a context the private signer.
     */
    static JweSigningHelper getRequestSigner(final ClientContext context) {
        return context.requestSigner;
    }

    static ServiceRequestSender getOperationFactory(final ClientContext context) {
        return context.operationFactory;
    }

    /**
     * Package-level access to the tag for code outside this class that logs under the same name.
     */
    static String getLogTag() {
        return TAG;
    }

    static PendingOutOfBandOperationsResult wrapError(final PendingOutOfBandOperationsError error) {
        return toFailureResult(error);
    }

    public static void collectOperations(final Set<PendingOutOfBandOperation> allOperations,
                                         final Set<PendingOutOfBandOperationsError> allErrors,
                                         final CountDownLatch latch,
                                         final PendingOutOfBandOperationsResult result) {

        accumulateResult(allOperations, allErrors, latch, result);
    }

    /**
     * Both sets are shared by every server group of one load. Each call counts the latch down
     * exactly once, including when the result holds only errors, so await cannot hang on a group
     * that failed.
     */
    private static void accumulateResult(final Set<PendingOutOfBandOperation> allOperations,
                                         final Set<PendingOutOfBandOperationsError> allErrors,
                                         final CountDownLatch latch,
                                         final PendingOutOfBandOperationsResult result) {

        allOperations.addAll(result.operations());
        allErrors.addAll(result.errors());

        latch.countDown();
    }

    public static void notifyComplete(final Consumer<PendingOutOfBandOperationsResult> completionHandler) {

        deliverEmptyResult(completionHandler);
    }

    public static void deliverOperations(final Consumer<PendingOutOfBandOperationsResult> completionHandler,
                                         final Set<PendingOutOfBandOperation> pendingOperations,
                                         final Set<PendingOutOfBandOperationsError> errors) {

        deliverResult(completionHandler, pendingOperations, errors);
    }

    public static void deliverError(final Consumer<PendingOutOfBandOperationsResult> completionHandler,
                                    final PendingOutOfBandOperationsError error) {

        acceptError(completionHandler, error);
    }

    private static void acceptError(final Consumer<PendingOutOfBandOperationsResult> completionHandler,
                                    final PendingOutOfBandOperationsError error) {

        completionHandler.accept(toFailureResult(error));
    }

    /**
     * Builds a result from the builder with nothing set, the same as completeEmpty.
     */
    static void deliverEmptyResult(final Consumer<PendingOutOfBandOperationsResult> completionHandler) {

        completionHandler.accept(EmptyPendingResult.emptyResult().build());
    }

    /**
     * Passes the merged sets to the builder. Operations arrive in TreeSet order and errors in
     * arrival order.
     */
    private static void deliverResult(final Consumer<PendingOutOfBandOperationsResult> completionHandler,
                                      final Set<PendingOutOfBandOperation> pendingOperations,
                                      final Set<PendingOutOfBandOperationsError> errors) {

        completionHandler.accept(EmptyPendingResult.emptyResult()
                .setPendingOperations(pendingOperations)
                .setErrors(errors)
                .build());
    }

    /**
     * Static bridge to the private retry decision for a holder of the context, with the same
     * arguments as handleServerResult.
     */
    public static void handleServerResponse(final ClientContext context,
                                            final Consumer<PendingOutOfBandOperationsResult> completionHandler,
                                            final Iterator<Dependency> iterator,
                                            final String account,
                                            final RequestHeaders requestHeaders,
                                            final HttpCookieTransport transport,
                                            final PendingOutOfBandOperationsResult result) {

        context.handleServerResult(completionHandler, iterator, account, requestHeaders, transport, result);
    }

    public static void notifyEmpty(final Consumer<PendingOutOfBandOperationsResult> completionHandler) {

        completeEmpty(completionHandler);
    }

    /**
     * Wraps one error in a singleton set, so the failure result always carries exactly one error.
     */
    private static PendingOutOfBandOperationsResult toFailureResult(final PendingOutOfBandOperationsError error) {

        return EmptyPendingResult.emptyResult().setErrors(Collections.singleton(error)).build();
    }

    private static void completeEmpty(final Consumer<PendingOutOfBandOperationsResult> completionHandler) {

        completionHandler.accept(EmptyPendingResult.emptyResult().build());
    }

    /**
     * Forwards to startLoadOperations, taking the callback as a raw Consumer.
     */
    public static void startLoad(ClientContext p0, RequestHeaders p1, Consumer p2) {
        startLoadOperations(p0, p1, p2);
    }
}
