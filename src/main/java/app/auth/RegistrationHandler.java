/*
 * Drives the client side of a FIDO UAF registration, from the first request to the relying party
 * through to posting the signed registration response. Two entry points exist. startOperation
 * takes an already parsed request payload and goes straight to executeRegistration.
 * startOperationWithProvider queues a task on the executor; the static startOperation near the end
 * forwards to doStart and then runRegistration, which posts a registration request with
 * startRegistration. The other steps (parse the server reply, pick an authenticator, have the ASM
 * client produce the registration, send it, then handle the final server answer) are run by
 * callback objects through the package-level static accessors. Those steps share one SessionState
 * per operation, carried in AuthClientConfig. Failures are turned into FidoException subtypes and
 * delivered to the caller's Consumer<OperationError>.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionContext;
import ch.nevis.mobile.sdk.api.util.Consumer;
import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.asm.AsmStatusCode;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;
import ch.nevis.mobile.sdk.uafclient.UafStatusCode;

import java.io.IOException;
import java.net.URI;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.Request;
import okhttp3.RequestBody;

import okio.ByteString;

/**
 * Holds only injected collaborators and keeps no per-operation state of its own. Everything that
 * belongs to a single registration lives in the SessionState and AuthClientConfig that are passed
 * along, so one instance can serve many operations within the client scope.
 */
@MobileAuthenticationClientScoped
public class RegistrationHandler implements AuthorizationStarter {

    /**
     * Tag passed to every DebugLog call in this class, also exposed through getLogTag and
     * getStatusText. It is computed once when the class is initialised, from a key taken from
     * MaskProvider.
     */
    private static String logTag = TextDecoder.decode("", (short) (MaskProvider.value() ^ 0x1511));
    private final AuthenticationRequestFactory requestFactory;
    private final Configuration configuration;
    private final BaseUrlResolver uriResolver;
    /**
     * Used only by bindAuthenticator: its confirm call yields the ASM operation response whose
     * status and result decide whether registration can go on.
     */
    private final CredentialOperations asmClient;
    /**
     * Sends the start-of-registration request built in executeRegistration and reports back to a
     * RegistrationStartCallback.
     */
    private final RequestSender2 registrationService;
    /**
     * Picks the credential accessor for the chosen service and payload; an empty result ends
     * registration with NO_SUITABLE_AUTHENTICATOR.
     */
    private final CredentialSelector credentialStore;
    private final AuthorizationResolver authenticatorStore;
    private final JsonStorage jsonEncoder;
    private final InteractionTimeoutProvider exceptionFactory;
    private final AppSignatureHasher sessionContext;
    /**
     * Supplies the facet ID placed in the response and applies device information both to the
     * outgoing body and to the attestation data the server returns.
     */
    private final ClockSource facetProvider;
    /**
     * Source of the locally known authenticator records; matchAuthenticator and
     * updateAuthenticator both find the chosen record by comparing attempt counts against the
     * session's retry count.
     */
    private final AuthenticatorSource registeredAuthenticators;
    private final AuthenticatorChecks policyChecker;
    /**
     * Takes a task class at the start of each phase (start, provider-based start, request
     * execution); what it does with that class is decided inside the dispatcher.
     */
    private final TaskDispatcher taskDispatcher;
    private final FirstResultFinder jsonDecoder;
    private final AuthErrorListener stateHolder;
    private final Executor2 executor;
    /**
     * Thread used to deliver failures to the caller through notifyFailure and passed into the
     * user's authenticator selection, so that callbacks do not run on the caller's stack.
     */
    private final TaskExecutor eventPublisher;
    private final CryptographyValidator cryptographyValidator;
    private final AccountManager authenticatorUpdater;
    private final DeviceSecurityChecker deviceSecurityChecker;
    /**
     * Decides whether the payload has an attestation request that can be redeemed; without one,
     * bindAuthenticator refuses to register.
     */
    private final OutOfBandRedeemer outOfBandRedeemer;

    /**
     * Plain dependency-injection constructor. It only stores its arguments and does no validation,
     * so every collaborator is assumed non-null once the injector has built the instance.
     */
    @Inject
    RegistrationHandler(
            final AuthenticationRequestFactory requestFactory,
            final Configuration configuration,
            final BaseUrlResolver uriResolver,
            final CredentialOperations asmClient,
            final RequestSender2 registrationService,
            final AuthorizationResolver authenticatorStore,
            final CredentialSelector credentialStore,
            final JsonStorage jsonEncoder,
            final InteractionTimeoutProvider exceptionFactory,
            final AppSignatureHasher sessionContext, final ClockSource facetProvider, final AuthenticatorSource registeredAuthenticators, final AuthenticatorChecks policyChecker, final TaskDispatcher taskDispatcher,
            final FirstResultFinder jsonDecoder, final AuthErrorListener stateHolder, final Executor2 executor, final TaskExecutor eventPublisher,
            final CryptographyValidator cryptographyValidator,
            final AccountManager authenticatorUpdater,
            final DeviceSecurityChecker deviceSecurityChecker,
            final OutOfBandRedeemer outOfBandRedeemer) {
        this.requestFactory = requestFactory;
        this.configuration = configuration;
        this.uriResolver = uriResolver;
        this.asmClient = asmClient;
        this.registrationService = registrationService;
        this.credentialStore = credentialStore;
        this.authenticatorStore = authenticatorStore;
        this.jsonEncoder = jsonEncoder;
        this.exceptionFactory = exceptionFactory;
        this.sessionContext = sessionContext;
        this.facetProvider = facetProvider;
        this.registeredAuthenticators = registeredAuthenticators;
        this.policyChecker = policyChecker;
        this.taskDispatcher = taskDispatcher;
        this.jsonDecoder = jsonDecoder;
        this.stateHolder = stateHolder;
        this.executor = executor;
        this.eventPublisher = eventPublisher;
        this.cryptographyValidator = cryptographyValidator;
        this.authenticatorUpdater = authenticatorUpdater;
        this.deviceSecurityChecker = deviceSecurityChecker;
        this.outOfBandRedeemer = outOfBandRedeemer;
    }

    /**
     * Entry point for a payload the caller has already obtained. It checks that the payload's
     * label is not bound to a different server, then packs all per-call options into an
     * AuthClientConfig together with a fresh SessionState and starts executeRegistration. A URL
     * mismatch is reported asynchronously through notifyFailure and stops the operation before any
     * network call.
     */
    @Override
    public void startOperation(final AuthPayloadBase startRequest, final RequestContext context,
                               final AuthenticatorSelectionFlow callback, final UserVerifiers verifiers,
                               final Runnable cancelHandler, final Consumer<OperationError> responseCallback,
                               final HttpCookieTransport httpClient) {
        // Registers the task for this phase before any check runs, so the dispatch happens even
        // when verification then fails.
        taskDispatcher.scheduleTask(ReflectiveTask2.class);
        try {
            // Throws when uriResolver already knows a different URI for this label. For example, a
            // label stored for server A and a request for server B stops here.
            verifyRegistration(startRequest.getLabel(), context.getUri());
        } catch (final UnknownErrorException2 e) {
            // decode the log message
            final short first = (short) (KeyProvider.value() ^ 0x4221);
            final short second = (short) (KeyProvider.value() ^ 0x1dec);
            final int[] codes = new int[47];
            final CodeReader reader = new CodeReader("");
            int length = 0;
            while (reader.hasNext()) {
                final int code = reader.next();
                final CharCodec codec = CharCodec.forCode(code);
                // Each output character is the reader's code, shifted through its CharCodec by
                // first + second plus its position, so the same input code gives different
                // characters at different positions.
                codes[length] = codec.fromValue(first + length + codec.toValue(code) + second);
                length++;
            }
            // The built prefix is joined with the exception's own text, so the log names the
            // conflicting URI found by verifyRegistration.
            DebugLog.debugWithThrowable(logTag, e, new String(codes, 0, length)
                    + e);
            // Delivery goes through eventPublisher, so the caller's consumer runs later on that
            // executor and not inside this call.
            notifyFailure(responseCallback, e);
            return;
        }
        // New, empty session state for this operation. executeRegistration fills in its payload,
        // and later steps store the retry count and the response model in it.
        final SessionState operation = new SessionState();
        // Context flags are renamed on the way in: isEnabled becomes retry, isTrusted becomes
        // cache and isOffline becomes force. Later steps read them back through isRetryEnabled,
        // isLoggingEnabled and isCacheEnabled, so any change to this mapping changes what
        // deviceSecurityChecker receives.
        executeRegistration(AuthClientConfig.defaults()
                .withDeviceInfo(context.getDeviceInformation())
                .withUri(context.getUri())
                .withRetry(context.isEnabled())
                .withCache(context.isTrusted())
                .withForce(context.isOffline())
                .withHeaders(context.getRequestHeaders())
                .withHandler(callback)
                .withSession(verifiers)
                .withRunnable(cancelHandler)
                .withErrorConsumer(responseCallback)
                .withOptions(httpClient)
                .withCustomizer(operation)
                .build(), startRequest);
    }

    /**
     * Returns at once. All work happens on the executor, inside an AuthorizationTask2 that is
     * given this handler and every argument.
     */
    @Override
    public void startOperationWithProvider(String tag, RequestContext context, AuthenticatorSelectionFlow selectionFlow, UserVerifiers verifiers, AuthorizationProvider authorizationProvider, Runnable cancelHandler, Consumer<OperationError> responseCallback) {
        executor.execute(new AuthorizationTask2(this, tag, context, selectionFlow, verifiers, authorizationProvider, cancelHandler, responseCallback));
    }

    /**
     * Thin bridge reached through the static startOperation overload, which lets the task run
     * runRegistration without the method being public.
     */
    private void doStart(final String tag, final RequestContext context, final AuthenticatorSelectionFlow callback,
                         final UserVerifiers verifiers, final AuthorizationProvider authorizationProvider,
                         final Runnable cancelHandler, final Consumer<OperationError> responseCallback) {
        runRegistration(tag, context, callback, verifiers, authorizationProvider, cancelHandler, responseCallback);
    }

    /**
     * Passes when the label has no stored URI or the stored URI equals serviceEndpoint, compared
     * with URI.equals. Any other stored URI raises UnknownErrorException2, whose message is built
     * from a prefix, the label, a separator, the stored URI and a suffix.
     */
    private void verifyRegistration(final String tag, final URI serviceEndpoint) throws UnknownErrorException2 {
        final URI endpoint = uriResolver.findUri(tag).orElse(null);
        if (endpoint != null && !endpoint.equals(serviceEndpoint)) {
            final short prefixKey = (short) (ShiftProvider.value() ^ 0x11fc);
            final int[] prefixCodes = new int[9];
            final CodeReader prefixReader = new CodeReader("");
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                final int code = prefixReader.next();
                final CharCodec codec = CharCodec.forCode(code);
                // Here the offset subtracted for each character is three times prefixKey plus its
                // position, the reverse direction of the additive loops used elsewhere.
                prefixCodes[prefixLength] = codec.fromValue(codec.toValue(code) - (prefixKey + prefixKey + prefixKey + prefixLength));
                prefixLength++;
            }
            final String message = new String(prefixCodes, 0, prefixLength) + tag
                    + PairDecoder.decode("", (short) (MaskProvider.value() ^ 0x7cc9), (short) (MaskProvider.value() ^ 0x358c))
                    + endpoint;
            final short suffixKey = (short) (ShiftProvider.value() ^ 0x5bf9);
            final int[] suffixCodes = new int[59];
            final CodeReader suffixReader = new CodeReader("");
            int suffixLength = 0;
            while (suffixReader.hasNext()) {
                final int code = suffixReader.next();
                final CharCodec codec = CharCodec.forCode(code);
                suffixCodes[suffixLength] = codec.fromValue(codec.toValue(code) - (suffixKey + suffixKey + suffixLength));
                suffixLength++;
            }
            throw new UnknownErrorException2(message + new String(suffixCodes, 0, suffixLength));
        }
    }

    /**
     * Turns the relying party's JSON reply into the registration payload. The outer envelope must
     * parse, carry an OK status and name the DEFAULT operation, and its embedded uafRequest must
     * be present and parse through jsonDecoder.findFirst. Each failure maps to its own error:
     * UNKNOWN for an unparsable envelope, FidoStatusError for a non-OK status, and PROTOCOL_ERROR
     * for everything else.
     */
    private AuthPayloadBase parseRequest(final String payload) throws FidoException {
        final UafRequest uafRequest;
        try {
            // Any exception from parsing is caught, not only IOException, so a malformed payload
            // never escapes as an unchecked exception.
            uafRequest = jsonEncoder.fromJson2(payload, UafRequest.class);
        } catch (final Exception e) {
            final short key = (short) (ShiftProvider.value() ^ 0x7beb);
            final int[] codes = new int[32];
            final CodeReader reader = new CodeReader("");
            int length = 0;
            while (reader.hasNext()) {
                final int code = reader.next();
                final CharCodec codec = CharCodec.forCode(code);
                codes[length] = codec.fromValue(key + key + length + codec.toValue(code));
                length++;
            }
            final String message = new String(codes, 0, length);
            DebugLog.fatalWithThrowable(logTag, e, message + e);
            // The log text and the exception are wrapped in an IOException, which keeps the parse
            // failure as the cause of the UNKNOWN error.
            throw new FidoException(FidoErrorCode.UNKNOWN, new IOException(message + e, e));
        }

        // A non-OK status is surfaced with the server's code kept, before the operation field is
        // looked at.
        if (uafRequest.getStatusCode() != UafStatusCode.OK) {
            throw new FidoStatusError(uafRequest.getStatusCode());
        }

        final Optional<ClientRequest> operation = uafRequest.findOperation();
        // Both a missing operation and any operation other than ClientRequest.DEFAULT are treated
        // alike as protocol errors.
        if (!operation.isPresent() || !ClientRequest.DEFAULT.equals(operation.get())) {
            throw new FidoException(FidoErrorCode.PROTOCOL_ERROR);
        }

        if (uafRequest.findUafRequest().isPresent()) {
            try {
                // findFirst takes the first AuthPayloadBase from the embedded request. Read
                // failures become PROTOCOL_ERROR with the IOException kept as cause.
                return jsonDecoder.findFirst(uafRequest.findUafRequest().get(), AuthPayloadBase.class);
            } catch (final IOException e) {
                throw new FidoException(FidoErrorCode.PROTOCOL_ERROR, e);
            }
        } else {
            final short first = (short) (KeyProvider.value() ^ 0x76ed);
            final short second = (short) (KeyProvider.value() ^ 0x3c09);
            final int[] codes = new int[38];
            final CodeReader reader = new CodeReader("");
            int length = 0;
            while (reader.hasNext()) {
                final int code = reader.next();
                final CharCodec codec = CharCodec.forCode(code);
                codes[length] = codec.fromValue(first + length + codec.toValue(code) + second);
                length++;
            }
            // An envelope with OK status and the right operation but no uafRequest is logged at
            // info level, then rejected as a protocol error.
            DebugLog.i(logTag, new String(codes, 0, length));
            throw new FidoException(FidoErrorCode.PROTOCOL_ERROR);
        }
    }

    /**
     * Posts the opening registration message: a UAF envelope with operation DEFAULT whose
     * uafRequest field carries the label serialised as a JSON value. The body is sent as JSON to
     * the service URL joined with the configured request path. The finished request is signed
     * together with the caller's headers and sent through the given transport, and the callback
     * receives the reply.
     */
    private void startRegistration(final String tag, final URI serviceUrl, final RequestHeaders headers,
                                   final HttpCookieTransport httpClient,
                                   final HttpCallback2 callback) {
        final UafMessageBuilder messageBuilder = UafMessages.builder();
        // The label is first wrapped as a JsonValue and serialised alone; that string is then
        // embedded in the envelope, so the body holds it as serialised JSON text.
        final JsonValue value = JsonValue.fromString(tag);
        messageBuilder.setOperation(ClientRequest.DEFAULT);
        messageBuilder.setUafRequest(jsonEncoder.serialize(value));
        final RequestBody data = RequestBody.create(jsonEncoder.serialize(messageBuilder.build()),
                MediaConstants.jsonMediaType);
        // joinUri adds the configured registration request path to the service URL. A different
        // path in Configuration changes the endpoint without touching this code.
        final Request.Builder requestBuilder = new Request.Builder()
                .url(AbstractConfiguration.joinUri(serviceUrl, configuration.registrationRequestPath()).toString());
        // decode the header name
        final short first = (short) (KeyProvider.value() ^ 0xb42);
        final short second = (short) (KeyProvider.value() ^ 0x52e1);
        final int[] codes = new int[6];
        final CodeReader reader = new CodeReader("");
        int length = 0;
        while (reader.hasNext()) {
            final int code = reader.next();
            final CharCodec codec = CharCodec.forCode(code);
            codes[length] = codec.fromValue(first + length + codec.toValue(code) - second);
            length++;
        }
        // Adds one extra header whose name comes from the loop above and whose value comes from
        // ValueDecoder. RequestSigner.sign then gets the complete request together with the
        // caller's RequestHeaders, so the extra header is already in place when signing happens.
        httpClient.sendRequest(RequestSigner.sign(requestBuilder.addHeader(new String(codes, 0, length),
                ValueDecoder.decode("", (short) (NonceProvider.value() ^ 0x42d7))).post(data).build(), headers), callback);

    }

    /**
     * Checks the key store through cryptographyValidator. The registration flow calls it before
     * talking to the server and again after user interaction and after the ASM step, so a key
     * store problem that appears mid-operation stops the flow before the next network call.
     */
    private void refreshSession() throws UnknownFidoException {
        try {
            cryptographyValidator.validateKeyStore();
        } catch (final SdkException2 e) {
            final short first = (short) (KeyProvider.value() ^ 0x6548);
            final short second = (short) (KeyProvider.value() ^ 0x355b);
            final int[] codes = new int[67];
            final CodeReader reader = new CodeReader("");
            int length = 0;
            while (reader.hasNext()) {
                final int code = reader.next();
                final CharCodec codec = CharCodec.forCode(code);
                codes[length] = codec.fromValue(codec.toValue(code) - (first + length) + second);
                length++;
            }
            DebugLog.fatalWithThrowable(logTag, e, new String(codes, 0, length) + e);
            // The SdkException2 is rethrown as UnknownFidoException, which callers catch as a
            // FidoException and report as an unknown error.
            throw new UnknownFidoException(e);
        }
    }

    /**
     * Flow for callers that only have a label and an AuthorizationProvider. It builds an
     * authorised HTTP transport, checks the key store and the label's server binding, and on
     * success posts the registration request with an HttpResponseCallback holding everything the
     * later steps need. A failed check is logged, sent asynchronously to responseCallback, and
     * ends the flow with no request made.
     */
    private void runRegistration(final String tag, final RequestContext context, final AuthenticatorSelectionFlow callback,
                                 final UserVerifiers verifiers, final AuthorizationProvider authorizationProvider,
                                 final Runnable cancelHandler, final Consumer<OperationError> responseCallback) {
        taskDispatcher.scheduleTask(ReflectiveLoader2.class);
        // This transport carries the provider's authorization. It is kept in the response callback
        // so that later requests in the same registration reuse it.
        final HttpCookieTransport httpClient = requestFactory.createRequestWithAuthorization(authorizationProvider);
        try {
            // The key store is checked before the URI binding. A broken key store is therefore
            // reported even when the label would also clash with another server.
            refreshSession();
            verifyRegistration(tag, context.getUri());
        } catch (final FidoException e) {
            final short first = (short) (SaltProvider.value() ^ 0xffffc1e3);
            final short second = (short) (SaltProvider.value() ^ 0xffff8d56);
            final int[] codes = new int[51];
            final CodeReader reader = new CodeReader("");
            int length = 0;
            while (reader.hasNext()) {
                final int code = reader.next();
                final CharCodec codec = CharCodec.forCode(code);
                codes[length] = codec.fromValue(codec.toValue(code) - (length * second ^ first));
                length++;
            }
            DebugLog.debugWithThrowable(logTag, e, new String(codes, 0, length)
                    + e);
            // UnknownErrorException2 from verifyRegistration and UnknownFidoException from
            // refreshSession both arrive here, since they are FidoException subtypes.
            notifyFailure(responseCallback, e);
            return;
        }
        // Bundles the handler, the caller's callbacks and the authorised transport so that the
        // reply to the request below can continue the registration.
        final HttpResponseCallback responseCallbackHolder = new HttpResponseCallback(this, responseCallback, context,
                callback, verifiers, cancelHandler, httpClient);

        startRegistration(tag, context.getUri(), context.getRequestHeaders(), httpClient, responseCallbackHolder);
    }

    /**
     * Delivers the failure on eventPublisher through ConsumerNotifier3, which keeps the caller's
     * consumer off the thread that found the error.
     */
    private void notifyFailure(final Consumer<OperationError> responseCallback, final FidoException e) {
        eventPublisher.execute(new ConsumerNotifier3(responseCallback, e));
    }

    /**
     * Stores the parsed payload in the operation's SessionState before sending, because
     * RegistrationStartCallback and the later steps read it back from there. The request goes to
     * the origin named in the payload's context, not to the configured URI.
     */
    private void executeRegistration(final AuthClientConfig config, final AuthPayloadBase response) {
        taskDispatcher.scheduleTask(RegistrationRequestTask.class);
        // Must run before the send: the origin argument below is read back from the session's
        // stored config, so a missing payload here would leave nothing to read.
        config.getEndpoint().setConfig(response);
        final RegistrationStartCallback startCallback = new RegistrationStartCallback(this, config);
        registrationService.send(startCallback, config.getEndpoint().getConfig().getContext().getOrigin(),
                config.getHeaders());
    }

    /**
     * Produces and sends the client's registration response. It requires a redeemable attestation
     * request, builds and encodes the final challenge, selects a credential, runs the ASM confirm
     * step, and stores the ASM's registration data in the session as a ResponseModel. It then
     * re-checks the key store and posts the response with an OperationCallback2 waiting for the
     * reply. Every refusal throws FidoException, so nothing is sent when any step fails.
     */
    private void bindAuthenticator(AuthClientConfig config, ServiceConfig serviceConfig) throws FidoException {
        SessionState session = config.getEndpoint();
        final AuthPayloadBase regConfig = session.getConfig();
        // Looks for an attestation request that can be redeemed for this service and payload; its
        // absence takes the else branch near the end, which refuses with
        // NO_SUITABLE_AUTHENTICATOR.
        final Optional<AuthFactor> attestationReq = outOfBandRedeemer.findRedeemable(serviceConfig, regConfig);
        if (attestationReq.isPresent()) {
            final ChannelBindings channelBindings = ChannelBindings.getDefaultInstance().copyDefaults();
            // The final challenge parameters combine the payload's origin and key with the session
            // label and default channel bindings.
            final FinalChallengeParams clientConfig = FinalChallengeParams.create().setOrigin(session.getConfig().getContext().getOrigin()).setLabel(session.getLabel()).setKey(session.getConfig().getKey()).setChannelBindings(channelBindings).build();
            // The challenge is serialised to JSON, encoded as UTF-8 and then written in base64url
            // with Okio. The same string goes into the ASM request below and into the response
            // model, so both carry the same challenge.
            final String authAppId = ByteString.encodeUtf8(jsonEncoder.serialize(clientConfig)).base64Url();
            final SdkComponent sdkComponent = SdkComponent.create().withStatus(regConfig.getContext().getOrigin()).withReason(regConfig.getLabel()).withHeaders(attestationReq.get()).withBody(authAppId).build();
            // Credential selection uses the same service and payload. An empty Optional is logged
            // and rejected before the ASM client is called.
            final Optional<SdkComponent2> selectedCredentialAccessor = credentialStore.select(serviceConfig, session.getConfig());
            if (!selectedCredentialAccessor.isPresent()) {
                DebugLog.v(logTag, LabelDecoder.decode("", (short) (MaskProvider.value() ^ 0x5a2f)));
                throw new FidoException(MessageDecoder.decode("", (short) (SeedProvider.value() ^ 0xffff88fa)), FidoErrorCode.NO_SUITABLE_AUTHENTICATOR);
            }

            // The mode name, the selected accessor, three config flags and the endpoint URI as a
            // string go to deviceSecurityChecker, which returns the flags used in the ASM request.
            final OperationFlags flags = deviceSecurityChecker.buildResult(serviceConfig.getMode().toString(), selectedCredentialAccessor.get(), config.isRetryEnabled(), config.isLoggingEnabled(), config.isCacheEnabled(), config.getEndpointUri().toString());

            // session.getRetryCount is the value matchAuthenticator stored after the user chose an
            // authenticator, so it ties this request to that authenticator.
            final CheckResult checkResult = CheckResult.ofPolicy(sdkComponent, session.getRetryCount(), flags);

            // The error part of the ASM reply is read before the status is checked, so both
            // failure branches below can attach it to the exception.
            final AsmOperationBase operationResponse = asmClient.confirm(checkResult, config.getSettings());

            final AuthResult errorResponse = operationResponse.getError().orElse(null);
            // Any ASM status other than OK is mapped to its FIDO error code through
            // FidoErrorCodeMapper; the raw status is logged as well.
            if (AsmStatusCode.UAF_ASM_STATUS_OK != operationResponse.getStatusCode()) {
                final short key = (short) (ShiftProvider.value() ^ 0x26c4);
                final int[] codes = new int[40];
                final CodeReader reader = new CodeReader("");
                int length = 0;
                while (reader.hasNext()) {
                    final int code = reader.next();
                    final CharCodec codec = CharCodec.forCode(code);
                    codes[length] = codec.fromValue(key + key + key + length + codec.toValue(code));
                    length++;
                }
                DebugLog.v(logTag, new String(codes, 0, length), operationResponse.getStatusCode());
                // createErrorWithContext gives an AuthResultException when the ASM supplied an
                // error result, otherwise a plain FidoException.
                throw createErrorWithContext(FidoErrorCodeMapper.toFidoErrorCode(operationResponse.getStatusCode()), errorResponse);
            }

            final SdkMarker resultData = operationResponse.getResult().orElse(null);
            // A null result also fails this instanceof test, so an OK status with no registration
            // data is reported as UNKNOWN.
            if (!(resultData instanceof Request2)) {
                final short key = (short) (NonceProvider.value() ^ 0x5dd0);
                final int[] codes = new int[30];
                final CodeReader reader = new CodeReader("");
                int length = 0;
                while (reader.hasNext()) {
                    final int code = reader.next();
                    final CharCodec codec = CharCodec.forCode(code);
                    codes[length] = codec.fromValue(key + length + codec.toValue(code));
                    length++;
                }
                DebugLog.d(logTag, new String(codes, 0, length), resultData);
                throw createErrorWithContext(FidoErrorCode.UNKNOWN, errorResponse);
            }

            final Request2 registrationResult = (Request2) resultData;

            // The ASM result becomes the single metadata entry: its session value is the policy
            // and its token is the ID.
            final List<AbstractMetadataStatement> asmRegistrationData = Collections.singletonList(AbstractMetadataStatement.create().
                    setPolicy(registrationResult.getSession()).
                    setId(registrationResult.getToken()).
                    build());

            final ResponseModelBuilder responseModelBuilder = ResponseModel.createDefault();
            responseModelBuilder.withType(session.getConfig().getContext());
            responseModelBuilder.withName(authAppId);
            responseModelBuilder.withItems(asmRegistrationData);
            // The session now holds the response model; sendRegistrationResponse reads it back
            // through stateHolder.getResponseModel, so it must be set first.
            session.setState(responseModelBuilder.build());

            final DeviceInformation deviceInformation = config.getDeviceInformation();
            // Waits for the server's answer to the response. It is given the ASM error result so
            // that later failures can still carry that context.
            final OperationCallback2 responseCallback = new OperationCallback2(this, session, errorResponse, deviceInformation, config);

            // The key store is checked once more after the ASM step, so the response is not sent
            // if it has become unusable.
            refreshSession();
            // The response goes through config.getListener as the HTTP transport, to the endpoint
            // URI with the config's headers.
            sendRegistrationResponse(config.getEndpoint(), config.getEndpointUri(), deviceInformation, config.getHeaders(), config.getListener(), responseCallback);
        } else {
            // No redeemable attestation request was found; this branch only logs and refuses.
            final short first = (short) (KeyProvider.value() ^ 0x39cb);
            final short second = (short) (KeyProvider.value() ^ 0x1c83);
            final int[] codes = new int[63];
            final CodeReader reader = new CodeReader("");
            int length = 0;
            while (reader.hasNext()) {
                final int code = reader.next();
                final CharCodec codec = CharCodec.forCode(code);
                codes[length] = codec.fromValue((length * second ^ first) + codec.toValue(code));
                length++;
            }
            DebugLog.v(logTag, new String(codes, 0, length));
            // Same error code as a failed credential selection, but with its own message.
            throw new FidoException(PhraseDecoder.decode("", (short) (ShiftProvider.value() ^ 0x4716), (short) (ShiftProvider.value() ^ 0x7950)), FidoErrorCode.NO_SUITABLE_AUTHENTICATOR);
        }
    }

    /**
     * Builds the selection context, lets the session store run the user's choice (using
     * eventPublisher and exceptionFactory), checks the key store, then maps the returned string to
     * a local enrollment record. The key store check sits between user interaction and matching,
     * so a failure there stops the flow before the session's retry count is set.
     */
    private EnrollmentStatus selectAuthenticator(AuthClientConfig config, Set<EnrollmentStatus> authenticators) throws FidoException {
        final AuthenticatorSelectionContext context = buildSelectionContext(config, authenticators);
        // Returns the chosen authenticator's identifier as a string; matchAuthenticator interprets
        // it.
        final String result = config.getSessionStore().performAuthentication(context, eventPublisher, exceptionFactory);
        refreshSession();
        return matchAuthenticator(result, context, config);
    }

    /**
     * Builds the two policy sets for selection. The first set starts as a copy of the handler's
     * authenticators; any authenticator that already has an account with this payload's label is
     * removed from it. The second set holds the mode of every candidate passed in. Example:
     * handler authenticators {A, B}, candidate B already enrolled for the same username, so the
     * sets are {A} and {B}.
     */
    private AuthenticatorSelectionContext buildSelectionContext(AuthClientConfig config, Set<EnrollmentStatus> authenticators) {
        final Set<EnrollmentStatus> updates = authenticators;

        final Set<HashPair> registered = config.getEndpoint().getHandler().getAuthenticators();
        final String accountName = config.getEndpoint().getConfig().getLabel();

        // A copy is made so that removals do not change the set owned by the session handler.
        final Set<HashPair> unregistered = new LinkedHashSet<>(registered);
        // Matching is an exact, case-sensitive equals on the username. Each match removes that
        // candidate's mode; removing an absent mode has no effect.
        for (EnrollmentStatus auth : updates) {
            for (SessionContext anAuthenticator : auth.getChallenge().getAccounts()) {
                if (anAuthenticator.getAccount().username().equals(accountName)) {
                    unregistered.remove(auth.getState().getMode());
                }
            }
        }

        // The LinkedHashSet keeps the candidates' order and merges duplicate modes.
        final Set<HashPair> deregistered = new LinkedHashSet<>();
        for (EnrollmentStatus auth : updates) {
            deregistered.add(auth.getState().getMode());
        }

        final Set<Authenticator> result = registeredAuthenticators.toAuthenticators(updates);

        final LocalAccount localAccount = LocalAccount.newAccountImpl().withName(config.getEndpoint().getConfig().getLabel()).setServer(UriServer2.fromUri(config.getEndpointUri())).build();

        // The local account is named by the payload label and bound to the endpoint's server, then
        // combined with the converted authenticators and the policy from the two sets.
        return AbstractSelectionContext.createContext(localAccount, result, AbstractSelectionContext.buildPolicy(unregistered, deregistered));
    }

    /**
     * Has policyChecker work out the attempt count for the chosen authenticator, stores it on the
     * session, and returns the first local record with that count. For example, if process returns
     * 3 and the records have 1 and 3, the second is returned. When two records share the count,
     * the set's iteration order decides.
     */
    private EnrollmentStatus matchAuthenticator(String result, AuthenticatorSelectionContext context, AuthClientConfig config) throws FidoException {
        final Set<EnrollmentStatus> authenticatorSet = registeredAuthenticators.getLocalRecords();
        final boolean policyCompliant = context.isPolicyCompliant(result);
        final boolean blocked = deviceSecurityChecker.isBlockedPackage(result, config.isRetryEnabled());
        // Besides the label and the choice, the checker gets the policy-compliance result, the
        // blocked-package flag and the full record set, and it may refuse by throwing
        // FidoException.
        final int retryCount = policyChecker.process(config.getEndpoint().getConfig().getLabel(), result, ClientRequest.DEFAULT, policyCompliant, authenticatorSet, blocked);
        // Stored before the search, so the session keeps the count even when no record matches and
        // the search then throws.
        config.getEndpoint().setRetryCount(retryCount);

        for (final EnrollmentStatus recognized : authenticatorSet) {
            if (recognized.getAttempts() == retryCount) {
                return recognized;
            }
        }
        // No local record has the count the checker returned; this is treated as a state that
        // cannot occur, not as a FIDO error.
        throw new IllegalStateException();
    }

    /**
     * Attaches the session's username to every local record whose attempt count equals the
     * session's retry count. The loop is inside the try block, so the first FidoException from
     * addAccount stops the loop; it is logged and not rethrown, and records after it are not
     * updated.
     */
    private void updateAuthenticator(final SessionState session) {
        final int retryCount = session.getRetryCount();
        try {
            for (final EnrollmentStatus enrollment : registeredAuthenticators.getLocalRecords()) {
                if (enrollment.getAttempts() == retryCount) {
                    final String username = session.getConfig().getLabel();
                    authenticatorUpdater.addAccount(enrollment, username);
                }
            }
        } catch (final FidoException e) {
            DebugLog.fatalWithThrowable(logTag, e, DualKeyDecoder.decode("", (short) (OffsetProvider.value() ^ 0x5986), (short) (OffsetProvider.value() ^ 0x2666)) + e);
        }
    }

    /**
     * Builds and posts the UAF registration response. The body carries the response model stored
     * in the session and an authorization response made from the facet ID with NO_ERROR and ASM
     * status OK. Device information is applied when present. The request goes to the configured
     * response path and is signed with the caller's headers.
     */
    private void sendRegistrationResponse(final SessionState stateHolder, final URI uri,
                                          final DeviceInformation deviceInformation,
                                          final RequestHeaders headers, final HttpCookieTransport rpClient,
                                          final HttpCallback2 callback) throws FidoException {
        // A one-element array, so the response model is serialised as a JSON array.
        final ResponseModel[] responseModel = new ResponseModel[]{stateHolder.getResponseModel()};
        final String facetId;
        try {
            // Failure to build the facet ID stops the response before anything is sent and is
            // reported as UNKNOWN.
            facetId = facetProvider.buildFacet();
        } catch (final WrappedException e) {
            DebugLog.fatalWithThrowable(logTag, e, TextDecoder.decode("", (short) (ShiftProvider.value() ^ 0x70ae)));
            throw new FidoException(FidoErrorCode.UNKNOWN, e);
        }
        final AuthorizationResponse authResponse = AuthorizationResponse.createDefault().fromText(facetId).fromFidoError(FidoErrorCode.NO_ERROR).fromAsmStatus(AsmStatusCode.UAF_ASM_STATUS_OK).build();
        UafContext body = UafContext.factory().withValues(jsonEncoder.serialize(responseModel)).withChallenge(jsonEncoder.serialize(authResponse)).build();

        // With null device information the body is sent as built. Otherwise facetProvider may
        // return a different body, which replaces it.
        if (deviceInformation != null) {
            try {
                body = facetProvider.applyDeviceInformation(body, deviceInformation, stateHolder.getConfig().getLabel(), headers, rpClient);
            } catch (final WrappedException e) {
                final short key = (short) (FactorProvider.value() ^ 0xffffba13);
                final int[] codes = new int[71];
                final CodeReader reader = new CodeReader("");
                int length = 0;
                while (reader.hasNext()) {
                    final int code = reader.next();
                    final CharCodec codec = CharCodec.forCode(code);
                    codes[length] = codec.fromValue(codec.toValue(code) - (key ^ length));
                    length++;
                }
                DebugLog.fatalWithThrowable(logTag, e, new String(codes, 0, length));
                // A SimpleFailure becomes a protocol error; every other WrappedException becomes
                // UNKNOWN.
                if (e instanceof SimpleFailure) {
                    throw new FidoProtocolException(e);
                } else {
                    throw new FidoException(FidoErrorCode.UNKNOWN, e);
                }
            }
        }

        final RequestBody requestBody = RequestBody.create(jsonEncoder.serialize(body), MediaConstants.jsonMediaType);

        // The response path comes from Configuration and is joined onto the URI passed in, just as
        // the request path is in startRegistration.
        final Request request = new Request.Builder().url(AbstractConfiguration.joinUri(uri, configuration.registrationResponsePath()).toString()).post(requestBody).build();
        rpClient.sendRequest(RequestSigner.sign(request, headers), callback);
    }

    /**
     * Validates the server's reply to the registration response. An empty payload, a null parse
     * result or an unreadable payload raises PROTOCOL_ERROR. A non-OK status raises
     * FidoProtocolException when the postData descriptor's key equals the marker text built below,
     * and FidoStatusError otherwise. An OK reply is returned for processAttestation to use.
     */
    private ServerResponse parseResponse(final String payload) throws FidoException {
        if (!StringChecks.isEmpty(payload)) {
            Object errorCode = null;
            final ServerResponse uafResponse;
            try {

                uafResponse = jsonEncoder.fromJson2(payload, ServerResponse.class);
                // The postData descriptor is parsed up front, and only its key is kept. It is
                // needed only when the status is non-OK, but reading it here means one catch
                // covers both parses.
                if (uafResponse != null) {
                    if (uafResponse.optionalPostData().isPresent()) {
                        errorCode = jsonEncoder.fromJson2(uafResponse.optionalPostData().get(), Descriptor.class).getKey();
                    }
                } else {
                    DebugLog.v(logTag, WordDecoder.decode("", (short) (SaltProvider.value() ^ 0xffffb0ba)));
                    throw new FidoException(FidoErrorCode.PROTOCOL_ERROR);
                }
            } catch (final IOException e) {
                // Besides the position-based offset, each character is also XORed with an entry of
                // MaskTable.masks, picked by position modulo the table length.
                final short first = (short) (MaskProvider.value() ^ 0x44a);
                final short second = (short) (MaskProvider.value() ^ 0x35be);
                final int[] codes = new int[45];
                final CodeReader reader = new CodeReader("");
                int length = 0;
                while (reader.hasNext()) {
                    final int code = reader.next();
                    final CharCodec codec = CharCodec.forCode(code);
                    codes[length] = codec.fromValue(codec.toValue(code) - (MaskTable.masks[length
                            % MaskTable.masks.length] ^ length * second + first));
                    length++;
                }
                DebugLog.v(logTag, new String(codes, 0, length) + payload, e);
                throw new FidoException(FidoErrorCode.PROTOCOL_ERROR, e);
            }

            // By this point uafResponse is non-null, since a null parse result has already thrown.
            if (uafResponse.statusCode() != UafStatusCode.OK) {
                final short logKey = (short) (FactorProvider.value() ^ 0xfffff6d2);
                final int[] logCodes = new int[31];
                final CodeReader logReader = new CodeReader("");
                int logLength = 0;
                while (logReader.hasNext()) {
                    final int code = logReader.next();
                    final CharCodec codec = CharCodec.forCode(code);
                    logCodes[logLength] = codec.fromValue(codec.toValue(code) - (logKey + logKey + logKey + logLength));
                    logLength++;
                }
                DebugLog.v(logTag, new String(logCodes, 0, logLength) + uafResponse);
                // error code that is reported as a protocol failure
                final short markerFirst = (short) (SaltProvider.value() ^ 0xffffc658);
                final short markerSecond = (short) (SaltProvider.value() ^ 0xffffebee);
                final int[] markerCodes = new int[86];
                final CodeReader markerReader = new CodeReader("");
                int markerLength = 0;
                while (markerReader.hasNext()) {
                    final int code = markerReader.next();
                    final CharCodec codec = CharCodec.forCode(code);
                    markerCodes[markerLength] = codec.fromValue(codec.toValue(code) - (markerFirst + markerLength) - markerSecond);
                    markerLength++;
                }
                // String.equals with an Object argument: a null errorCode (no postData) or a
                // non-string key never matches, so such replies end as FidoStatusError.
                if (new String(markerCodes, 0, markerLength).equals(errorCode)) {
                    throw new FidoProtocolException();
                } else {
                    throw new FidoStatusError(uafResponse.statusCode());
                }
            }

            return uafResponse;
        }
        // Reached only for an empty payload, which is logged and rejected as a protocol error.
        final short first = (short) (ShiftProvider.value() ^ 0x2296);
        final short second = (short) (ShiftProvider.value() ^ 0x2c93);
        final int[] codes = new int[37];
        final CodeReader reader = new CodeReader("");
        int length = 0;
        while (reader.hasNext()) {
            final int code = reader.next();
            final CharCodec codec = CharCodec.forCode(code);
            codes[length] = codec.fromValue(codec.toValue(code) - (length * second ^ first));
            length++;
        }
        DebugLog.v(logTag, new String(codes, 0, length));
        throw new FidoException(FidoErrorCode.PROTOCOL_ERROR);
    }

    /**
     * Reads the attestation descriptor from the server reply's postData and, when it has a value,
     * passes that value to facetProvider with the session label, URI and device information.
     * IOException and WrappedException become PROTOCOL_ERROR and UNKNOWN respectively, both
     * carrying the ASM error context.
     */
    private void processAttestation(final ServerResponse uafRequestData, final URI uri,
                                    final DeviceInformation deviceInformation,
                                    final SessionState stateHolder,
                                    final AuthResult errorResponse) throws FidoException {

        try {
            // Calls get on postData without checking isPresent, so callers must only pass replies
            // that carry postData.
            final Descriptor attestationResponse = jsonEncoder.fromJson2(uafRequestData.optionalPostData().get(), Descriptor.class);
            // A descriptor without a value is accepted silently and no attestation is handled.
            if (attestationResponse.getValue() != null) {
                facetProvider.handleAttestation(attestationResponse.getValue(), stateHolder.getConfig().getLabel(), uri, deviceInformation);
            }
        } catch (final IOException e) {
            throw buildError(FidoErrorCode.PROTOCOL_ERROR, errorResponse, e);
        } catch (final WrappedException e) {
            throw buildError(FidoErrorCode.UNKNOWN, errorResponse, e);
        }
    }

    /**
     * Maps the exception to an OperationError and calls the consumer on the current thread.
     * notifyFailure, by contrast, posts the call to eventPublisher.
     */
    private static void reportFailure(final Consumer responseCallback, final FidoException fidoException) {
        responseCallback.accept(OperationErrorMapper.toOperationError(fidoException));
    }

    private static FidoException createErrorWithContext(final FidoErrorCode code, final AuthResult errorResponse) {
        return buildError(code, errorResponse, null);
    }

    /**
     * Chooses the exception type by whether ASM error context exists: null gives
     * FidoException(code, cause), anything else gives AuthResultException, which also carries the
     * AuthResult.
     */
    private static FidoException buildError(final FidoErrorCode code, final AuthResult errorResponse, final Throwable cause) {
        return errorResponse == null ? new FidoException(code, cause) : new AuthResultException(code, errorResponse, cause);
    }

    // Accessors used by the callbacks that work on behalf of this handler.

    public static void notifyError(final Consumer responseCallback, final FidoException fidoException) {
        // Synchronous delivery, the same as deliverError below.
        reportFailure(responseCallback, fidoException);
    }

    /**
     * Static bridge into doStart, so that a queued task holding the handler can run the
     * provider-based flow on the executor's thread.
     */
    public static void startOperation(final RegistrationHandler handler, final String tag, final RequestContext context,
                                final AuthenticatorSelectionFlow callback, final UserVerifiers verifiers,
                                final AuthorizationProvider authorizationProvider, final Runnable cancelHandler,
                                final Consumer responseCallback) {
        handler.doStart(tag, context, callback, verifiers, authorizationProvider, cancelHandler, responseCallback);
    }

    /**
     * Returns the same tag as getStatusText.
     */
    static String getLogTag() {
        return logTag;
    }

    /**
     * The static accessors below expose single private fields or methods to the callback classes,
     * without widening their visibility on the instance.
     */
    static AppSignatureHasher sessionContextOf(final RegistrationHandler handler) {
        return handler.sessionContext;
    }

    static AuthenticatorSource registeredAuthenticatorsOf(final RegistrationHandler handler) {
        return handler.registeredAuthenticators;
    }

    static AuthErrorListener stateHolderOf(final RegistrationHandler handler) {
        return handler.stateHolder;
    }

    static TaskExecutor eventPublisherOf(final RegistrationHandler handler) {
        return handler.eventPublisher;
    }

    static AuthorizationResolver authenticatorStoreOf(final RegistrationHandler handler) {
        return handler.authenticatorStore;
    }

    /**
     * Same as createProtocolError: the error type depends on whether errorResponse is null.
     */
    static FidoException errorFor(final FidoErrorCode code, final AuthResult errorResponse) {
        return createErrorWithContext(code, errorResponse);
    }

    /**
     * Used after the start request's reply arrives, to turn its body into the registration
     * payload.
     */
    static AuthPayloadBase parseRequestFor(final RegistrationHandler handler, final String payload) throws FidoException {
        return handler.parseRequest(payload);
    }

    static ServerResponse parseResponseFor(final RegistrationHandler handler, final String payload) throws FidoException {
        return handler.parseResponse(payload);
    }

    static void processAttestationFor(final RegistrationHandler handler, final ServerResponse uafRequestData,
                                      final URI uri, final DeviceInformation deviceInformation,
                                      final SessionState stateHolder, final AuthResult errorResponse) throws FidoException {
        handler.processAttestation(uafRequestData, uri, deviceInformation, stateHolder, errorResponse);
    }

    /**
     * The raw Set is passed on as Set<EnrollmentStatus>, so callers must supply EnrollmentStatus
     * elements.
     */
    static EnrollmentStatus selectAuthenticatorFor(final RegistrationHandler handler, final AuthClientConfig config,
                                                   final Set authenticators) throws FidoException {
        return handler.selectAuthenticator(config, authenticators);
    }

    /**
     * Can throw FidoException from any refusal in bindAuthenticator; nothing is sent when it does.
     */
    static void bindAuthenticatorFor(final RegistrationHandler handler, final AuthClientConfig config,
                                     final ServiceConfig serviceConfig) throws FidoException {
        handler.bindAuthenticator(config, serviceConfig);
    }

    static void refreshSessionFor(final RegistrationHandler handler) throws UnknownFidoException {
        handler.refreshSession();
    }

    /**
     * Asynchronous delivery through eventPublisher, the same as reportErrorTo.
     */
    static void notifyFailureFor(final RegistrationHandler handler, final Consumer responseCallback,
                                 final FidoException e) {
        handler.notifyFailure(responseCallback, e);
    }

    static void updateAuthenticatorFor(final RegistrationHandler handler, final SessionState session) {
        handler.updateAuthenticator(session);
    }

    /**
     * Returns logTag, like getLogTag but public.
     */
    public static String getStatusText() {
        return logTag;
    }
    /**
     * Public form of updateAuthenticatorFor. Account-update failures are logged inside and never
     * reach the caller.
     */
    public static void finishRegistration(RegistrationHandler p0, SessionState p1) {
        p0.updateAuthenticator(p1);
    }
    /**
     * Despite the name, the error code is whatever the caller passes; only the choice between
     * AuthResultException and plain FidoException is made here.
     */
    public static FidoException createProtocolError(FidoErrorCode p0, AuthResult p1) {
        return createErrorWithContext(p0, p1);
    }
    /**
     * Public form of refreshSessionFor; it throws UnknownFidoException when the key store check
     * fails.
     */
    public static void resetSession(RegistrationHandler p0) throws UnknownFidoException {
        p0.refreshSession();
    }
    /**
     * Same executor that notifyFailure uses for caller callbacks.
     */
    public static TaskExecutor getEventPublisher(RegistrationHandler p0) {
        return p0.eventPublisher;
    }
    /**
     * Public form of notifyFailureFor, delivering on eventPublisher.
     */
    public static void reportErrorTo(RegistrationHandler p0, Consumer<OperationError> p1, FidoException p2) {
        p0.notifyFailure(p1, p2);
    }
    /**
     * Public form of notifyError, calling the consumer synchronously.
     */
    public static void deliverError(Consumer p0, FidoException p1) {
        reportFailure(p0, p1);
    }
    /**
     * Returns the injected AuthErrorListener, the same as stateHolderOf.
     */
    public static AuthErrorListener getStateHolder(RegistrationHandler p0) {
        return p0.stateHolder;
    }
}
