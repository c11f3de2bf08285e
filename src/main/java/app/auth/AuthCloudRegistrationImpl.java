/*
 * Builds and runs an Auth Cloud API registration: fluent setters collect enrollers, verifiers,
 * flags, device information, headers and callbacks, and execution validates them before handing
 * work to an executor. Public and private methods route through dispatchInstance or
 * dispatchStatic, which reduce a fixed selector modulo DispatchKey.value() XOR a constant and
 * branch on the remainder, so which case a method reaches depends on that key. The validating case
 * requires exactly one of an enroll response or an app link URI, then schedules a task that works
 * from it. Other cases feed the collected settings into SDK out-of-band operations or convert
 * failures into AuthCloudApiError values for the error callback.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.localdata.LocalData;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.api.operation.HttpOperation;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.Operations;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.authcloudapi.AuthCloudApiError;
import ch.nevis.mobile.sdk.api.operation.authcloudapi.AuthCloudApiRegistration;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandAuthentication;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandOperationError;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayload;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandRegistration;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnroller;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnroller;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelector;
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerifier;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Objects;
import java.util.concurrent.Executor;

public class AuthCloudRegistrationImpl extends AbstractOperationBuilder<AuthCloudApiRegistration, AuthCloudApiError> implements AuthCloudApiRegistration {
    private boolean class2SensorsAllowed;
    private PasswordEnroller passwordEnroller;
    private boolean devicePasscodeFallbackAllowed;
    private Runnable successCallback;
    private String enrollResponse;
    /**
     * Set only when a PIN or password enroller is supplied explicitly; the stub defaults filled in
     * later leave it false, so validation can tell a caller-chosen enroller from a stub.
     */
    private boolean enrollerSet;
    private String appLinkUri;
    private PinEnroller pinEnroller;
    private DeviceInformation deviceInfo;
    /**
     * Starts true, unlike the other flags, so it is passed as true to invalidateOnNewOsBiometrics
     * unless a setter clears it.
     */
    private boolean invalidateOnNewBiometrics = true;
    private final Operations operations;
    /**
     * Used here only to hand the stored enroll response or app link URI to the handler's decode
     * methods.
     */
    private final OutOfBandHandler2 cloudRequests;
    private final Executor executor;
    private final LocalData localData;
    /**
     * Kept apart from executor: in this class only cleanup and error-report tasks go to
     * operationRunner, while the validated registration is posted to executor.
     */
    private final TaskExecutor operationRunner;

    /**
     * Each dependency is checked for null before assignment, so a missing collaborator fails here
     * with NullPointerException rather than later inside a scheduled task.
     */
    public AuthCloudRegistrationImpl(Operations operations, OutOfBandHandler2 outOfBandHandler2, LocalData localData, Executor executor, TaskExecutor taskExecutor) {
        super(AuthCloudApiRegistration.class);
        Objects.requireNonNull(operations);
        this.operations = operations;
        Objects.requireNonNull(outOfBandHandler2);
        this.cloudRequests = outOfBandHandler2;
        Objects.requireNonNull(executor);
        this.executor = executor;
        Objects.requireNonNull(localData);
        this.localData = localData;
        Objects.requireNonNull(taskExecutor);
        this.operationRunner = taskExecutor;
    }

    /**
     * The instance goes first because dispatchStatic casts args[0] to this class and passes
     * args[1] to the chosen private method; every public static helper below keeps that argument
     * order.
     */
    public static void runRegistration(AuthCloudRegistrationImpl registration, Consumer consumer) {
        dispatchStatic(87540, registration, consumer);
    }

    // Routes static calls to private members, selected by the value modulo the dispatch key
    public static Object dispatchStatic(int selector, Object... args) {
        int index = selector % (DispatchKey.value() ^ 0xf15ead13);
        // Each case casts args[0] to the registration and args[1] to one private method's
        // parameter type, so a mismatched argument throws ClassCastException; every case returns
        // null.
        switch (index) {
            case 1:
                ((AuthCloudRegistrationImpl) args[0]).executeOutOfBand((OutOfBandPayload) args[1]);
                return null;
            case 2:
                ((AuthCloudRegistrationImpl) args[0]).handleOutOfBandFailure((OutOfBandOperationError) args[1]);
                return null;
            case 3:
                ((AuthCloudRegistrationImpl) args[0]).handleAuthFailure((AuthCloudApiError) args[1]);
                return null;
            case 4:
                ((AuthCloudRegistrationImpl) args[0]).handleOperationFailure((OperationError) args[1]);
                return null;
            case 5:
                ((AuthCloudRegistrationImpl) args[0]).enrollWithResponse((Consumer) args[1]);
                return null;
            case 6:
                ((AuthCloudRegistrationImpl) args[0]).handleOutOfBandAuth((OutOfBandAuthentication) args[1]);
                return null;
            case 15:
                ((AuthCloudRegistrationImpl) args[0]).setErrorCallback((Consumer) args[1]);
                return null;
            case 16:
                ((AuthCloudRegistrationImpl) args[0]).reportError((AuthCloudApiError) args[1]);
                return null;
            case 17:
                ((AuthCloudRegistrationImpl) args[0]).registerOutOfBand((OutOfBandRegistration) args[1]);
                return null;
            case 18:
                ((AuthCloudRegistrationImpl) args[0]).notifyCompletion();
                return null;
            // Remainders without a case return null and do nothing.
            default:
                return null;
        }
    }

    /**
     * Like each private wrapper here, forwards its argument to dispatchInstance under a fixed
     * selector, and the case reached depends on the dispatch key.
     */
    private void reportError(AuthCloudApiError authCloudApiError) {
        dispatchInstance(202604, authCloudApiError);
    }

    public static void reportAuthError(AuthCloudRegistrationImpl registration, AuthCloudApiError authCloudApiError) {
        dispatchStatic(220091, registration, authCloudApiError);
    }

    private void handleOutOfBandFailure(OutOfBandOperationError outOfBandOperationError) {
        dispatchInstance(157594, outOfBandOperationError);
    }

    public static void failWithCallback(AuthCloudRegistrationImpl registration, Consumer consumer) {
        dispatchStatic(65041, registration, consumer);
    }

    private void enrollWithResponse(Consumer consumer) {
        dispatchInstance(230116, consumer);
    }

    public static void handleOutOfBandPayload(AuthCloudRegistrationImpl registration, OutOfBandPayload outOfBandPayload) {
        dispatchStatic(150061, registration, outOfBandPayload);
    }

    public static void handleAuthError(AuthCloudRegistrationImpl registration, AuthCloudApiError authCloudApiError) {
        dispatchStatic(117563, registration, authCloudApiError);
    }

    public static void handleOutOfBandError(AuthCloudRegistrationImpl registration, OutOfBandOperationError outOfBandOperationError) {
        dispatchStatic(222591, registration, outOfBandOperationError);
    }

    private void handleAuthFailure(AuthCloudApiError error) {
        dispatchInstance(175092, error);
    }

    public static void startRegistration(AuthCloudRegistrationImpl registration) {
        dispatchStatic(47537, registration);
    }

    public static void handleOperationError(AuthCloudRegistrationImpl registration, OperationError operationError) {
        dispatchStatic(35018, registration, operationError);
    }

    // Routes instance calls, selected by the value modulo the dispatch key
    private Object dispatchInstance(int selector, Object... args) {
        int index = selector % (DispatchKey.value() ^ 0xf15ead13);
        switch (index) {
            // Fills in stub enrollers only where none was set, after the superclass defaults run;
            // enrollerSet is left untouched, so these stubs never satisfy the enroller check in
            // the validating case.
            case 12:
                super.applyDefaults();
                if (this.pinEnroller == null) {
                    this.pinEnroller = new PinEnrollerStub();
                }
                if (this.passwordEnroller == null) {
                    this.passwordEnroller = new UnsupportedPasswordEnroller();
                }
                return null;
            // Boolean setters unbox args[0] and return this for chaining; a null argument would
            // throw on unboxing.
            case 150:
                this.class2SensorsAllowed = (Boolean) args[0];
                return this;
            case 153:
                this.devicePasscodeFallbackAllowed = (Boolean) args[0];
                return this;
            // String and object setters reject null with NullPointerException when called, so the
            // validation below only deals with values that were never set.
            case 159: {
                String str = (String) args[0];
                Objects.requireNonNull(str);
                this.appLinkUri = str;
                return this;
            }
            case 206:
                return super.setSelector((AuthenticatorSelector) args[0]);
            case 231:
                return super.setBiometricVerifier((BiometricUserVerifier) args[0]);
            case 468: {
                DeviceInformation deviceInformation = (DeviceInformation) args[0];
                Objects.requireNonNull(deviceInformation);
                this.deviceInfo = deviceInformation;
                return this;
            }
            case 476:
                return super.setPasscodeVerifier((DevicePasscodeUserVerifier) args[0]);
            case 541: {
                String str = (String) args[0];
                Objects.requireNonNull(str);
                this.enrollResponse = str;
                return this;
            }
            // Validates the collected settings and, if every check passes, schedules the
            // registration; the checks run in this order and stop at the first failure.
            case 562: {
                super.finish();
                String response = this.enrollResponse;
                // Exactly one source is required, and with neither an enroll response nor an app
                // link URI this throws NullPointerException.
                if (response == null && this.appLinkUri == null) {
                    // Builds the message one code point at a time, shifting each down by position
                    // times key2 XOR key1, with both keys derived from StringKey, into a fixed
                    // 57-slot buffer.
                    short key1 = (short) (StringKey.value() ^ 0x647d);
                    short key2 = (short) (StringKey.value() ^ 0x5a80);
                    int[] chars = new int[57];
                    // Each code point's mapper converts it to a number and back, so every shift is
                    // applied in that numeric space.
                    CodePointReader reader = new CodePointReader("");
                    int position = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        chars[position] = mapper.fromValue(mapper.toValue(codePoint) - (position * key2 ^ key1));
                        position++;
                    }
                    String message = new String(chars, 0, position);
                    throw new NullPointerException(message);
                }
                // Supplying both sources is rejected with IllegalArgumentException, so later code
                // can branch on enrollResponse alone.
                if (response != null && this.appLinkUri != null) {
                    short key1 = (short) (ShiftKey.value() ^ 0xf51);
                    short key2 = (short) (ShiftKey.value() ^ 0x301d);
                    int[] chars = new int[54];
                    CodePointReader reader = new CodePointReader("");
                    int position = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        chars[position] = mapper.fromValue(key1 + position + mapper.toValue(codePoint) + key2);
                        position++;
                    }
                    String message = new String(chars, 0, position);
                    throw new IllegalArgumentException(message);
                }
                // A success callback is mandatory, and requireNonNull throws with the message
                // built below when none was set.
                Runnable runnable = this.successCallback;
                short key = (short) (StringKey.value() ^ 0x3c37);
                int[] chars = new int[14];
                CodePointReader reader = new CodePointReader("");
                int position = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    chars[position] = mapper.fromValue(key + key + position + mapper.toValue(codePoint));
                    position++;
                }
                Objects.requireNonNull(runnable, new String(chars, 0, position));
                // Requires either an explicitly set PIN or password enroller or the inherited
                // hasVerifier flag; this runs before applyDefaults, which would otherwise have
                // filled in stubs.
                if (!this.enrollerSet && !this.hasVerifier) {
                    String message = TwoKeyStringDecoder.decode("",
                            (short) (PairKey.value() ^ 0x5867), (short) (PairKey.value() ^ 0x76fc));
                    throw new NullPointerException(message);
                }
                // Device information may come from local storage or from this builder; the stored
                // value is used when present, and this throws only when both are absent.
                if (this.localData.deviceInformation().orElse(this.deviceInfo) == null) {
                    String message = OneKeyStringDecoder.decode("",
                            (short) (SingleKey.value() ^ 0xffffb806));
                    throw new NullPointerException(message);
                }
                // Defaults are applied only after every check has passed, then the three flags go
                // to the shared checkFlags helper.
                applyDefaults();
                AbstractOperationBuilder.checkFlags(this.devicePasscodeFallbackAllowed, this.invalidateOnNewBiometrics, this.class2SensorsAllowed);
                AccountSelectionErrorHandler accountSelectionErrorHandler = new AccountSelectionErrorHandler(this);
                Executor target;
                Runnable task;
                // Both branches post to the same executor. For example, with enrollResponse set
                // and appLinkUri null, both source checks pass and a ConsumerTask is queued;
                // otherwise the app-link path queues a ConsumerDispatchRunnable.
                if (this.enrollResponse != null) {
                    target = this.executor;
                    task = new ConsumerTask(this, accountSelectionErrorHandler);
                } else {
                    target = this.executor;
                    task = new ConsumerDispatchRunnable(this, accountSelectionErrorHandler);
                }
                target.execute(task);
                return null;
            }
            case 597:
                return super.setFingerprintVerifier((FingerprintUserVerifier) args[0]);
            case 1230:
                this.invalidateOnNewBiometrics = (Boolean) args[0];
                return this;
            case 1571:
                return super.setCallback((Consumer) args[0]);
            case 1664: {
                Runnable runnable = (Runnable) args[0];
                Objects.requireNonNull(runnable);
                this.successCallback = runnable;
                return this;
            }
            // Setting either enroller marks enrollerSet, which satisfies the enroller check even
            // when no verifier was given.
            case 1716: {
                PasswordEnroller passwordEnroller = (PasswordEnroller) args[0];
                Objects.requireNonNull(passwordEnroller);
                this.passwordEnroller = passwordEnroller;
                this.enrollerSet = true;
                return this;
            }
            case 1744: {
                PinEnroller pinEnroller = (PinEnroller) args[0];
                Objects.requireNonNull(pinEnroller);
                this.pinEnroller = pinEnroller;
                this.enrollerSet = true;
                return this;
            }
            case 1938:
                return (HttpOperation) super.setHeaders((RequestHeaders) args[0]);
            // Copies every collected setting onto the SDK out-of-band registration and executes
            // it. deviceInformation is called on it only when this builder holds device
            // information. Errors go through RegistrationErrorConsumer and success goes straight
            // to the stored callback.
            case 20: {
                OutOfBandRegistration outOfBandRegistration = (OutOfBandRegistration) args[0];
                DeviceInformation deviceInformation = this.deviceInfo;
                (deviceInformation != null ? outOfBandRegistration.deviceInformation(deviceInformation) : outOfBandRegistration)
                        .allowClass2Sensors(this.class2SensorsAllowed).allowDevicePasscodeAsFallback(this.devicePasscodeFallbackAllowed)
                        .invalidateOnNewOsBiometrics(this.invalidateOnNewBiometrics).requestHeaders(this.headers).pinEnroller(this.pinEnroller)
                        .passwordEnroller(this.passwordEnroller).authenticatorSelector(this.selector).biometricUserVerifier(this.biometricVerifier)
                        .devicePasscodeUserVerifier(this.passcodeVerifier).fingerprintUserVerifier(this.fingerprintVerifier)
                        .onError(new RegistrationErrorConsumer(this)).onSuccess(this.successCallback).execute();
                return null;
            }
            // Hands a CleanupTask to operationRunner rather than running it inline.
            case 21:
                this.operationRunner.execute(new CleanupTask(this));
                return null;
            // Error-delivery cases read the inherited callback and call it without a null check,
            // so they throw NullPointerException if no error callback was set.
            case 22: {
                AuthCloudApiError error = (AuthCloudApiError) args[0];
                Consumer<AuthCloudApiError> consumer = this.callback;
                consumer.accept(error);
                return null;
            }
            // Reports the error indirectly by queuing a ReportErrorTask on operationRunner.
            case 23: {
                AuthCloudApiError error = (AuthCloudApiError) args[0];
                this.operationRunner.execute(new ReportErrorTask(this, error));
                return null;
            }
            // Passes the stored enroll response to decodeRaw; Consumer11 bound to this builder is
            // the first handler, and the supplied consumer is passed alongside it.
            case 24: {
                Consumer consumer = (Consumer) args[0];
                this.cloudRequests.decodeRaw(this.enrollResponse, new Consumer11(this), consumer);
                return null;
            }
            // Mirrors the raw path but passes the app link URI to decodeFromJson with an
            // OperationConsumer.
            case 25: {
                Consumer consumer = (Consumer) args[0];
                this.cloudRequests.decodeFromJson(this.appLinkUri, new OperationConsumer(this), consumer);
                return null;
            }
            // Converts the SDK operation error with AuthCloudErrorMapper before delivery, so the
            // callback receives an AuthCloudApiError.
            case 26: {
                OperationError operationError = (OperationError) args[0];
                Consumer<AuthCloudApiError> consumer = this.callback;
                AuthCloudApiError error = AuthCloudErrorMapper.fromOperationError(operationError);
                consumer.accept(error);
                return null;
            }
            // Reports a generic failure: an error built with FidoErrorCode.UNKNOWN and a message
            // computed from code points, StringKey-derived keys and a KeyTable entry chosen by
            // position modulo the table length.
            case 29: {
                Consumer<AuthCloudApiError> consumer = this.callback;
                ResultBuilder2<OperationErrorBase> builder = OperationErrorBase.defaultFactory().withFidoCode(FidoErrorCode.UNKNOWN);
                short key1 = (short) (StringKey.value() ^ 0x53fa);
                short key2 = (short) (StringKey.value() ^ 0x4c33);
                int[] chars = new int[84];
                CodePointReader reader = new CodePointReader("");
                int position = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    chars[position] = mapper.fromValue(mapper.toValue(codePoint)
                            - (KeyTable.values[position % KeyTable.values.length] ^ position * key2 + key1));
                    position++;
                }
                consumer.accept((AuthCloudApiError) builder.withMessage(new String(chars, 0, position)).build());
                return null;
            }
            // Re-enters dispatch through executeRegistration, which supplies its own fixed
            // selector.
            case 30:
                executeRegistration();
                return null;
            // Out-of-band errors use a separate mapper method, but delivery is the same as for
            // operation errors.
            case 31: {
                OutOfBandOperationError outOfBandOperationError = (OutOfBandOperationError) args[0];
                Consumer<AuthCloudApiError> consumer = this.callback;
                AuthCloudApiError error = AuthCloudErrorMapper.fromOutOfBandError(outOfBandOperationError);
                consumer.accept(error);
                return null;
            }
            // Starts an SDK out-of-band operation for the payload with the collected headers;
            // registration, authentication and error outcomes each go to a handler bound to this
            // builder.
            case 32: {
                OutOfBandPayload outOfBandPayload = (OutOfBandPayload) args[0];
                this.operations.outOfBandOperation().payload(outOfBandPayload)
                        .requestHeaders(this.headers).onRegistration(new RegistrationConsumer(this))
                        .onAuthentication(new OutOfBandAuthConsumer(this)).onError(new ErrorConsumer(this))
                        .execute();
                return null;
            }
            // Any other remainder goes to the superclass invoke with the reduced index, not the
            // original selector.
            default:
                return super.invoke(index, args);
        }
    }

    private void executeOutOfBand(OutOfBandPayload payload) {
        dispatchInstance(110076, payload);
    }

    private void handleOutOfBandAuth(OutOfBandAuthentication authentication) {
        dispatchInstance(150090, authentication);
    }

    public static void startOutOfBandAuth(AuthCloudRegistrationImpl registration, OutOfBandAuthentication outOfBandAuthentication) {
        dispatchStatic(65032, registration, outOfBandAuthentication);
    }

    private void handleOperationFailure(OperationError operationError) {
        dispatchInstance(47545, operationError);
    }

    private void executeRegistration() {
        dispatchInstance(115067);
    }

    private void setErrorCallback(Consumer consumer) {
        dispatchInstance(247624, consumer);
    }

    public static void startOutOfBandRegistration(AuthCloudRegistrationImpl registration, OutOfBandRegistration outOfBandRegistration) {
        dispatchStatic(7520, registration, outOfBandRegistration);
    }

    private void registerOutOfBand(OutOfBandRegistration outOfBandRegistration) {
        dispatchInstance(7523, outOfBandRegistration);
    }

    private void notifyCompletion() {
        dispatchInstance(22538);
    }

    /**
     * Fluent setters pass their argument, boxed where primitive, to dispatchInstance and cast the
     * result back; a case that returns null gives null here instead of this.
     */
    @Override
    public AuthCloudApiRegistration allowClass2Sensors(boolean z) {
        return (AuthCloudApiRegistration) dispatchInstance(12655, Boolean.valueOf(z));
    }

    @Override
    public AuthCloudApiRegistration allowDevicePasscodeAsFallback(boolean z) {
        return (AuthCloudApiRegistration) dispatchInstance(135207, Boolean.valueOf(z));
    }

    @Override
    public AuthCloudApiRegistration appLinkUri(String str) {
        return (AuthCloudApiRegistration) dispatchInstance(50179, str);
    }

    @Override
    public AuthCloudApiRegistration authenticatorSelector(AuthenticatorSelector authenticatorSelector) {
        return (AuthCloudApiRegistration) dispatchInstance(205288, authenticatorSelector);
    }

    @Override
    public AuthCloudApiRegistration biometricUserVerifier(BiometricUserVerifier biometricUserVerifier) {
        return (AuthCloudApiRegistration) dispatchInstance(202812, biometricUserVerifier);
    }

    @Override
    public AuthCloudApiRegistration deviceInformation(DeviceInformation deviceInformation) {
        return (AuthCloudApiRegistration) dispatchInstance(160532, deviceInformation);
    }

    @Override
    public AuthCloudApiRegistration devicePasscodeUserVerifier(DevicePasscodeUserVerifier devicePasscodeUserVerifier) {
        return (AuthCloudApiRegistration) dispatchInstance(178047, devicePasscodeUserVerifier);
    }

    @Override
    public AuthCloudApiRegistration enrollResponse(String str) {
        return (AuthCloudApiRegistration) dispatchInstance(223130, str);
    }

    /**
     * Any exception thrown in the case this selector reaches propagates to the caller of execute.
     */
    @Override
    public void execute() {
        dispatchInstance(83095);
    }

    @Override
    public AuthCloudApiRegistration fingerprintUserVerifier(FingerprintUserVerifier fingerprintUserVerifier) {
        return (AuthCloudApiRegistration) dispatchInstance(233190, fingerprintUserVerifier);
    }

    @Override
    public AuthCloudApiRegistration invalidateOnNewOsBiometrics(boolean z) {
        return (AuthCloudApiRegistration) dispatchInstance(63755, Boolean.valueOf(z));
    }

    @Override
    public AuthCloudApiRegistration onError(Consumer<AuthCloudApiError> consumer) {
        return (AuthCloudApiRegistration) dispatchInstance(66597, consumer);
    }

    @Override
    public AuthCloudApiRegistration onSuccess(Runnable runnable) {
        return (AuthCloudApiRegistration) dispatchInstance(79195, runnable);
    }

    @Override
    public AuthCloudApiRegistration passwordEnroller(PasswordEnroller passwordEnroller) {
        return (AuthCloudApiRegistration) dispatchInstance(104257, passwordEnroller);
    }

    @Override
    public AuthCloudApiRegistration pinEnroller(PinEnroller pinEnroller) {
        return (AuthCloudApiRegistration) dispatchInstance(139299, pinEnroller);
    }

    @Override
    public AuthCloudApiRegistration requestHeaders(RequestHeaders requestHeaders) {
        return (AuthCloudApiRegistration) dispatchInstance(146996, requestHeaders);
    }

    /**
     * Overriding the hook routes any superclass call to applyDefaults through this class's
     * dispatcher.
     */
    @Override
    protected void applyDefaults() {
        dispatchInstance(247611);
    }

    /**
     * Exposes dispatchInstance publicly, so a caller holding a suitable selector can reach any
     * case, including those behind private wrappers.
     */
    @Override
    public Object invoke(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }
}
