/*
 * Builds and runs a registration by collecting settings through fluent setters that each return
 * this, then validating them in execute(). execute() requires a username, an onSuccess callback,
 * at least one enroller or verifier and device information before it resolves the server URI and
 * fills default enrollers. It then packs the flags and headers into a RequestContext and passes
 * them to registrationClient. That call also gets an enrollment flow from operationFactory and the
 * combined user verifiers. The static report* entry points route errors: cancel and abort go
 * straight to the flow, other errors go through executor, and rejection and failure first delete
 * the local authenticator for the username and then notify on taskQueue.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.localdata.LocalData;
import ch.nevis.mobile.sdk.api.operation.HttpOperation;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.Registration;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnroller;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnroller;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelector;
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerifier;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.net.URI;
import java.util.Objects;
import java.util.concurrent.Executor;

public class RegistrationOperation extends AbstractOperationBuilder<Registration, OperationError> implements Registration {

    private final AuthorizationStarter registrationClient;
    private final BaseUrlResolver urlResolver;
    private final EnrollmentOperationFactory operationFactory;
    private final LocalData localData;
    /**
     * Runs the notifications for rejections and failures; executor below runs the follow-up tasks
     * in handleError.
     */
    private final TaskExecutor taskQueue;
    private final Executor executor;

    private Runnable onSuccess;
    /**
     * Set only by pinEnroller() or passwordEnroller(), never by applyDefaults(), so default
     * enrollers do not satisfy the configuration check in execute().
     */
    private boolean enrollerConfigured;
    private boolean allowClass2Sensors;
    private boolean allowDevicePasscodeAsFallback;
    /**
     * Defaults to true while the other two flags default to false.
     */
    private boolean invalidateOnNewOsBiometrics = true;

    /**
     * May stay null when localData already holds device information, since execute() accepts
     * either source.
     */
    private DeviceInformation deviceInformation;
    /**
     * Starts as the empty provider, so a caller that never sets one still passes a non-null
     * provider to startRegistration.
     */
    private AuthorizationProvider authorizationProvider = AuthorizationProvider.EmptyAuthorizationProvider.instance();
    private PinEnroller pinEnroller;
    private PasswordEnroller passwordEnroller;

    private URI serverUri;
    private String username;

    /**
     * Every collaborator is checked here, so a missing one fails at construction with a
     * NullPointerException rather than during execute().
     */
    public RegistrationOperation(AuthorizationStarter registrationClient, EnrollmentOperationFactory operationFactory,
                                 LocalData localData, BaseUrlResolver urlResolver, TaskExecutor taskQueue,
                                 Executor executor) {
        super(Registration.class);
        this.registrationClient = Objects.requireNonNull(registrationClient);
        this.urlResolver = Objects.requireNonNull(urlResolver);
        this.operationFactory = Objects.requireNonNull(operationFactory);
        this.localData = Objects.requireNonNull(localData);
        this.taskQueue = Objects.requireNonNull(taskQueue);
        this.executor = Objects.requireNonNull(executor);
    }

    @Override
    public Registration serverUrl(URI serverUri) {
        this.serverUri = Objects.requireNonNull(serverUri);
        return this;
    }

    @Override
    public Registration username(String username) {
        this.username = Objects.requireNonNull(username);
        return this;
    }

    /**
     * Setting either enroller marks the registration as configured, which lets execute() pass its
     * enroller-or-verifier check even with no verifier set.
     */
    @Override
    public Registration pinEnroller(PinEnroller pinEnroller) {
        this.pinEnroller = Objects.requireNonNull(pinEnroller);
        this.enrollerConfigured = true;
        return this;
    }

    @Override
    public Registration passwordEnroller(PasswordEnroller passwordEnroller) {
        this.passwordEnroller = Objects.requireNonNull(passwordEnroller);
        this.enrollerConfigured = true;
        return this;
    }

    @Override
    public Registration biometricUserVerifier(BiometricUserVerifier biometricVerifier) {
        return super.setBiometricVerifier(biometricVerifier);
    }

    @Override
    public Registration fingerprintUserVerifier(FingerprintUserVerifier fingerprintVerifier) {
        return super.setFingerprintVerifier(fingerprintVerifier);
    }

    @Override
    public Registration devicePasscodeUserVerifier(DevicePasscodeUserVerifier passcodeVerifier) {
        return super.setPasscodeVerifier(passcodeVerifier);
    }

    @Override
    public Registration deviceInformation(DeviceInformation deviceInformation) {
        this.deviceInformation = Objects.requireNonNull(deviceInformation);
        return this;
    }

    @Override
    public Registration authorizationProvider(AuthorizationProvider authorizationProvider) {
        // A null argument is not an instance of any type, so it skips this branch and fails in
        // requireNonNull below with a NullPointerException instead of an IllegalArgumentException.
        if (authorizationProvider instanceof AuthorizationProvider.JwsAuthorizationProvider) {
            // the error message is decoded at runtime
            short key = (short) (DispatchKey.value() ^ 0xffffcca7);
            int[] message = new int[68];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is shifted down by three times the key plus its position, so
                // position 2 subtracts 3 * key + 2.
                message[length] = codec.encode(codec.decode(codePoint) - (key + key + key + length));
                length++;
            }
            // Any JWS provider is rejected here, whatever else has been configured, so the stored
            // provider never has that type.
            throw new IllegalArgumentException(new String(message, 0, length));
        }

        this.authorizationProvider = Objects.requireNonNull(authorizationProvider);
        return this;
    }

    @Override
    public Registration allowClass2Sensors(boolean allow) {
        this.allowClass2Sensors = allow;
        return this;
    }

    @Override
    public Registration allowDevicePasscodeAsFallback(boolean allowDevicePasscodeAsFallback) {
        this.allowDevicePasscodeAsFallback = allowDevicePasscodeAsFallback;
        return this;
    }

    @Override
    public Registration invalidateOnNewOsBiometrics(boolean invalidateOnNewOsBiometrics) {
        this.invalidateOnNewOsBiometrics = invalidateOnNewOsBiometrics;
        return this;
    }

    @Override
    public Registration onSuccess(Runnable onSuccess) {
        // Rejects null here, but execute() checks again because this setter may never be called.
        this.onSuccess = Objects.requireNonNull(onSuccess);
        return this;
    }

    @Override
    public Registration authenticatorSelector(AuthenticatorSelector selector) {
        return super.setSelector(selector);
    }

    @Override
    public Registration onError(Consumer<OperationError> callback) {
        return super.setCallback(callback);
    }

    @Override
    public Registration requestHeaders(RequestHeaders headers) {
        return super.setHeaders(headers);
    }

    @Override
    protected void applyDefaults() {
        // Base defaults run first, and each fallback enroller is assigned only when the field is
        // still null, so enrollers the caller supplied are kept.
        super.applyDefaults();
        if (pinEnroller == null) {
            pinEnroller = new PinEnrollerStub();
        }
        if (passwordEnroller == null) {
            passwordEnroller = new UnsupportedPasswordEnroller();
        }
    }

    @Override
    public void execute() {
        // Runs before any of the checks below, so it is reached even when validation then throws.
        super.finish();

        // the error messages below are decoded at runtime
        String currentUsername = username;
        short usernameKey = (short) (StringKey.value() ^ 0xbf2);
        short usernameOffset = (short) (StringKey.value() ^ 0x4175);
        int[] usernameMessage = new int[13];
        CodePointReader usernameReader = new CodePointReader("");
        int usernameLength = 0;
        while (usernameReader.hasNext()) {
            int codePoint = usernameReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Unlike the loop in authorizationProvider, the shift here is the key plus the
            // position plus a fixed offset, for example key + 1 + offset at position 1.
            usernameMessage[usernameLength] = codec.encode(codec.decode(codePoint) - (usernameKey + usernameLength) - usernameOffset);
            usernameLength++;
        }
        // A missing username ends execute() here with a NullPointerException, before any network
        // or storage work.
        Objects.requireNonNull(currentUsername, new String(usernameMessage, 0, usernameLength));

        Runnable currentOnSuccess = onSuccess;
        short onSuccessKey = (short) (TextKey.value() ^ 0x1719);
        int[] onSuccessMessage = new int[14];
        CodePointReader onSuccessReader = new CodePointReader("");
        int onSuccessLength = 0;
        while (onSuccessReader.hasNext()) {
            int codePoint = onSuccessReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            onSuccessMessage[onSuccessLength] = codec.encode(codec.decode(codePoint) - (onSuccessKey + onSuccessKey + onSuccessLength));
            onSuccessLength++;
        }
        Objects.requireNonNull(currentOnSuccess, new String(onSuccessMessage, 0, onSuccessLength));

        // Passes when pinEnroller() or passwordEnroller() was called, or when the base class
        // reports a verifier; with none of these the call throws.
        if (!enrollerConfigured && !super.hasVerifier) {
            short maskOffset = (short) (MessageKey.value() ^ 0xffffa8b4);
            short maskStep = (short) (MessageKey.value() ^ 0xffffa223);
            int[] configMessage = new int[141];
            CodePointReader configReader = new CodePointReader("");
            int configLength = 0;
            while (configReader.hasNext()) {
                int codePoint = configReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                configMessage[configLength] = codec.encode(codec.decode(codePoint)
                        - (MaskTable.VALUES[configLength % MaskTable.VALUES.length] ^ configLength * maskStep + maskOffset));
                configLength++;
            }
            throw new NullPointerException(new String(configMessage, 0, configLength));
        }

        // Stored device information takes precedence, and the builder's value is used only when
        // storage has none; the call throws only when both are absent.
        if (localData.deviceInformation().orElse(deviceInformation) == null) {
            throw new NullPointerException(DualKeyStringDecoder.decode("",
                    (short) (StringKey.value() ^ 0x27cd), (short) (StringKey.value() ^ 0x7d40)));
        }

        // The resolved URI replaces the field, so RequestContext gets the resolver's result rather
        // than the caller's value.
        serverUri = urlResolver.resolveUri(serverUri);
        // Runs after validation but before startRegistration, which passes pinEnroller and
        // passwordEnroller to the factory and so needs both to be non-null.
        applyDefaults();

        checkFlags(allowDevicePasscodeAsFallback, invalidateOnNewOsBiometrics, allowClass2Sensors);

        // Each flag maps to a differently named builder method: allowClass2Sensors to withFlag,
        // allowDevicePasscodeAsFallback to withSecureFlag and invalidateOnNewOsBiometrics to
        // withCompression, so this mapping must stay aligned when a flag is added or renamed.
        RequestContext requestContext = RequestContext.create()
                .withUri(serverUri)
                .withDeviceInformation(deviceInformation)
                .withFlag(allowClass2Sensors)
                .withSecureFlag(allowDevicePasscodeAsFallback)
                .withCompression(invalidateOnNewOsBiometrics)
                .withHeaders(super.headers)
                .build();

        startRegistration(username, requestContext, authorizationProvider, onSuccess, super.callback);
    }

    private void startRegistration(final String username,
                                   final RequestContext requestContext,
                                   final AuthorizationProvider authorizationProvider,
                                   final Runnable onSuccessCallback,
                                   final Consumer<OperationError> onErrorCallback) {
        // The flow is built from the selector, both enrollers and the caller's error callback, and
        // it supplies the PIN and password user verifiers used next.
        AuthenticatorSelectionFlow flow = operationFactory.createEnrollmentOperation(
                super.selector,
                pinEnroller,
                passwordEnroller,
                onErrorCallback);

        // Combines the flow's PIN and password verifiers with the biometric, passcode and
        // fingerprint verifiers held by the base class.
        UserVerifiers userVerifier = UserVerifiers.factory()
                .withPinVerifier(flow.getPinUserVerifier())
                .withPasswordVerifier(flow.getPasswordUserVerifier())
                .withBiometricVerifier(biometricVerifier)
                .withPasscodeVerifier(super.passcodeVerifier)
                .withFingerprintVerifier(super.fingerprintVerifier)
                .build();

        // The client receives the wrapped error callback, so its errors pass through this
        // operation and the flow rather than straight to the caller.
        registrationClient.startOperationWithProvider(
                username,
                requestContext,
                flow,
                userVerifier,
                authorizationProvider,
                onSuccessCallback,
                wrapConsumer(onErrorCallback, flow));
    }

    private Consumer<OperationError> wrapConsumer(final Consumer<OperationError> errorCallback, final AuthenticatorSelectionFlow flow) {
        // The consumer keeps this operation, the flow and the original callback, which the
        // instance-based report methods below need.
        return new ErrorForwardingConsumer(this, flow, errorCallback);
    }

    /**
     * Cancel and abort need no operation state and go directly to the flow; rejection, error and
     * failure take the operation because they touch its executors or local data.
     */
    public static void reportCancel(final AuthenticatorSelectionFlow flow, final Consumer<OperationError> errorCallback, final OperationError operationError) {
        forwardCancel(flow, errorCallback, operationError);
    }

    public static void reportRejection(final RegistrationOperation operation, final AuthenticatorSelectionFlow flow, final Consumer<OperationError> errorCallback, final OperationError operationError) {
        operation.handleRejection(flow, errorCallback, operationError);
    }

    public static void reportError(final RegistrationOperation operation, final AuthenticatorSelectionFlow flow, final Consumer<OperationError> errorCallback, final OperationError operationError) {
        operation.handleError(flow, errorCallback, operationError);
    }

    private static void forwardAbort(final AuthenticatorSelectionFlow flow, final Consumer<OperationError> errorCallback, final OperationError operationError) {
        flow.reportError(errorCallback, operationError);
    }

    public static void reportAbort(final AuthenticatorSelectionFlow flow, final Consumer<OperationError> errorCallback, final OperationError operationError) {
        forwardAbort(flow, errorCallback, operationError);
    }

    public static void reportFailure(final RegistrationOperation operation, final AuthenticatorSelectionFlow flow, final Consumer<OperationError> errorCallback, final OperationError operationError) {
        operation.handleFailure(flow, errorCallback, operationError);
    }

    private static void forwardCancel(final AuthenticatorSelectionFlow flow, final Consumer<OperationError> errorCallback, final OperationError operationError) {
        flow.reportError(errorCallback, operationError);
    }

    /**
     * The completed check comes first, so a flow that reports both completed and cancelled runs
     * ErrorHandlingTask. In the remaining case the error is reported at once on the calling
     * thread.
     */
    private void handleError(final AuthenticatorSelectionFlow flow, final Consumer<OperationError> errorCallback, final OperationError operationError) {
        if (flow.isCompleted()) {
            this.executor.execute(new ErrorHandlingTask(this, flow, errorCallback, operationError));
        } else if (flow.isCancelled()) {
            this.executor.execute(new FallbackErrorTask(this, flow, errorCallback, operationError));
        } else {
            flow.reportError(errorCallback, operationError);
        }
    }

    private void handleRejection(final AuthenticatorSelectionFlow flow, final Consumer<OperationError> errorCallback, final OperationError operationError) {
        // The stored authenticator for this username is deleted before the notifier is queued, so
        // the caller's callback runs after the local cleanup has been requested.
        localData.deleteAuthenticator(username, KeyedStringDecoder.decode("", (short) (DispatchKey.value() ^ 0xffffbdc1)));
        this.taskQueue.execute(new ErrorNotifier(flow, errorCallback, operationError));
    }

    private void handleFailure(final AuthenticatorSelectionFlow flow, final Consumer<OperationError> errorCallback, final OperationError operationError) {
        // Follows the same order as rejection, deleting first and then queuing, but queues
        // ErrorCallbackTask instead of ErrorNotifier.
        localData.deleteAuthenticator(username, StringDecoder.decode("", (short) (TextKey.value() ^ 0x2b52)));
        this.taskQueue.execute(new ErrorCallbackTask(flow, errorCallback, operationError));
    }

}
