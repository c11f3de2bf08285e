package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationMismatch;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationSyncError;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationSyncResult;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

@MobileAuthenticationClientScoped
public class DeviceInfoSyncer implements RemoteOperations {
    private static String logTag = "";

    private final AuthenticatorSource authenticatorSource;
    private final Configuration configuration;
    private final Executor2 executor;
    private final BaseUrlResolver uriResolver;
    private final TaskExecutor callbackExecutor;
    private final CryptographyValidator cryptographyValidator;
    private final CredentialOperations credentialOperations;
    private final AccountFinder accountFinder;
    private final JweSigningHelper jwsSigner;
    private final SessionManager sessionManager;
    private final ServiceRequestSender retryPolicy;
    private final TaskDispatcher taskDispatcher;

    @Inject
    public DeviceInfoSyncer(AuthenticatorSource authenticatorSource, Configuration configuration, Executor2 executor, BaseUrlResolver uriResolver, TaskExecutor callbackExecutor, CryptographyValidator cryptographyValidator, CredentialOperations credentialOperations, AccountFinder accountFinder, JweSigningHelper jwsSigner, SessionManager sessionManager, ServiceRequestSender retryPolicy, TaskDispatcher taskDispatcher) {
        this.authenticatorSource = authenticatorSource;
        this.configuration = configuration;
        this.executor = executor;
        this.uriResolver = uriResolver;
        this.callbackExecutor = callbackExecutor;
        this.cryptographyValidator = cryptographyValidator;
        this.credentialOperations = credentialOperations;
        this.accountFinder = accountFinder;
        this.jwsSigner = jwsSigner;
        this.sessionManager = sessionManager;
        this.retryPolicy = retryPolicy;
        this.taskDispatcher = taskDispatcher;
    }

    @Override
    public void startSimpleOperation(String username, RequestHeaders headers, Runnable onComplete, Consumer<OperationError> onError, HttpCookieTransport cookieJar) {
        executor.execute(new RequestTask2(this, username, headers, onComplete, onError, cookieJar));
    }

    @Override
    public void startOperation(String username, String aaid, RequestHeaders headers, Runnable onComplete, Consumer<OperationError> onError, HttpCookieTransport cookieJar) {
        executor.execute(new PendingOperationTask(this, username, aaid, headers, onComplete, onError, cookieJar));
    }

    // Deregisters the user's authenticators (all of them without an AAID) at the user's server.
    private void deregister(String username, String aaid, RequestHeaders headers, Runnable onComplete, Consumer<OperationError> onError, HttpCookieTransport transport) {
        Set<EnrollmentStatus> all = new LinkedHashSet<>();
        Set<EnrollmentStatus> targets = new LinkedHashSet<>();
        Set<ChannelKeyInfo> credentials = new LinkedHashSet<>();
        try {
            cryptographyValidator.validateKeyStore();
            for (EnrollmentStatus status : authenticatorSource.getLocalRecords()) {
                if (!status.getChallenge().isRegistered(username)) {
                    continue;
                }
                all.add(status);
                String type = status.getState().getId().toString();
                if (aaid != null && !type.equals(aaid)) {
                    continue;
                }
                targets.add(status);
                for (SessionContext session : status.getChallenge().getSessions()) {
                    if (session.getAccount().username().equals(username)) {
                        credentials.add(ChannelKeyInfo.getDefaultInstance().setType(type).setValue(session.getUserId()).build());
                    }
                }
            }
        } catch (FidoException e) {
            callbackExecutor.execute(new ConsumerRunnable7(onError, e));
            return;
        } catch (SdkException2 e) {
            DebugLog.debugWithThrowable(logTag, e, e.getMessage());
            callbackExecutor.execute(new ConsumerTask5(onError, e));
            return;
        }
        if (targets.isEmpty()) {
            callbackExecutor.execute(onComplete);
            return;
        }
        URI uri = uriResolver.findUri(username).get();
        CredentialsPayload payload = CredentialsPayload.newBuilder()
                .withName(UUID.randomUUID().toString())
                .withTimeout(System.currentTimeMillis())
                .withOptions(AccessKind.DEFAULT)
                .withAuthScopes(credentials)
                .build();
        Request request;
        try {
            request = signedPatch(UriUtils.resolve(uri, configuration.deregistrationRequestPath()).toString(), payload, headers);
        } catch (Exception e) {
            callbackExecutor.execute(new ConsumerDispatchTask(onError, new AuthException(String.valueOf(e), e)));
            return;
        }
        transport.sendRequest(request, new RequestCallback3(this, targets, username, all, onComplete, onError, headers, transport));
    }

    // Signs the payload as JWS and puts it in a PATCH request signed with the request headers.
    private Request signedPatch(String url, Object payload, RequestHeaders headers) throws Exception {
        String jws = jwsSigner.parseJws(payload).serialize();
        return RequestSigner.sign(new Request.Builder().url(url)
                .patch(RequestBody.Companion.create(jws, MediaConstants.binaryMediaType)).build(), headers);
    }

    @Override
    public void sendRequest(RequestHeaders headers, HttpCookieTransport cookieJar) throws PayloadException {
        OperationTarget target = sessionManager.getSession().orElse(null);
        if (target == null) {
            return;
        }
        for (Dependency dependency : target.getDependencies()) {
            Server server = dependency.getAccount().server();
            URI uri = ResourceBuilder.join(ResourceBuilder.join(server.baseUrl(), configuration.dispatchTargetResourcePath()), dependency.id());
            CredentialsPayload payload = CredentialsPayload.newBuilder()
                    .withName(UUID.randomUUID().toString())
                    .withTimeout(System.currentTimeMillis())
                    .withOptions(AccessKind.ACCESS)
                    .withLabel(dependency.id())
                    .build();
            Request request;
            try {
                request = signedPatch(uri.toString(), payload, headers);
            } catch (Exception e) {
                throw new AuthException(String.valueOf(e), e);
            }
            CountDownLatch latch = new CountDownLatch(1);
            AtomicReference<PayloadException> result = new AtomicReference<>();
            cookieJar.sendRequest(request, new ResponseCallback2(this, latch, uri, headers, cookieJar, result, server));
            try {
                latch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AuthException(String.valueOf(e), e);
            }
            if (result.get() != null) {
                throw result.get();
            }
        }
    }

    @Override
    public void submit(RequestHeaders headers, HttpCookieTransport cookieJar) {
        executor.execute(() -> {
            try {
                sendRequest(headers, cookieJar);
            } catch (PayloadException e) {
                DebugLog.errorWithThrowable(logTag, e, e.getMessage());
            }
        });
    }

    @Override
    public void syncDeviceInformation(Collection<DeviceInformationMismatch> mismatches, RequestHeaders headers, Consumer<DeviceInformationSyncResult> onReport, HttpCookieTransport cookieJar) {
        executor.execute(new HeaderRequestTask(this, mismatches, headers, onReport, cookieJar));
    }

    // Sends the device information to each server that a mismatch names, with the ids this device has there.
    private void sync(Collection<DeviceInformationMismatch> mismatches, RequestHeaders headers, Consumer<DeviceInformationSyncResult> onReport, HttpCookieTransport transport) {
        try {
            cryptographyValidator.validateKeyStore();
        } catch (SdkException2 e) {
            callbackExecutor.execute(new SetNotifyTask(onReport, Collections.singleton(DeviceLockErrorBase.of(e.getMessage(), e))));
            return;
        }
        OperationTarget target = sessionManager.getSession().orElse(null);
        if (mismatches.isEmpty() || target == null) {
            callbackExecutor.execute(new ConsumerRunnable4(onReport));
            return;
        }
        Map<Server, Set<String>> idsByServer = new LinkedHashMap<>();
        for (Dependency dependency : target.getDependencies()) {
            Server server = dependency.getAccount().server();
            for (DeviceInformationMismatch mismatch : mismatches) {
                if (server.equals(serverOf(mismatch))) {
                    idsByServer.computeIfAbsent(server, s -> new LinkedHashSet<>()).add(dependency.id());
                }
            }
        }
        Set<DeviceInformationSyncError> errors = new LinkedHashSet<>();
        for (Map.Entry<Server, Set<String>> entry : idsByServer.entrySet()) {
            syncWithServer(entry.getKey(), entry.getValue(), new EntryAdapter(entry), headers, transport, new DeviceInfoErrorCollector(errors));
        }
        callbackExecutor.execute(new SetNotifyTask(onReport, errors));
    }

    private static Server serverOf(DeviceInformationMismatch mismatch) {
        if (mismatch instanceof DeviceInformationMismatch.DeviceNameMismatch) {
            return ((DeviceInformationMismatch.DeviceNameMismatch) mismatch).server();
        }
        if (mismatch instanceof DeviceInformationMismatch.FcmRegistrationTokenMismatch) {
            return ((DeviceInformationMismatch.FcmRegistrationTokenMismatch) mismatch).server();
        }
        if (mismatch instanceof DeviceInformationMismatch.MissingDeviceInformationInServer) {
            return ((DeviceInformationMismatch.MissingDeviceInformationInServer) mismatch).server();
        }
        if (mismatch instanceof DeviceInformationMismatch.MissingDeviceInformationInMobileDevice) {
            return ((DeviceInformationMismatch.MissingDeviceInformationInMobileDevice) mismatch).server();
        }
        if (mismatch instanceof DeviceInformationMismatch.MissingAuthenticatorInMobileDevice) {
            return ((DeviceInformationMismatch.MissingAuthenticatorInMobileDevice) mismatch).server();
        }
        return null;
    }

    // Tries the first id; RequestCallback2 goes on with the others after a network error.
    private void syncWithServer(Server server, Set ids, Transformer toPayload, RequestHeaders headers, HttpCookieTransport transport, Consumer onError) {
        String id = (String) ids.iterator().next();
        URI uri = ResourceBuilder.join(ResourceBuilder.join(server.baseUrl(), configuration.dispatchTargetResourcePath()), id);
        Request request;
        try {
            request = signedPatch(uri.toString(), toPayload.map(id), headers);
        } catch (Exception e) {
            onError.accept(SyncError.ofMessageAndCause(String.valueOf(e), e));
            return;
        }
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference result = new AtomicReference();
        transport.sendRequest(request, new RequestCallback2(this, latch, ids, id, server, uri, transport, headers, result, toPayload));
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            result.set(NetworkErrorBase2.create(String.valueOf(e), e, server));
        }
        if (result.get() != null) {
            onError.accept(result.get());
        }
    }

    private MobileAuthenticationClientError syncErrorFor(String body, int status, Headers headers, Server server, URI uri, HttpCookieTransport transport, RequestHeaders requestHeaders) {
        String message = server.baseUrl().getHost() + ' ' + status + ' ' + body;
        if (ServiceRequestSender.isUnauthorized(status, headers)) {
            return ClockSkewTooBigErrorBase.create(message, server);
        }
        if (!retryPolicy.sendPatchRequest(status, uri, requestHeaders, transport)) {
            return UnsupportedBackendOperation.create(message, server);
        }
        return NetworkErrorBase2.create(message, null, server);
    }

    public static void notifyEmpty(Consumer consumer) {
        consumer.accept(new DeviceInformationSyncFailure(Collections.emptySet()));
    }

    public static void notifySetResult(Consumer consumer, Set errors) {
        consumer.accept(new DeviceInformationSyncFailure(errors));
    }

    public static void reportDeviceError(Consumer consumer, SdkException2 e) {
        consumer.accept(ErrorMapper.toOperationError(new UnknownFidoException(e)));
    }

    public static void reportError(Consumer consumer, FidoException e) {
        consumer.accept(ErrorMapper.toOperationError(e));
    }

    public static void reportOperationError(Consumer consumer, PayloadException e) {
        consumer.accept(ErrorMapper.operationErrorOf(e));
    }

    public static void reportOperationFailure(Consumer consumer, PayloadException e) {
        consumer.accept(ErrorMapper.operationErrorOf(e));
    }

    public static Object reportFailure(DeviceInfoSyncer syncer, Consumer consumer, AuthException e) {
        syncer.callbackExecutor.execute(new ConsumerRunnable5(consumer, e));
        return null;
    }

    public static Object createEntryRequest(Map.Entry entry, String id) {
        return SessionToken.createBuilder().withId(id).build();
    }

    public static Object createAccountRequest(ClientBuilder2 builder, String id) {
        return builder.withOriginValue(id).build();
    }

    public static String getLogTag() {
        return logTag;
    }

    public static String logTag() {
        return logTag;
    }

    public static ServiceRequestSender getRetryPolicy(DeviceInfoSyncer syncer) {
        return syncer.retryPolicy;
    }

    public static AccountFinder getRegistrationStore(DeviceInfoSyncer syncer) {
        return syncer.accountFinder;
    }

    public static CredentialOperations getUafClient(DeviceInfoSyncer syncer) {
        return syncer.credentialOperations;
    }

    public static SessionManager getLocalDataStore(DeviceInfoSyncer syncer) {
        return syncer.sessionManager;
    }

    public static BaseUrlResolver getRequestStateStore(DeviceInfoSyncer syncer) {
        return syncer.uriResolver;
    }

    public static void postRunnable(DeviceInfoSyncer syncer, Runnable runnable) {
        syncer.callbackExecutor.execute(runnable);
    }

    public static void startOperation(DeviceInfoSyncer syncer, String username, RequestHeaders headers, Runnable onComplete, Consumer onError, HttpCookieTransport transport) {
        syncer.deregister(username, null, headers, onComplete, onError, transport);
    }

    public static void startRegistration(DeviceInfoSyncer syncer, String username, String aaid, RequestHeaders headers, Runnable onComplete, Consumer onError, HttpCookieTransport transport) {
        syncer.deregister(username, aaid, headers, onComplete, onError, transport);
    }

    public static MobileAuthenticationClientError errorFor(DeviceInfoSyncer syncer, String body, int status, Headers headers, Server server, URI uri, HttpCookieTransport transport, RequestHeaders requestHeaders) {
        return syncer.syncErrorFor(body, status, headers, server, uri, transport, requestHeaders);
    }

    public static void syncWithServers(DeviceInfoSyncer syncer, Server server, Set ids, Transformer toPayload, RequestHeaders headers, HttpCookieTransport transport, Consumer onError) {
        syncer.syncWithServer(server, ids, toPayload, headers, transport, onError);
    }

    public static void syncMismatches(DeviceInfoSyncer syncer, Collection mismatches, RequestHeaders headers, Consumer onReport, HttpCookieTransport transport) {
        syncer.sync(mismatches, headers, onReport, transport);
    }

    public static AuthException createOperationErrorFor(DeviceInfoSyncer syncer, URI uri, String body, int status, Headers headers, AccessKind kind, RequestHeaders requestHeaders, HttpCookieTransport transport) {
        return new AuthException(uri.getHost() + ' ' + status + ' ' + body, null);
    }
}
