/*
 * Runs one FIDO UAF authentication for a resource server. A device event posts the authentication
 * request in the background, and the returned transaction is stored in the config's flow state and
 * sent on with its app id. The returned request then goes through account selection, authenticator
 * selection and an ASM assertion, and the signed response is posted back. The server's final token
 * becomes an authorization provider that is passed to the caller's consumer. User-facing selection
 * and result delivery run through eventBus while the worker thread blocks on a countdown gate with
 * a timeout. Static forwarders let callback classes reach private steps, and the access* variants
 * rethrow checked FidoExceptions unchecked.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.authorization.SessionProvider;
import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelectionContext;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelector;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionContext;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionHandler;
import ch.nevis.mobile.sdk.api.util.Consumer;
import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.asm.AsmStatusCode;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;
import ch.nevis.mobile.sdk.uafclient.UafStatusCode;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Scoped to the mobile authentication client. Every instance field is a final injected dependency,
 * so per-operation state travels in the AuthenticationOperationConfig argument and its flow state
 * rather than in this object.
 */
@MobileAuthenticationClientScoped
public class AuthenticationOperation implements DeviceCallback {

    /**
     * Filled once by the static initializer below and used as the tag for every log call here.
     * getLogTag exposes it to other classes in the package.
     */
    private static String LOG_TAG;
    private final BaseUrlResolver uriResolver;
    private final Configuration configuration;
    /**
     * Sends the request that carries the stored transaction's app id, in
     * handleAuthenticatorResult.
     */
    private final RequestSender2 operationRunner;
    /**
     * Re-sends the session description with a retry policy, both for the error fallback in
     * reportError and for the redirect in handleRedirect.
     */
    private final RequestSender requestExecutor;
    /**
     * Validated by checkCancelled before the first request and around every user-facing step. A
     * failure aborts with DeviceIntegrityException.
     */
    private final CryptographyValidator cryptographyValidator;
    private final BearerProviderFinder authorizationHelper;
    /**
     * Despite its name this is a TaskExecutor. submit is used for the selection tasks the worker
     * waits on, and execute is used for fire-and-forget result delivery.
     */
    private final TaskExecutor eventBus;
    /**
     * Runs the body of onDeviceEvent so the caller's thread returns at once.
     */
    private final Executor2 taskExecutor;
    /**
     * Stored only so the accessors near the end can hand it to other classes.
     */
    private final AuthErrorListener clientComponents;
    private final TaskDispatcher taskDispatcher;
    /**
     * Supplies the local enrollment records and converts them into the public Authenticator type
     * for the selection contexts.
     */
    private final AuthenticatorSource accountRepository;
    /**
     * Runs process on a chosen user and key pair. Its result becomes the flow state's check result
     * in applyAuthenticatorSelection; in checkAccounts it only has to succeed.
     */
    private final AuthenticatorChecks facetChecker;
    private final Base64Coder base64Coder;
    private final JsonStorage jsonMapper;
    /**
     * Injected as authenticatorSelector but read here only through the accessor methods.
     */
    private final AuthorizationResolver authenticatorProvider;
    /**
     * Gives the wait limit for each user selection, read in nanoseconds by awaitUserResponse.
     */
    private final InteractionTimeoutProvider timeoutProvider;
    /**
     * Performs the ASM authenticate call whose status and result drive performAssertion.
     */
    private final CredentialOperations asmClient;

    // Decodes the log tag when the class is loaded.
    static {
        // Starts empty and is replaced by the decoded text once the loop below ends.
        LOG_TAG = "";
        // base and step are each a generator value XORed with a constant. Together with
        // KeyTable.KEY they set the offset removed from each character below.
        short base = (short) (RandomSource2.nextInt2() ^ 0x6923);
        short step = (short) (RandomSource2.nextInt2() ^ 0x5df9);
        // Holds at most 28 code points. A longer stream would make the store below throw
        // ArrayIndexOutOfBoundsException.
        int[] codes = new int[28];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int next = stream.next();
            CharCodec codec = CharCodec.forChar(next);
            // Java binds ^ looser than + and *, so the offset is KEY[index mod key length] XOR
            // (index*step + base). With step 3 and base 10, index 2 gives KEY[2] ^ 16, which is
            // subtracted through the character's codec.
            codes[index] = codec.fromInt(codec.toInt(next) - (KeyTable.KEY[index % KeyTable.KEY.length] ^ index * step + base));
            index++;
        }
        // Only the first index slots are filled, so the string is cut to that length.
        LOG_TAG = new String(codes, 0, index);
    }

    /**
     * The parameter order differs from the field order. Every parameter is stored as is, with
     * authenticatorSelector going into authenticatorProvider.
     */
    @Inject
    public AuthenticationOperation(BearerProviderFinder authorizationHelper,
                            RequestSender requestExecutor,
                            CredentialOperations asmClient,
                            AuthorizationResolver authenticatorSelector,
                            RequestSender2 operationRunner,
                            Configuration configuration,
                            BaseUrlResolver uriResolver,
                            JsonStorage jsonMapper,
                            InteractionTimeoutProvider timeoutProvider,
                            AuthenticatorSource accountRepository,
                            AuthenticatorChecks facetChecker,
                            TaskDispatcher taskDispatcher,
                            AuthErrorListener clientComponents,
                            Executor2 taskExecutor,
                            TaskExecutor eventBus,
                            CryptographyValidator cryptographyValidator,
                            Base64Coder base64Coder) {
        this.authorizationHelper = authorizationHelper;
        this.requestExecutor = requestExecutor;
        this.asmClient = asmClient;
        this.authenticatorProvider = authenticatorSelector;
        this.operationRunner = operationRunner;
        this.configuration = configuration;
        this.uriResolver = uriResolver;
        this.jsonMapper = jsonMapper;
        this.timeoutProvider = timeoutProvider;
        this.accountRepository = accountRepository;
        this.facetChecker = facetChecker;
        this.taskDispatcher = taskDispatcher;
        this.clientComponents = clientComponents;
        this.taskExecutor = taskExecutor;
        this.eventBus = eventBus;
        this.cryptographyValidator = cryptographyValidator;
        this.base64Coder = base64Coder;
    }

    @Override
    public void onDeviceEvent(final String authRequest, AuthenticationOperationConfig data) {
        // Returns immediately. TaskRunner3 receives this operation, the raw request and its
        // config, and runs on taskExecutor.
        taskExecutor.execute(new TaskRunner3(this, authRequest, data));
    }

    @Override
    public void onResourceEvent(TransactionResponse event, URI resourceServerBaseUrl, AuthenticationOperationConfig config) {
        // Dispatches the ReflectiveInvoker-style task class token first. The handling that follows
        // then runs synchronously on the calling thread.
        TaskDispatcher.dispatchTask(taskDispatcher, ClassNameDecoderA.class);
        handleAuthenticatorResult(event, resourceServerBaseUrl, config);
    }

    private void handleAuthenticationRequest(String authRequest, AuthenticationOperationConfig data) {
        // Entry point reached through runAuthenticationRequest and proceed. It adds nothing and
        // simply forwards.
        sendAuthenticationRequest(authRequest, data);
    }

    private void sendAuthenticationRequest(String authRequest, AuthenticationOperationConfig data) {
        TaskDispatcher.dispatchTask(taskDispatcher, ClassNameDecoderA.class);
        try {
            // The integrity check comes before any network use. On failure the config is told
            // through reportFailure with an empty session provider, and no request is sent.
            checkCancelled();
        } catch (DeviceIntegrityException e) {
            reportFailure(data, e, SessionProvider.EmptySessionProvider.instance());
            return;
        }
        // The base URL derived here is passed through every later request and callback of this
        // operation.
        final URI resourceServerBaseUrl = uriResolver.resolveOrBase(authRequest);
        // The HttpCallback4 built from the same URL and config receives the server's reply to this
        // post.
        performAuthentication(authRequest, resourceServerBaseUrl, data, buildRequestContext(resourceServerBaseUrl, data));
    }

    private void performAuthentication(String authRequest, final URI resourceServerBaseUrl, final AuthenticationOperationConfig data, final HttpCallback2 callback) {
        // The body is the serialized AuthenticationRequestMessage whose context is the untouched
        // authRequest string.
        final RequestBody requestBody = RequestBody.create(jsonMapper.serialize(AuthenticationRequestMessage.builder().withContext(authRequest).build()), MediaConstants.requestMediaType);
        // The target is authenticationRequestPath resolved against the base URL.
        // RequestSigner.sign applies the config's request headers before sending.
        final Request request = RequestSigner.sign(new Request.Builder().url(UriUtils.resolve(resourceServerBaseUrl, configuration.authenticationRequestPath()).toString()).post(requestBody).build(), data.getRequestHeaders());
        // The transport from getHeaderOptions performs the call, and the result arrives
        // asynchronously in the callback.
        data.getHeaderOptions().sendRequest(request, callback);
    }

    private void handleAuthenticatorResult(TransactionResponse event, URI resourceServerBaseUrl, AuthenticationOperationConfig data) {
        TaskDispatcher.dispatchTask(taskDispatcher, ReflectiveInvoker7.class);
        // Stores the transaction before anything else, because getTokenBinding, performAssertion
        // and the app id below all read it back through getAccount.
        data.getSessionProvider().setAccount(event);
        // One key drives the 18-slot buffer. Each code point is lowered by 2*key + index, so index
        // 3 with key 5 subtracts 13.
        short key = (short) (ConstantPool.nextInt() ^ 0x1ed5);
        int[] codes = new int[18];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int next = stream.next();
            CharCodec codec = CharCodec.forChar(next);
            codes[index] = codec.fromInt(codec.toInt(next) - (key + key + index));
            index++;
        }
        // The rebuilt prefix is followed by the flow state's description.
        DebugLog.i(LOG_TAG, new String(codes, 0, index) + data.getSessionProvider().getDescription());
        // FidoAuthRequestHandler gets the same base URL and config so later steps stay tied to
        // this operation.
        final FidoAuthRequestHandler callback = new FidoAuthRequestHandler(this, resourceServerBaseUrl, data);
        // The request is keyed by the app id of the transaction stored above, together with the
        // config's headers.
        operationRunner.sendRequest(callback, data.getSessionProvider().getAccount().getConfig().getAppId(), data.getRequestHeaders());
    }

    private void processTransactionResponse(String response, URI resourceServerBaseUrl, AuthenticationOperationConfig data) throws FidoException {
        try {
            // The reply is parsed as a JSON list and only its first element is used. A parse
            // failure becomes PROTOCOL_ERROR with the IOException as cause.
            handleAuthenticatorResult(jsonMapper.fromJsonList(response, TransactionResponse.class).get(0), resourceServerBaseUrl, data);
        } catch (IOException e) {
            throw new FidoException(FidoErrorCode.PROTOCOL_ERROR, e);
        }
    }

    /**
     * Despite its name, this method runs the cryptography validator. A WrappedException2 is logged
     * and rethrown as DeviceIntegrityException, which callers treat as a FidoException.
     */
    private void checkCancelled() throws DeviceIntegrityException {
        try {
            cryptographyValidator.validate();
        } catch (WrappedException2 e) {
            DebugLog.error(LOG_TAG, e, CharCodeReader.decodeString("", (short) (ConstantPool.nextInt() ^ 0x7a10), (short) (ConstantPool.nextInt() ^ 0x56a2)));
            throw new DeviceIntegrityException(e);
        }
    }

    /**
     * Checks run in a fixed order: null or empty text, unparsable JSON, a null result, then a
     * non-OK status. The first three raise PROTOCOL_ERROR, and the status case raises
     * FidoStatusError carrying the code.
     */
    private ServerResponse fetchToken(String response) throws FidoException {
        if (StringUtils.isNullOrEmpty(response)) {
            throw new FidoException(FidoErrorCode.PROTOCOL_ERROR);
        }
        final ServerResponse token;
        try {
            token = jsonMapper.fromJson2(response, ServerResponse.class);
        } catch (IOException e) {
            // mask and factor drive the 59-slot message buffer. Each code point is raised by
            // (index*factor) XOR mask.
            short mask = (short) (SeedSource.nextInt() ^ 0xffffa726);
            short factor = (short) (SeedSource.nextInt() ^ 0xffffd78c);
            int[] codes = new int[59];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int next = stream.next();
                CharCodec codec = CharCodec.forChar(next);
                codes[index] = codec.fromInt((index * factor ^ mask) + codec.toInt(next));
                index++;
            }
            // The raw response text is appended to the log. The FidoException thrown next does not
            // carry the IOException as its cause.
            DebugLog.e(LOG_TAG, new String(codes, 0, index) + response, e);
            throw new FidoException(FidoErrorCode.PROTOCOL_ERROR);
        }

        if (token == null) {
            // Each code point in the 29-slot buffer is lowered by key + index.
            short key = (short) (MersenneTwister.nextInt() ^ 0xffffd4bb);
            int[] codes = new int[29];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int next = stream.next();
                CharCodec codec = CharCodec.forChar(next);
                codes[index] = codec.fromInt(codec.toInt(next) - (key + index));
                index++;
            }
            DebugLog.e(LOG_TAG, new String(codes, 0, index), new Object[0]);
            throw new FidoException(FidoErrorCode.PROTOCOL_ERROR);
        }

        // Comparing from the OK constant means a null status counts as not OK and becomes
        // FidoStatusError(null) instead of a NullPointerException.
        if (!UafStatusCode.OK.equals(token.statusCode())) {
            throw new FidoStatusError(token.statusCode());
        }

        return token;
    }

    /**
     * Accepts a UAF request only if it parses, is non-null, has OK status, reports the NONE
     * operation and contains a UAF request. Any other case raises PROTOCOL_ERROR, except a non-OK
     * status, which raises FidoStatusError.
     */
    private UafRequest parseAuthenticatorResponse(String payload) throws FidoException {
        final UafRequest uafRequest;

        try {
            uafRequest = jsonMapper.fromJson2(payload, UafRequest.class);
        } catch (IOException e) {
            throw new FidoException(FidoErrorCode.PROTOCOL_ERROR, e);
        }

        if (uafRequest == null) {
            throw new FidoException(FidoErrorCode.PROTOCOL_ERROR);
        }

        // This is a reference comparison, so the parsed status must be the OK constant itself.
        if (uafRequest.getStatusCode() != UafStatusCode.OK) {
            throw new FidoStatusError(uafRequest.getStatusCode());
        }

        final Optional<ClientRequest> operation = uafRequest.findOperation();
        // An absent operation is mapped to null before being compared with NONE.
        if (!ClientRequest.NONE.equals(operation.orElse(null))) {
            throw new FidoException(FidoErrorCode.PROTOCOL_ERROR);
        }

        if (!uafRequest.findUafRequest().isPresent()) {
            throw new FidoException(FidoErrorCode.PROTOCOL_ERROR);
        }

        return uafRequest;
    }

    /**
     * The three steps must run in this order, since each relies on the previous one. A
     * FidoException from any step stops the remaining ones. The selected name is passed both to
     * authenticator selection and to the assertion step.
     */
    private void finishAuthentication(URI resourceServerBaseUrl, AuthenticationOperationConfig data, Set<EnrollmentStatus> accounts) throws FidoException {
        final PermissionSet permissionSet = data.getSessionProvider().getPermissionSet();
        final String request = selectAccountName(data.getAccountSelector(), permissionSet, accounts, getTokenBinding(data), resourceServerBaseUrl);
        selectAuthenticator(request, resourceServerBaseUrl, data, accounts);
        performAssertion(request, resourceServerBaseUrl, data);
    }

    private String selectAccountName(AccountSelector accountSelector, PermissionSet permissions, Set<EnrollmentStatus> accounts, byte[] tokenBinding, URI resourceServerBaseUrl) throws FidoException {
        // Checks integrity before showing anything to the user.
        checkCancelled();
        final AccountSelectionContext accountSelectionContext = createAccountContext(permissions, accounts, tokenBinding);
        final AccountSelectionHandlerImpl handler = new AccountSelectionHandlerImpl();
        // The selector runs as a task on eventBus, while this thread waits on the handler, which
        // doubles as a countdown gate.
        eventBus.submit(new AccountSelectionTask(accountSelector, accountSelectionContext, handler));
        // Blocks until the handler counts down or the timeout ends. The decoded text only labels
        // the timeout log.
        awaitUserResponse(handler, CharCodeReader.decodeString("", (short) (ConstantPool.nextInt() ^ 0x5d7e), (short) (ConstantPool.nextInt() ^ 0x1d6d)));
        // Checks integrity again after the possibly long wait, before the user's answer is used.
        checkCancelled();
        if (handler.isCancelled()) {
            DebugLog.i(LOG_TAG, StringDecoderB.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x7f4e), (short) (RandomSource2.nextInt2() ^ 0x2ad)), new Object[0]);
            throw new FidoException(FidoErrorCode.USER_CANCELED);
        }

        // Reached only when the handler was not cancelled, so the selected account is read
        // directly. checkAccounts must then accept it before it is returned.
        final String username = handler.getSelectedAccount().get();
        checkAccounts(username, permissions, resourceServerBaseUrl);
        return username;
    }

    /**
     * With no transactions, returns null, which later picks the context variants without a secret.
     * Exactly one transaction yields its Base64-decoded title. More than one throws an unchecked
     * IllegalStateException rather than a FidoException.
     */
    private byte[] getTokenBinding(AuthenticationOperationConfig data) {
        final List<DisplayCharacteristics> accountRecords = data.getSessionProvider().getAccount().getTransactions();
        if (accountRecords.isEmpty()) {
            return null;
        }
        if (accountRecords.size() > 1) {
            throw new IllegalStateException(StringDecoderC.decodeString("", (short) (SeedSource.nextInt() ^ 0xffffdd30), (short) (SeedSource.nextInt() ^ 0xfffff162)));
        }
        final DisplayCharacteristics accountRecord = accountRecords.get(0);
        return base64Coder.decode(accountRecord.title());
    }

    /**
     * Builds the context shown to the account selector from the local authenticators and a matcher
     * that pairs the permitted scopes with the local enrollments.
     */
    private AccountSelectionContext createAccountContext(PermissionSet permissionSet, Set<EnrollmentStatus> localAccounts, byte[] tokenBinding) {
        final Set<SessionContext> scopes = permissionSet.getScopes();
        final Set<Authenticator> authenticators = accountRepository.toAuthenticators(localAccounts);
        final AccountCandidateMatcher pair = new AccountCandidateMatcher(scopes, localAccounts);
        // A null token binding selects createWithoutSecret. Otherwise the binding bytes are handed
        // into the context.
        if (tokenBinding == null) {
            return AccountSelectionContextBase.createWithoutSecret(authenticators, pair);
        } else {
            return AccountSelectionContextBase.create(authenticators, tokenBinding, pair);
        }
    }

    /**
     * The timeout is read in nanoseconds. Returning true means the user answered; false raises
     * USER_NOT_RESPONSIVE after logging the step label; an interrupt raises USER_CANCELED.
     */
    private void awaitUserResponse(CountDownGate countDownGate, String operationName) throws FidoException {
        try {
            if (countDownGate.awaitFor(timeoutProvider.getTimeout(TimeUnit.NANOSECONDS), TimeUnit.NANOSECONDS)) {
                return;
            }
            DebugLog.i(LOG_TAG, DeviceInfo2.decodeString("", (short) (PcgRandom.getInt() ^ 0x7839)) + operationName + ProbeUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0x3190)));
            throw new FidoException(FidoErrorCode.USER_NOT_RESPONSIVE);
        } catch (InterruptedException ie) {
            DebugLog.warn(LOG_TAG, ie, ZipScanner.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0x6319)) + operationName + StringDecoderB.decodeWith("", (short) (MersenneTwister.nextInt() ^ 0xfffff6dd)));
            // Restores the interrupt flag cleared by the wait so code further up the stack can
            // still see it.
            Thread.currentThread().interrupt();
            throw new FidoException(FidoErrorCode.USER_CANCELED, ie);
        }
    }

    /**
     * Follows the same pattern as selectAccountName: integrity check, then a context, then a task
     * on eventBus, then a bounded wait, then another check, then a cancel test. The selector comes
     * from the config through SelectionTask2.
     */
    private void selectAuthenticator(String username, URI resourceServerBaseUrl, AuthenticationOperationConfig data, Set<EnrollmentStatus> accounts) throws FidoException {
        checkCancelled();
        final AuthenticatorSelectionContext context = createAuthenticatorContext(data.getSessionProvider().getPermissionSet(), accounts, username, resourceServerBaseUrl, getTokenBinding(data));
        final AuthenticatorSelectionHandlerImpl handler = new AuthenticatorSelectionHandlerImpl();
        eventBus.submit(new SelectionTask2(data, context, handler));
        // The 13-slot wait label raises each code point by 2*key + index.
        short key = (short) (SeedSource2.nextInt() ^ 0xfffff170);
        int[] codes = new int[13];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int next = stream.next();
            CharCodec codec = CharCodec.forChar(next);
            codes[index] = codec.fromInt(key + key + index + codec.toInt(next));
            index++;
        }
        awaitUserResponse(handler, new String(codes, 0, index));
        checkCancelled();
        if (handler.isCancelled()) {
            DebugLog.i(LOG_TAG, StringDecoderA.decodeString("", (short) (ConstantPool.nextInt() ^ 0x2681), (short) (ConstantPool.nextInt() ^ 0xc0c)), new Object[0]);
            throw new FidoException(FidoErrorCode.USER_CANCELED);
        }
        // The chosen AAID is read directly, since a cancelled selection has already thrown above.
        applyAuthenticatorSelection(username, handler.getAaid().get(), context, data.getSessionProvider());
    }

    /**
     * Re-reads the local records instead of using the caller's set, then stores facetChecker's
     * result in the flow state for the later steps. Policy compliance is taken both from the
     * selection context and from isPolicyCompliant.
     */
    private void applyAuthenticatorSelection(String username, String aaid, AuthenticatorSelectionContext context, FlowState flowState) throws FidoException {
        final Set<EnrollmentStatus> localAccounts = accountRepository.getLocalRecords();
        flowState.setCheckResult(facetChecker.process(username, aaid, ClientRequest.NONE, context.isPolicyCompliant(aaid), localAccounts, isPolicyCompliant(username, aaid, localAccounts)));
    }

    /**
     * Origin authenticators are the key ids of enrollments holding a policy that is both permitted
     * and for the selected user. Local authenticators are all key ids. For example, with
     * enrollment A holding alice's permitted policy and B holding bob's, choosing alice gives
     * origin {A} and local {A, B}.
     */
    private AuthenticatorSelectionContext createAuthenticatorContext(PermissionSet account, Set<EnrollmentStatus> authenticators, String challenge, URI resourceServerBaseUrl, byte[] tokenBinding) {
        final Set<SessionContext> policy = account.getScopes();
        // A LinkedHashSet keeps enrollment order and collapses an enrollment that matches through
        // several policies into one key id.
        final Set<HashPair> originAuthenticators = new LinkedHashSet<>();
        for (EnrollmentStatus authenticatorEntry : authenticators) {
            Set<SessionContext> challengePolicy = authenticatorEntry.getChallenge().getPolicies();
            for (SessionContext sessionContext : challengePolicy) {
                if (policy.contains(sessionContext) && sessionContext.getAccount().username().equals(challenge)) {
                    originAuthenticators.add(authenticatorEntry.getState().getKeyId());
                }
            }
        }
        final Set<HashPair> localAuthenticators = toAuthenticatorSet(authenticators);
        final Set<Authenticator> allAuthenticators = accountRepository.toAuthenticators(authenticators);
        // Describes the operation to the selector by the selected username and the server derived
        // from the base URL.
        final LocalAccount operationContext = LocalAccount.newAccountImpl().withName(challenge).setServer(UriServer2.fromUri(resourceServerBaseUrl)).build();
        // The predicate combines both key id sets and is consulted per AAID.
        final Transformer<String, Optional<Boolean>> predicate = AbstractSelectionContext.buildPolicy(originAuthenticators, localAuthenticators);
        if (tokenBinding == null) {
            return AbstractSelectionContext.lookupAuthenticator(operationContext, allAuthenticators, predicate);
        } else {
            return AbstractSelectionContext.create(operationContext, allAuthenticators, tokenBinding, predicate);
        }
    }

    /**
     * Sends the assertion only when the ASM reports OK and returns a ChannelDescriptor. An OK
     * status with any other result raises UNKNOWN, and a non-OK status is mapped through
     * SecurityChecks.toFidoErrorCode. Both error paths attach the ASM error detail when present.
     */
    private void performAssertion(String authenticatorId, URI resourceServerBaseUrl, AuthenticationOperationConfig data) throws FidoException {
        final ChannelBindings channelBindings = ChannelBindings.getDefaultInstance().build();
        final FlowState context = data.getSessionProvider();
        // The final challenge parameters take the app id, description and reference from the
        // stored transaction, plus default channel bindings.
        final FinalChallengeParams clientConfig = FinalChallengeParams.create().withName(context.getAccount().getConfig().getAppId()).withTitle(context.getDescription()).withTag(context.getAccount().getReference()).withPolicy(channelBindings).build();
        // The JSON is UTF-8 encoded and then Base64 encoded. The same payload string goes into the
        // ASM request below and into the response's name field.
        final String payload = base64Coder.encode(jsonMapper.serialize(clientConfig).getBytes(StandardCharsets.UTF_8));
        // The ASM request carries the app id, an empty name list, the payload, the stored
        // transactions and the flow state's code.
        final CheckResult checkResult = CheckResult.of((AuthResponseBase) AuthResponseBase.getDefault().setHost(context.getAccount().getConfig().getAppId()).setNames(Collections.emptyList()).setTenant(payload).setEntries(context.getAccount().getTransactions()).build(), context.getCode());
        final AsmOperationBase asmOperationBase = asmClient.authenticate(authenticatorId, checkResult, data.getAsmOptions());
        // A missing error detail becomes null, so createOperationError falls back to a plain
        // FidoException.
        final AuthResult authResult = asmOperationBase.getError().orElse(null);
        if (asmOperationBase.getStatusCode() == AsmStatusCode.UAF_ASM_STATUS_OK) {
            final SdkMarker result = asmOperationBase.getResult().orElse(null);
            if (result instanceof ChannelDescriptor) {
                final ChannelDescriptor assertionResult = (ChannelDescriptor) result;
                // Wraps the descriptor's tag and owner as the single assertion of the response.
                final List assertions = Collections.singletonList(ApplicationInfo2.newBuilder()
                        .setName(assertionResult.getTag())
                        .setOptions(assertionResult.getOwner()).build());
                final AbstractAuthResult response = AbstractAuthResult.defaultConfig()
                        .withOperation(context.getAccount().getConfig())
                        .withName(payload).withEntries(assertions).build();
                // The response is stored in the flow state before the request is sent.
                context.setProfile(response);
                final HttpCallback2 callback = buildResponseCallback(resourceServerBaseUrl, data);
                // This is the last integrity check, run right before the signed response leaves
                // the device.
                checkCancelled();
                sendRequest(response, resourceServerBaseUrl, data.getRequestHeaders(), callback, data.getHeaderOptions());
                return;
            }
            // The 30-slot debug message lowers each code point by key XOR index and is logged
            // together with the unexpected result.
            short key = (short) (RandomSource2.nextInt2() ^ 0x438d);
            int[] codes = new int[30];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int next = stream.next();
                CharCodec codec = CharCodec.forChar(next);
                codes[index] = codec.fromInt(codec.toInt(next) - (key ^ index));
                index++;
            }
            DebugLog.d(LOG_TAG, new String(codes, 0, index), result);
            throw createOperationError(FidoErrorCode.UNKNOWN, authResult);
        }
        DebugLog.e(LOG_TAG, CheckResultFactory.decodeString("", (short) (PcgRandom.getInt() ^ 0x2330)), authResult);
        // Passes the raw ASM status as the argument of the status log line.
        final Object[] statusArgs = {asmOperationBase.getStatusCode()};
        // Each code point in the 44-slot buffer is lowered by 3*key + index.
        short statusKey = (short) (Codes.nextInt() ^ 0x91b);
        int[] statusCodes = new int[44];
        CharStream statusStream = new CharStream("");
        int statusIndex = 0;
        while (statusStream.hasNext()) {
            int next = statusStream.next();
            CharCodec codec = CharCodec.forChar(next);
            statusCodes[statusIndex] = codec.fromInt(codec.toInt(next) - (statusKey + statusKey + statusKey + statusIndex));
            statusIndex++;
        }
        DebugLog.e(LOG_TAG, new String(statusCodes, 0, statusIndex), statusArgs);
        FidoErrorCode errorCode = SecurityChecks.toFidoErrorCode(asmOperationBase.getStatusCode());
        short errorBase = (short) (RandomSource2.nextInt2() ^ 0x4108);
        short errorOffset = (short) (RandomSource2.nextInt2() ^ 0x3a4);
        int[] errorCodes = new int[43];
        CharStream errorStream = new CharStream("");
        int errorIndex = 0;
        while (errorStream.hasNext()) {
            int next = errorStream.next();
            CharCodec codec = CharCodec.forChar(next);
            // Each code point is lowered by errorBase + index and then by errorOffset. With base 7
            // and offset 2, index 1 subtracts 10.
            errorCodes[errorIndex] = codec.fromInt(codec.toInt(next) - (errorBase + errorIndex) - errorOffset);
            errorIndex++;
        }
        DebugLog.e(LOG_TAG, new String(errorCodes, 0, errorIndex), errorCode);
        throw createOperationError(errorCode, authResult);
    }

    /**
     * Delivery runs as a SessionRefreshTask on eventBus and does not block this thread.
     */
    private void reportFailure(AuthenticationOperationConfig data, FidoException errorCode, SessionProvider provider) {
        eventBus.execute(new SessionRefreshTask(data, errorCode, provider));
    }

    /**
     * When the session repository is the shared Repository instance, the session description is
     * sent again and SessionCallback2 carries the original error. Otherwise the failure is
     * reported directly with an empty session provider.
     */
    private void reportError(FidoException errorCode, URI resourceServerBaseUrl, AuthenticationOperationConfig data) {
        if (hasFallbackProvider(data)) {
            requestExecutor.send(data.getSessionProvider().getDescription(), resourceServerBaseUrl, data.getRequestHeaders(), new SessionCallback2(this, data, errorCode), data.getHeaderOptions(), data.getRetryPolicy());
        } else {
            reportFailure(data, errorCode, SessionProvider.EmptySessionProvider.instance());
        }
    }

    /**
     * Three callback builders follow. The request callback, the response callback and the error
     * callback each keep this operation, the base URL and the config, and the error callback also
     * keeps the error.
     */
    private HttpCallback2 buildRequestContext(URI resourceServerBaseUrl, AuthenticationOperationConfig data) {
        return new HttpCallback4(this, data, resourceServerBaseUrl);
    }

    private HttpCallback2 buildResponseCallback(URI resourceServerBaseUrl, AuthenticationOperationConfig data) {
        return new HttpCallbackHandler(this, resourceServerBaseUrl, data);
    }

    private HttpCallback2 buildErrorCallback(URI resourceServerBaseUrl, AuthenticationOperationConfig data, FidoException error) {
        return new ResponseCallback(this, error, resourceServerBaseUrl, data);
    }

    /**
     * Collects the local enrollments registered for the selected user and raises
     * NO_SUITABLE_AUTHENTICATOR if there are none. Each candidate is then tried in turn. The first
     * one that passes facetChecker and whose resolved origin equals the base URL ends the method
     * successfully.
     */
    private void checkAccounts(String selectedUsername, PermissionSet permissionSet, URI resourceServerBaseUrl) throws FidoException {
        final Set<EnrollmentStatus> localAccounts = accountRepository.getLocalRecords();
        // No token binding is used here, so this context is built without a secret.
        final AccountSelectionContext accountSelectionContext = createAccountContext(permissionSet, localAccounts, null);
        final List<EnrollmentStatus> u2fAccounts = new ArrayList<>();
        for (final EnrollmentStatus localAccount : localAccounts) {
            if (localAccount.getChallenge().isRegistered(selectedUsername)) {
                u2fAccounts.add(localAccount);
            }
        }

        if (u2fAccounts.isEmpty()) {
            throw new FidoException(FidoErrorCode.NO_SUITABLE_AUTHENTICATOR);
        }
        FidoException lastError = null;
        for (final EnrollmentStatus account : u2fAccounts) {
            final String u2fKeyId = account.getState().getKeyId().toString();
            try {
                facetChecker.process(selectedUsername, u2fKeyId, ClientRequest.NONE, accountSelectionContext.isPolicyCompliant(selectedUsername, u2fKeyId), localAccounts, isPolicyCompliant(selectedUsername, u2fKeyId, localAccounts));
                // The origin is derived from the selected username with the same resolver that
                // produced the base URL.
                final URI origin = uriResolver.resolveOrBase(selectedUsername);
                if (resourceServerBaseUrl.equals(origin)) {
                    return;
                }
                // When the origin differs, the message is built from the username, the origin and
                // the base URL, logged, and thrown as UnknownErrorException.
                final String prefix = StringDecoderB.decodeString("", (short) (SeedState.nextInt() ^ 0x5791), (short) (SeedState.nextInt() ^ 0x10f4));
                short key = (short) (MersenneTwister.nextInt() ^ 0xffff9544);
                int[] codes = new int[26];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int next = stream.next();
                    CharCodec codec = CharCodec.forChar(next);
                    codes[index] = codec.fromInt(key + key + index + codec.toInt(next));
                    index++;
                }
                final String message = prefix + selectedUsername + new String(codes, 0, index) + origin
                        + StringDecoderA.decodeString("", (short) (Codes.nextInt() ^ 0x2012), (short) (Codes.nextInt() ^ 0x792))
                        + resourceServerBaseUrl;
                DebugLog.e(LOG_TAG, message);
                throw new UnknownErrorException(message);
            } catch (FidoException error) {
                // Remembers the failure and logs the key id and user so that the next candidate
                // can still be tried.
                lastError = error;
                // The key id label raises each code point by key + index, and the user label by
                // 3*key + index.
                short key = (short) (SeedState.nextInt() ^ 0x6c0c);
                int[] codes = new int[25];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int next = stream.next();
                    CharCodec codec = CharCodec.forChar(next);
                    codes[index] = codec.fromInt(key + index + codec.toInt(next));
                    index++;
                }
                final String keyIdPart = new String(codes, 0, index) + u2fKeyId;
                short userKey = (short) (PcgRandom.getInt() ^ 0x1254);
                int[] userCodes = new int[15];
                CharStream userStream = new CharStream("");
                int userIndex = 0;
                while (userStream.hasNext()) {
                    int next = userStream.next();
                    CharCodec codec = CharCodec.forChar(next);
                    userCodes[userIndex] = codec.fromInt(userKey + userKey + userKey + userIndex + codec.toInt(next));
                    userIndex++;
                }
                DebugLog.error(LOG_TAG, error, keyIdPart + new String(userCodes, 0, userIndex) + selectedUsername);
            }
        }
        // Reaching this point means every candidate ended in the catch above, so lastError is
        // non-null when it is thrown.
        short key = (short) (RandomSource2.nextInt2() ^ 0x7883);
        int[] codes = new int[42];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int next = stream.next();
            CharCodec codec = CharCodec.forChar(next);
            // Each code point is raised by key XOR index.
            codes[index] = codec.fromInt((key ^ index) + codec.toInt(next));
            index++;
        }
        DebugLog.w(LOG_TAG, new String(codes, 0, index) + selectedUsername);
        throw lastError;
    }

    /**
     * Finds the first enrollment whose key id equals u2fKeyId and that holds a policy for the
     * user, and returns that policy's compliance flag. An enrollment with the key id but no policy
     * for the user is skipped. No match at all gives false.
     */
    static boolean isPolicyCompliant(String selectedUsername, String u2fKeyId, Set<EnrollmentStatus> localAccounts) {
        for (EnrollmentStatus localAccount : localAccounts) {
            if (localAccount.getState().getKeyId().getId().equals(u2fKeyId)) {
                for (SessionContext sessionContext : localAccount.getChallenge().getPolicies()) {
                    if (sessionContext.getAccount().username().equals(selectedUsername)) {
                        return sessionContext.isCompliant();
                    }
                }
            }
        }
        return false;
    }

    private void sendRequest(AbstractAuthResult authResult, URI resourceServerBaseUrl, RequestHeaders headers, HttpCallback2 callback,
            HttpCookieTransport httpCookieTransport) {
        // A one-element array makes the serialized results a JSON array holding this single
        // response.
        AbstractAuthResult[] authResults = {authResult};
        UafContext uafContext = UafContext.factory()
                .withResults(jsonMapper.serialize(authResults))
                .build();
        final RequestBody requestBody = RequestBody.create(jsonMapper.serialize(uafContext), MediaConstants.jsonMediaType);
        // Posts the JSON body to authenticationResponsePath under the base URL, signed with the
        // given headers.
        httpCookieTransport.sendRequest(RequestSigner.sign(new Request.Builder().url(UriUtils.resolve(resourceServerBaseUrl, configuration.authenticationResponsePath()).toString()).post(requestBody).build(), headers), callback);
    }

    /**
     * A null ASM error detail gives a plain FidoException; otherwise FidoOperationError3 carries
     * the detail.
     */
    private static FidoException createOperationError(FidoErrorCode errorCode, AuthResult error) {
        return error == null ? new FidoException(errorCode) : new FidoOperationError3(errorCode, error);
    }

    /**
     * An unusable token makes findBearerProvider throw IllegalArgumentException, which is reported
     * as PROTOCOL_ERROR and returns early. A bearer provider is delivered directly. Without one,
     * the shared-repository case is redirected, and any other case delivers the empty provider.
     */
    private void finishWithToken(ServerResponse tokenData, URI resourceServerBaseUrl, AuthenticationOperationConfig data) {
        Optional<AuthorizationProvider.JwtAuthorizationProvider> authorizationHeader;
        try {
            authorizationHeader = authorizationHelper.findBearerProvider(tokenData);
        } catch (IllegalArgumentException e) {
            reportFailure(data, new FidoException(FidoErrorCode.PROTOCOL_ERROR, e), SessionProvider.EmptySessionProvider.instance());
            return;
        }
        if (authorizationHeader.isPresent()) {
            deliverProvider(data.getAuthorizationConsumer(), authorizationHeader.get());
        } else {
            if (hasFallbackProvider(data)) {
                handleRedirect(resourceServerBaseUrl, data);
            } else {
                deliverProvider(data.getAuthorizationConsumer(), AuthorizationProvider.EmptyAuthorizationProvider.instance());
            }
        }
        // Logged on every path that does not return early, including the redirect path, where no
        // provider has been delivered yet.
        DebugLog.i(LOG_TAG, StringDecoderD.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x1da8), (short) (RandomSource2.nextInt2() ^ 0x4176)), new Object[0]);
    }

    private void deliverProvider(Consumer<AuthorizationProvider> settingsProvider, AuthorizationProvider authorizationProvider) {
        eventBus.execute(new AuthorizationTask(settingsProvider, authorizationProvider));
    }

    private void handleRedirect(URI resourceServerBaseUrl, AuthenticationOperationConfig data) {
        // Sends the session description again, and CookieCallback2 takes over the result with the
        // same retry policy.
        requestExecutor.send(data.getSessionProvider().getDescription(), resourceServerBaseUrl, data.getRequestHeaders(), new CookieCallback2(this, data), data.getHeaderOptions(), data.getRetryPolicy());
    }

    private static boolean hasFallbackProvider(final AuthenticationOperationConfig data) {
        // Starts from the singleton, so a null repository simply counts as no fallback.
        return Repository.INSTANCE.equals(data.getSessionProvider().getRepository());
    }

    /**
     * Resolves one username from the permitted scopes. Scopes for alice twice collapse to {alice}
     * and return alice. Scopes for alice and bob give two names and raise
     * NO_SUITABLE_AUTHENTICATOR, and so do empty scopes.
     */
    static String resolveUsername(PermissionSet permissionSet) throws FidoException {
        final Set<SessionContext> scopes = permissionSet.getScopes();
        if (!scopes.isEmpty()) {
            // The scopes are known to be non-empty here, so this test means exactly one distinct
            // name, and the first scope then carries it.
            if (getUsernames(scopes).size() <= 1) {
                return scopes.iterator().next().getAccount().username();
            }
            short base = (short) (SeedState.nextInt() ^ 0x1b12);
            short offset = (short) (SeedState.nextInt() ^ 0x489d);
            int[] codes = new int[95];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int next = stream.next();
                CharCodec codec = CharCodec.forChar(next);
                // Each code point is raised by base + index - offset.
                codes[index] = codec.fromInt(base + index + codec.toInt(next) - offset);
                index++;
            }
            DebugLog.i(LOG_TAG, new String(codes, 0, index));
            throw new FidoException(FidoErrorCode.NO_SUITABLE_AUTHENTICATOR);
        }
        short key = (short) (ConstantPool.nextInt() ^ 0x438);
        int[] codes = new int[47];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int next = stream.next();
            CharCodec codec = CharCodec.forChar(next);
            // As in the static initializer, the offset is KEY[index mod key length] XOR (key +
            // index).
            codes[index] = codec.fromInt(codec.toInt(next) - (KeyTable.KEY[index % KeyTable.KEY.length] ^ key + index));
            index++;
        }
        DebugLog.i(LOG_TAG, new String(codes, 0, index));
        throw new FidoException(FidoErrorCode.NO_SUITABLE_AUTHENTICATOR);
    }

    private static Set<String> getUsernames(Set<SessionContext> scopes) {
        // A LinkedHashSet removes repeated usernames while keeping scope order.
        final Set<String> usernames = new LinkedHashSet<>();
        for (SessionContext scope : scopes) {
            usernames.add(scope.getAccount().username());
        }
        return usernames;
    }

    private static Set<HashPair> toAuthenticatorSet(Set<EnrollmentStatus> accounts) {
        // Pre-sized to the account count. Duplicate key ids collapse to one.
        final Set<HashPair> keyIds = new LinkedHashSet<>(accounts.size());
        for (EnrollmentStatus account : accounts) {
            keyIds.add(account.getState().getKeyId());
        }
        return keyIds;
    }

    /**
     * A candidate matches when a scope for its username appears among an enrollment's policies and
     * that enrollment's key id text equals the candidate's key id, ignoring case, so ABC matches
     * abc. Raw sets are cast element by element, so an element of the wrong type throws
     * ClassCastException.
     */
    private static Boolean matchesCandidate(Set scopes, Set enrollments, AccountCandidate candidate) {
        for (SessionContext scope : (Set<SessionContext>) scopes) {
            if (!scope.getAccount().username().equals(candidate.getUsername())) {
                continue;
            }
            for (Object entry : enrollments) {
                EnrollmentStatus enrollment = (EnrollmentStatus) entry;
                if (enrollment.getChallenge().getPolicies().contains(scope)
                        && enrollment.getState().getKeyId().toString().equalsIgnoreCase(candidate.getKeyId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static Boolean testCandidate(Set scopes, Set enrollments, AccountCandidate candidate) {
        return matchesCandidate(scopes, enrollments, candidate);
    }

    /**
     * Calls the config's device options directly on the current thread, unlike reportFailure,
     * which goes through eventBus.
     */
    private static void notifyError(AuthenticationOperationConfig data, FidoException error, SessionProvider provider) {
        data.getDeviceOptions().onSession(error, provider);
    }

    public static void runNotifyError(AuthenticationOperationConfig data, FidoException error, SessionProvider provider) {
        notifyError(data, error, provider);
    }

    private static void acceptProvider(Consumer consumer, AuthorizationProvider provider) {
        consumer.accept(provider);
    }

    public static void deliverTo(Consumer consumer, AuthorizationProvider provider) {
        acceptProvider(consumer, provider);
    }

    /**
     * Calls the selector on the current thread. The public wrapper below gives tasks outside this
     * class a way to run it.
     */
    private static void chooseAccount(AccountSelector service, AccountSelectionContext context, AccountSelectionHandlerImpl handler) {
        service.selectAccount(context, handler);
    }

    public static void runAccountSelection(AccountSelector service, AccountSelectionContext context, AccountSelectionHandlerImpl handler) {
        chooseAccount(service, context, handler);
    }

    private static void chooseAuthenticator(AuthenticationOperationConfig data, AuthenticatorSelectionContext context, AuthenticatorSelectionHandler handler) {
        data.getAuthenticatorSelector().selectAuthenticator(context, handler);
    }

    public static void runAuthenticatorSelection(AuthenticationOperationConfig data, AuthenticatorSelectionContext context, AuthenticatorSelectionHandler handler) {
        chooseAuthenticator(data, context, handler);
    }

    /**
     * Public entry that runs the private request step with the given operation.
     */
    public static void runAuthenticationRequest(AuthenticationOperation operation, String authRequest, AuthenticationOperationConfig data) {
        operation.handleAuthenticationRequest(authRequest, data);
    }

    static String getLogTag() {
        return LOG_TAG;
    }

    static AuthenticatorSource accessAccountRepository(AuthenticationOperation operation) {
        return operation.accountRepository;
    }

    static AuthErrorListener accessClientComponents(AuthenticationOperation operation) {
        return operation.clientComponents;
    }

    static AuthorizationResolver accessAuthenticatorProvider(AuthenticationOperation operation) {
        return operation.authenticatorProvider;
    }

    static HttpCallback2 accessBuildErrorCallback(AuthenticationOperation operation, URI resourceServerBaseUrl, AuthenticationOperationConfig data, FidoException error) {
        return operation.buildErrorCallback(resourceServerBaseUrl, data, error);
    }

    /**
     * The rethrow helper lets a checked FidoException escape without being declared, so callers
     * get the original exception object.
     */
    static ServerResponse accessFetchToken(AuthenticationOperation operation, String response) {
        try {
            return operation.fetchToken(response);
        } catch (FidoException e) {
            throw rethrow(e);
        }
    }

    static UafRequest accessParseAuthenticatorResponse(AuthenticationOperation operation, String payload) {
        try {
            return operation.parseAuthenticatorResponse(payload);
        } catch (FidoException e) {
            throw rethrow(e);
        }
    }

    static void accessReportFailure(AuthenticationOperation operation, AuthenticationOperationConfig data, FidoException error, SessionProvider provider) {
        operation.reportFailure(data, error, provider);
    }

    static void accessDeliverProvider(AuthenticationOperation operation, Consumer consumer, AuthorizationProvider provider) {
        operation.deliverProvider(consumer, provider);
    }

    static void accessFinishAuthentication(AuthenticationOperation operation, URI resourceServerBaseUrl, AuthenticationOperationConfig data, Set accounts) {
        try {
            operation.finishAuthentication(resourceServerBaseUrl, data, accounts);
        } catch (FidoException e) {
            throw rethrow(e);
        }
    }

    static void accessProcessTransactionResponse(AuthenticationOperation operation, String response, URI resourceServerBaseUrl, AuthenticationOperationConfig data) {
        try {
            operation.processTransactionResponse(response, resourceServerBaseUrl, data);
        } catch (FidoException e) {
            throw rethrow(e);
        }
    }

    static void accessFinishWithToken(AuthenticationOperation operation, ServerResponse tokenData, URI resourceServerBaseUrl, AuthenticationOperationConfig data) {
        operation.finishWithToken(tokenData, resourceServerBaseUrl, data);
    }

    static void accessReportError(AuthenticationOperation operation, FidoException error, URI resourceServerBaseUrl, AuthenticationOperationConfig data) {
        operation.reportError(error, resourceServerBaseUrl, data);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the compiler accepts the throw, and
        // the unchecked cast leaves the original exception unchanged. The declared return value is
        // never produced; it only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * The forwarders from here down repeat the access* helpers. Where the target declares
     * FidoException they declare it too instead of rethrowing it unchecked.
     */
    public static void failSession(AuthenticationOperationConfig p0, FidoException p1, SessionProvider p2) {
        notifyError(p0, p1, p2);
    }
    public static void notifySessionFailure(AuthenticationOperation p0, AuthenticationOperationConfig p1, FidoException p2, SessionProvider p3) {
        p0.reportFailure(p1, p2, p3);
    }
    public static ServerResponse parseAuthorizationToken(AuthenticationOperation p0, String p1) throws FidoException {
        return p0.fetchToken(p1);
    }
    public static void runAuthentication(AuthenticationOperation p0, ServerResponse p1, URI p2, AuthenticationOperationConfig p3) {
        p0.finishWithToken(p1, p2, p3);
    }
    public static void reportErrorStatic(AuthenticationOperation p0, FidoException p1, URI p2, AuthenticationOperationConfig p3) {
        p0.reportError(p1, p2, p3);
    }
    public static void deliverAuthorization(Consumer p0, AuthorizationProvider p1) {
        acceptProvider(p0, p1);
    }
    public static void deliverAuthorizationTo(AuthenticationOperation p0, Consumer<AuthorizationProvider> p1, AuthorizationProvider p2) {
        p0.deliverProvider(p1, p2);
    }
    public static void selectAuthenticatorTo(AuthenticationOperationConfig p0, AuthenticatorSelectionContext p1, AuthenticatorSelectionHandlerImpl p2) {
        chooseAuthenticator(p0, p1, p2);
    }
    public static void data(AuthenticationOperation p0, AuthenticationOperationConfig p1, FidoException p2, SessionProvider p3) {
        p0.reportFailure(p1, p2, p3);
    }
    public static UafRequest parseTokenStatic(AuthenticationOperation p0, String p1) throws FidoException {
        return p0.parseAuthenticatorResponse(p1);
    }
    public static void processResponse(AuthenticationOperation p0, String p1, URI p2, AuthenticationOperationConfig p3) throws FidoException {
        p0.processTransactionResponse(p1, p2, p3);
    }
    public static AuthErrorListener getClientComponents(AuthenticationOperation p0) {
        return p0.clientComponents;
    }
    public static HttpCallback2 buildFailureRequestStatic(AuthenticationOperation p0, URI p1, AuthenticationOperationConfig p2, FidoException p3) {
        return p0.buildErrorCallback(p1, p2, p3);
    }
    public static AuthenticatorSource getAccountRepository(AuthenticationOperation p0) {
        return p0.accountRepository;
    }
    public static AuthorizationResolver getAuthenticatorProvider(AuthenticationOperation p0) {
        return p0.authenticatorProvider;
    }
    public static void verifyFacetsStatic(AuthenticationOperation p0, URI p1, AuthenticationOperationConfig p2, Set<EnrollmentStatus> p3) throws FidoException {
        p0.finishAuthentication(p1, p2, p3);
    }
    public static void proceed(AuthenticationOperation p0, String p1, AuthenticationOperationConfig p2) {
        p0.handleAuthenticationRequest(p1, p2);
    }
    public static void selectAccount2(AccountSelector p0, AccountSelectionContext p1, AccountSelectionHandlerImpl p2) {
        chooseAccount(p0, p1, p2);
    }
}
