/*
 * Runs an out-of-band FIDO operation in the background and reports it through three app callbacks:
 * one for registration, one for authentication and one for errors. execute hands the payload to
 * the worker executor; redeemOnExecutor checks the key store, creates one cookie transport and
 * redeems the payload through RedeemService with an OutOfBandRedeemCallback. The static dispatch
 * helpers let routeOperation and postErrorAsync be reached from outside the class, and
 * routeOperation picks registration or authentication by ClientRequest. Operations and errors are
 * handed to the app on callbackExecutor, and each operation's start callback later sends the FIDO
 * request over the same cookie transport.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.RetryPolicy;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandAuthentication;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandOperationError;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayload;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandRegistration;
import ch.nevis.mobile.sdk.api.util.Consumer;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

/**
 * Holds injected collaborators only, so one instance can serve many calls; per-call state lives in
 * lambdas and in the cookie transport made for each redeem.
 */
@MobileAuthenticationClientScoped
public class OutOfBandOperationImpl implements OutOfBandOperationCallback {
    /**
     * Tag passed to every DebugLog call here; it is filled once by the static initializer below.
     */
    private static String logTag = "";
    private final RedeemService redeemClient;
    private final AuthorizationStarter authorizationStarter;
    private final DeviceCallback deviceCallback;
    private final AuthenticationRequestFactory authenticationRequestFactory;
    private final TaskDispatcher taskDispatcher;
    private final FirstResultFinder resultFinder;
    private final CryptographyValidator validator;
    /**
     * Worker executor that runs the redeem step, so execute returns without waiting for the
     * network.
     */
    private final Executor2 executor;
    private final OperationFactory10 requestFactory;
    private final BaseUrlResolver uriResolver;
    /**
     * Executor used for every hand-off to app callbacks and operations, so they do not run on the
     * worker thread.
     */
    private final TaskExecutor callbackExecutor;

    static {
        // Builds logTag once at class load: each character from the cursor is mapped through
        // CharMapper with the seed XOR its index added to its code, and the collected characters
        // become the tag.
        short seed = (short) (MersenneTwister.nextInt() ^ 0xffffa466);
        int[] chars = new int[23];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharMapper mapper = CharMapper.forChar(code);
            chars[count] = mapper.charFor((seed ^ count) + mapper.codeOf(code));
            count++;
        }
        logTag = new String(chars, 0, count);
    }

    @Inject
    public OutOfBandOperationImpl(RedeemService redeemClient,
                                  AuthorizationStarter authorizationStarter,
                                  DeviceCallback deviceCallback,
                                  AuthenticationRequestFactory authenticationRequestFactory,
                                  TaskDispatcher taskDispatcher,
                                  FirstResultFinder resultFinder,
                                  CryptographyValidator validator,
                                  Executor2 executor,
                                  OperationFactory10 requestFactory,
                                  BaseUrlResolver uriResolver,
                                  TaskExecutor callbackExecutor) {

        this.redeemClient = redeemClient;
        this.authorizationStarter = authorizationStarter;
        this.deviceCallback = deviceCallback;
        this.authenticationRequestFactory = authenticationRequestFactory;
        this.taskDispatcher = taskDispatcher;
        this.resultFinder = resultFinder;
        this.validator = validator;
        this.executor = executor;
        this.requestFactory = requestFactory;
        this.uriResolver = uriResolver;
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * Returns at once; all checks, network work and callbacks happen later, and every outcome
     * reaches the app through exactly one of the three consumers chosen downstream.
     */
    @Override
    public void execute(final OutOfBandPayload payload,
                        final RequestHeaders requestHeaders,
                        final Consumer<OutOfBandRegistration> registrationCallback,
                        final Consumer<OutOfBandAuthentication> authenticationCallback,
                        final Consumer<OutOfBandOperationError> errorCallback) {
        executor.execute(() -> redeemOnExecutor(payload, requestHeaders,
                registrationCallback, authenticationCallback, errorCallback));
    }

    /**
     * Posts the mapped error to the authentication operation on callbackExecutor rather than
     * calling it on the current thread.
     */
    private void failAuthentication(final OutOfBandAuthOperation op, final FidoException fidoException) {
        callbackExecutor.execute(() -> op.onOperationError(ErrorMapper.toOperationError(fidoException)));
    }

    /**
     * Start callback of an authentication operation: it reads the access token, builds a one-shot
     * configuration from the operation's own selectors, settings and headers, and passes both to
     * deviceCallback.
     */
    private void sendAuthentication(final String accessToken,
                                    final URI info,
                                    final HttpCookieTransport cookieTransport,
                                    final OutOfBandAuthOperation op) {
        try {
            // Retries are disabled, and the cookie transport from the redeem step is the listener,
            // so the follow-up request reuses that transport instance.
            this.deviceCallback.onResourceEvent(this.resultFinder.findFirst(accessToken, TransactionResponse.class),
                    info, AuthenticationOperationConfig.create()
                            .withTarget(new FlowState(Repository.instance))
                            .withAccountSelector(op.getAccountSelector())
                            .withAuthenticatorSelector(op.getAuthenticatorSelector())
                            .withSettings(op.getOperation())
                            .withAuthorizationHandler(new AuthorizationProviderConsumer(op))
                            .withCallback(CallbackWrappers.forOperationErrors(new ErrorConsumer3(op)))
                            .withRetryPolicy(RetryPolicy.NoRetry.instance())
                            .withListener(cookieTransport)
                            .withHeaders(op.getHeaders())
                            .build());
        } catch (IOException e) {
            // Any IOException from reading the token becomes a PROTOCOL_ERROR whose message is a
            // fixed prefix plus the exception text; it is logged and then sent to the operation's
            // error handler.
            final FidoException fidoException = new FidoException(Diagnostics2.decodeString("", (short)(RandomSource2.nextInt2() ^ 11220), (short)(RandomSource2.nextInt2() ^ 22666)) + e, FidoErrorCode.PROTOCOL_ERROR, e);
            DebugLog.f(logTag, e, fidoException.getLocalizedMessage());
            failAuthentication(op, fidoException);
        }
    }

    /**
     * The URI is resolved now, before the operation exists, and the resolved value is captured for
     * when the operation is started.
     */
    private void beginAuthentication(final String uriLink,
                                     final Consumer<OutOfBandAuthentication> authenticationCallback,
                                     final URI uri,
                                     final HttpCookieTransport cookieTransport) {
        final URI resolvedUri = this.uriResolver.resolve(uri);
        startAuthentication(authenticationCallback,
                operation -> sendAuthentication(uriLink, resolvedUri, cookieTransport, operation));
    }

    /**
     * Creates an authentication operation whose start runs the given callback with that same
     * operation, then gives it to the app; nothing is sent until the operation runs its runnable.
     */
    private void startAuthentication(final Consumer<OutOfBandAuthentication> authenticationCallback,
                                     final Consumer<OutOfBandAuthOperation> callback) {
        // The reference hands the created operation to its own start callback.
        final AtomicReference<OutOfBandAuthOperation> reference = new AtomicReference<>();
        final OutOfBandAuthOperation operation =
                this.requestFactory.wrapRunnable(() -> callback.accept(reference.get()));
        reference.set(operation);
        // The reference is already set at this point, so any start the app triggers after
        // receiving the operation sees a non-null operation.
        this.callbackExecutor.execute(() -> authenticationCallback.accept(operation));
    }

    /**
     * Registration counterpart of startAuthentication; here the factory also takes the resolved
     * URI when it creates the operation.
     */
    private void handleRegistrationUri(final Consumer<OutOfBandRegistration> registrationCallback,
                                       final Consumer<OutOfBandRegistrationOperation> callback,
                                       final URI uri) {
        // The reference hands the created operation to its own start callback.
        final AtomicReference<OutOfBandRegistrationOperation> reference = new AtomicReference<>();
        final URI resolvedUri = this.uriResolver.resolve(uri);
        final OutOfBandRegistrationOperation operation =
                this.requestFactory.createOperation(resolvedUri, () -> callback.accept(reference.get()));
        reference.set(operation);
        this.callbackExecutor.execute(() -> registrationCallback.accept(operation));
    }

    /**
     * Start callback of a registration operation: it reads the payload as an AuthPayloadBase and
     * starts the flow with the operation's factory, current state and builder, and its resetState
     * and reportFailure hooks.
     */
    private void resolveAndDeliver(final String requestUri,
                                   final HttpCookieTransport cookieTransport,
                                   final OutOfBandRegistrationOperation operation) {
        try {
            this.authorizationStarter.startOperation(
                    this.resultFinder.findFirst(requestUri, AuthPayloadBase.class),
                    operation.getRequestFactory(),
                    operation.getCurrentOperation(),
                    operation.getOperationBuilder(),
                    operation::resetState,
                    operation::reportFailure,
                    cookieTransport);
        } catch (IOException e) {
            // On an IOException it builds the message prefix from the cursor, mixing each
            // character with DecodeKey.KEY, cycled by index, plus the seed and a per-index step.
            short seed = (short) (MersenneTwister.nextInt() ^ 0xffff836d);
            short step = (short) (MersenneTwister.nextInt() ^ 0xffffc11c);
            int[] chars = new int[27];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharMapper mapper = CharMapper.forChar(code);
                int offset = mapper.codeOf(code);
                chars[count] = mapper.charFor((DecodeKey.KEY[count % DecodeKey.KEY.length] ^ seed + seed + count * step) + offset);
                count++;
            }
            // The failure is a PROTOCOL_ERROR carrying the prefix plus the exception text; it is
            // logged and then reported to the operation on callbackExecutor.
            final FidoException fidoException = new FidoException(new String(chars, 0, count) + e, FidoErrorCode.PROTOCOL_ERROR, e);
            DebugLog.f(logTag, e, fidoException.getLocalizedMessage());
            failRegistration(operation, fidoException);
        }
    }

    /**
     * Posts the mapped error to the registration operation through callbackExecutor.
     */
    private void failRegistration(final OutOfBandRegistrationOperation operation, final FidoException fidoException) {
        callbackExecutor.execute(() -> operation.reportFailure(ErrorMapper.toOperationError(fidoException)));
    }

    /**
     * The app still receives an operation of the expected kind; the error only surfaces when that
     * operation is started, through its own failure path.
     */
    private void handleRegistrationError(final Consumer<OutOfBandRegistration> registrationCallback,
                                         final Consumer<OutOfBandAuthentication> authenticationCallback,
                                         final FidoException fidoException,
                                         final ClientRequest clientRequest,
                                         final URI resolvedUri) {
        // A null clientRequest is not REGISTRATION, so an unknown request type falls to the
        // authentication branch.
        if (clientRequest == ClientRequest.REGISTRATION) {
            handleRegistrationUri(registrationCallback,
                    operation -> failRegistration(operation, fidoException), resolvedUri);
        } else {
            startAuthentication(authenticationCallback,
                    operation -> failAuthentication(operation, fidoException));
        }
    }

    /**
     * Body of execute on the worker thread: it schedules the ReflectiveInitializer10 task, checks
     * the key store, then redeems.
     */
    private void redeemOnExecutor(final OutOfBandPayload payload,
                                  final RequestHeaders requestHeaders,
                                  final Consumer<OutOfBandRegistration> registrationCallback,
                                  final Consumer<OutOfBandAuthentication> authenticationCallback,
                                  final Consumer<OutOfBandOperationError> errorCallback) {
        this.taskDispatcher.scheduleTask(ReflectiveInitializer10.class);

        // A key store check failure becomes a ConfigurationErrorException sent to errorCallback,
        // and the method returns before any network call.
        try {
            this.validator.validateKeyStore();
        } catch (SdkException2 e) {
            postErrorAsync(errorCallback, new ConfigurationErrorException(e));
            return;
        }

        // One transport per execute call; it is passed to the redeem request and carried through
        // the callback into the follow-up operation.
        final HttpCookieTransport cookieTransport = this.authenticationRequestFactory.createRequest();

        // The callback holds this instance and all three app consumers, so the redeem response can
        // be routed back into dispatchOperation or dispatchError.
        final OutOfBandRedeemCallback callback = new OutOfBandRedeemCallback(this,
                errorCallback, registrationCallback, authenticationCallback, payload, cookieTransport);

        this.redeemClient.redeem(payload.redeemData(), requestHeaders, callback, cookieTransport);
    }

    /**
     * Maps the out-of-band exception to an operation error and delivers it on callbackExecutor.
     */
    private void postErrorAsync(final Consumer<OutOfBandOperationError> errorCallback,
                                final OutOfBandException e) {
        this.callbackExecutor.execute(() -> errorCallback.accept(OutOfBandErrorMapper.toOperationError(e)));
    }

    /**
     * Chooses the follow-up from the redeem result: no description leads to an error-backed
     * operation, REGISTRATION to a registration, and anything else, including null, to an
     * authentication.
     */
    private void routeOperation(final Consumer<OutOfBandRegistration> registrationCallback,
                                final Consumer<OutOfBandAuthentication> authenticationCallback,
                                final ReturnUafRequest operationRequest,
                                final ClientRequest clientRequest,
                                final URI resolvedUri,
                                final HttpCookieTransport cookieTransport) {
        // A missing description is treated as a PROTOCOL_ERROR; the log message is built from the
        // cursor by subtracting the keyed, seeded offset from each character code.
        if (!operationRequest.getDescription().isPresent()) {
            final FidoException fidoException = new FidoException(SecurityChecks.decodeStringWithOffset("", (short)(MersenneTwister.nextInt() ^ 0xffffd226), (short)(MersenneTwister.nextInt() ^ 0xffffe0f6)), FidoErrorCode.PROTOCOL_ERROR);
            final FidoErrorCode code = fidoException.getCode();
            short seed = (short) (SeedProvider.nextInt() ^ 0x22ad);
            int[] chars = new int[31];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int charCode = cursor.next();
                CharMapper mapper = CharMapper.forChar(charCode);
                chars[count] = mapper.charFor(mapper.codeOf(charCode)
                        - (DecodeKey.KEY[count % DecodeKey.KEY.length] ^ seed + count));
                count++;
            }
            DebugLog.f(logTag, fidoException, new String(chars, 0, count), code);
            handleRegistrationError(registrationCallback, authenticationCallback, fidoException, clientRequest, resolvedUri);
        } else if (ClientRequest.REGISTRATION.equals(clientRequest)) {
            // isPresent was checked above, so the empty fallback of orElse is not taken on this
            // branch or the next.
            sendRegistration(operationRequest.getDescription().orElse(""), registrationCallback, resolvedUri, cookieTransport);
        } else {
            beginAuthentication(operationRequest.getDescription().orElse(""), authenticationCallback, resolvedUri, cookieTransport);
        }
    }

    /**
     * The description is passed on as the FIDO payload, to be read only when the registration
     * operation starts.
     */
    private void sendRegistration(final String fido2Data,
                                  final Consumer<OutOfBandRegistration> registrationCallback,
                                  final URI resolvedUri,
                                  final HttpCookieTransport cookieTransport) {
        handleRegistrationUri(registrationCallback,
                operation -> resolveAndDeliver(fido2Data, cookieTransport, operation), resolvedUri);
    }

    /**
     * Matches the name against each constant's value ignoring letter case; a null name matches
     * nothing, because equalsIgnoreCase returns false for null.
     */
    private static ClientRequest clientRequestFromName(final String name) {
        for (ClientRequest request : ClientRequest.values()) {
            if (request.getValue().equalsIgnoreCase(name)) {
                return request;
            }
        }
        // When nothing matches, the name is logged and null is returned, which routeOperation then
        // treats as authentication.
        DebugLog.e(logTag, SecurityChecks2.decodeWithKey("", (short)(RandomSource4.nextRandomInt() ^ 0xffffa6ee)), name);
        return null;
    }

    /**
     * Static entry point into routeOperation for callers outside the class, such as the redeem
     * callback.
     */
    static void dispatchOperation(final OutOfBandOperationImpl operationImpl,
                                  final Consumer<OutOfBandRegistration> registrationCallback,
                                  final Consumer<OutOfBandAuthentication> authenticationCallback,
                                  final ReturnUafRequest operationRequest,
                                  final ClientRequest clientRequest,
                                  final URI resolvedUri,
                                  final HttpCookieTransport cookieTransport) {
        operationImpl.routeOperation(registrationCallback, authenticationCallback, operationRequest,
                clientRequest, resolvedUri, cookieTransport);
    }

    /**
     * Static entry point into postErrorAsync, so errors from outside still reach the app on
     * callbackExecutor.
     */
    static void dispatchError(final OutOfBandOperationImpl operationImpl,
                              final Consumer<OutOfBandOperationError> errorCallback,
                              final OutOfBandException e) {
        operationImpl.postErrorAsync(errorCallback, e);
    }

    /**
     * Static access to the private name lookup; it may return null.
     */
    static ClientRequest findClientRequest(final String name) {
        return clientRequestFromName(name);
    }

    /**
     * Exposes the injected RedeemService of the given instance.
     */
    static RedeemService getRedeemService(final OutOfBandOperationImpl operationImpl) {
        return operationImpl.redeemClient;
    }

    /**
     * Returns the tag set by the static initializer.
     */
    static String getLogTag() {
        return logTag;
    }

    /**
     * Unlike failAuthentication, this maps the error and calls the operation directly on the
     * caller's thread.
     */
    public static void notifyAuthError(OutOfBandAuthOperation p0, FidoException p1) {
        p0.onOperationError(ErrorMapper.toOperationError(p1));
    }
    /**
     * Runs the redeem body directly on the calling thread, bypassing the worker executor.
     */
    public static void runRedeem(OutOfBandOperationImpl p0, OutOfBandPayload p1, RequestHeaders p2, Consumer p3, Consumer p4, Consumer p5) {
        p0.redeemOnExecutor(p1, p2, p3, p4, p5);
    }
    /**
     * Calls resolveAndDeliver directly, as a registration operation's start would.
     */
    public static void resolveAndSend(OutOfBandOperationImpl p0, String p1, HttpCookieTransport p2, OutOfBandRegistrationOperation p3) {
        p0.resolveAndDeliver(p1, p2, p3);
    }
    public static void failOperation(OutOfBandOperationImpl p0, FidoException p1, OutOfBandAuthOperation p2) {
        p0.failAuthentication(p2, p1);
    }
    /**
     * Maps the exception and invokes the error consumer synchronously, without callbackExecutor.
     */
    public static void postResult(Consumer p0, OutOfBandException p1) {
        p0.accept(OutOfBandErrorMapper.toOperationError(p1));
    }
    /**
     * Hands the authentication operation straight to the consumer on the calling thread.
     */
    public static void deliverAuthentication(Consumer p0, OutOfBandAuthOperation p1) {
        p0.accept(p1);
    }
    public static void sendOnExecutor(OutOfBandOperationImpl p0, String p1, URI p2, HttpCookieTransport p3, OutOfBandAuthOperation p4) {
        p0.sendAuthentication(p1, p2, p3, p4);
    }
    /**
     * Reads the reference at call time, so it yields null if the reference has not been set yet.
     */
    public static void postReference(Consumer p0, AtomicReference p1) {
        p0.accept(p1.get());
    }
    public static void postAuthResult(Consumer p0, AtomicReference p1) {
        p0.accept(p1.get());
    }
    /**
     * Registration counterpart of notifyAuthError: the failure is reported synchronously.
     */
    public static void notifyFailure(OutOfBandRegistrationOperation p0, FidoException p1) {
        p0.reportFailure(ErrorMapper.toOperationError(p1));
    }
}
