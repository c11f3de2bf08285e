/*
 * Runs an out-of-band registration: fluent setters collect enrollers, verifiers, callbacks, flags
 * and device information, and execute validates them once, fills defaults and asks the factory for
 * the enrollment flow. execute may run only once, and it must finish before anything that reads
 * currentOperation. During the flow, authenticator selection records the account's username. Later
 * failures reach the private error paths through the static helpers. Those paths either forward
 * the error to the running flow, or delete the account's authenticator and dispatch an error task
 * on the UI dispatcher.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.localdata.LocalData;
import ch.nevis.mobile.sdk.api.operation.HttpOperation;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandRegistration;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnroller;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnroller;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionContext;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionHandler;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelector;
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerifier;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.net.URI;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class OutOfBandRegistrationOperation extends AbstractOperationBuilder<OutOfBandRegistration, OperationError> implements OutOfBandRegistration {

    private final URI serverUri;
    private final EnrollmentOperationFactory operationFactory;
    private final TaskExecutor uiDispatcher;
    private final Executor executor;
    private final LocalData localData;
    private final Runnable defaultSuccessCallback;
    /**
     * Only the first execute call gets past this guard.
     */
    private final AtomicBoolean started;

    /**
     * Set only in selectAuthenticator; getAccountId requires it, so the failAsync paths need a
     * selection to have happened first.
     */
    private String username;
    /**
     * Assigned at the end of execute; reportFailure, getOperationBuilder and the forward methods
     * dereference it and need execute to have completed.
     */
    private AuthenticatorSelectionFlow currentOperation;
    private PinEnroller pinEnroller;
    private PasswordEnroller passwordEnroller;
    /**
     * Set by either enroller setter; execute reads it together with the base-class verifier flag
     * to decide whether anything can enroll.
     */
    private boolean enrollerConfigured;
    private Runnable successCallback;
    private boolean invalidateOnNewOsBiometrics;
    private boolean allowClass2Sensors;
    private boolean allowDevicePasscodeFallback;
    private DeviceInformation deviceInformation;

    OutOfBandRegistrationOperation(
            URI serverUri,
            EnrollmentOperationFactory operationFactory,
            LocalData localData,
            TaskExecutor uiDispatcher,
            Executor executor,
            Runnable runnable) {
        super(OutOfBandRegistration.class);
        this.started = new AtomicBoolean(false);
        // Invalidation on new OS biometrics starts enabled; the class-2 and passcode-fallback
        // flags keep their false defaults unless set.
        this.invalidateOnNewOsBiometrics = true;

        this.serverUri = Objects.requireNonNull(serverUri);
        this.operationFactory = Objects.requireNonNull(operationFactory);
        this.uiDispatcher = Objects.requireNonNull(uiDispatcher);
        this.executor = Objects.requireNonNull(executor);
        this.localData = Objects.requireNonNull(localData);
        this.defaultSuccessCallback = Objects.requireNonNull(runnable);
    }

    /**
     * These static entry points let collaborating task classes reach the private error and
     * selection paths by passing the operation explicitly.
     */
    public static void callFailAsync(final OutOfBandRegistrationOperation operation, final OperationError error) {
        operation.failAsync(error);
    }

    public static void callFailAsyncWithSecondAuthenticator(final OutOfBandRegistrationOperation operation, final OperationError error) {
        operation.failAsyncWithSecondAuthenticator(error);
    }

    public static void callForwardErrorToCallback(final OutOfBandRegistrationOperation operation, final OperationError error) {
        operation.forwardErrorToCallback(error);
    }

    public static void callForwardError(final OutOfBandRegistrationOperation operation, final OperationError error) {
        operation.forwardError(error);
    }

    public static void callSelectAuthenticator(final OutOfBandRegistrationOperation operation,
                                               final AuthenticatorSelectionContext context,
                                               final AuthenticatorSelectionHandler handler) {
        operation.selectAuthenticator(context, handler);
    }

    @Override
    public OutOfBandRegistration authenticatorSelector(final AuthenticatorSelector authenticatorSelector) {
        return super.setSelector(authenticatorSelector);
    }

    @Override
    public OutOfBandRegistration pinEnroller(final PinEnroller pinEnroller) {
        // Null is rejected at once, so a configured enroller is never null; either enroller setter
        // marks the operation as having one.
        this.pinEnroller = Objects.requireNonNull(pinEnroller);
        this.enrollerConfigured = true;

        return this;
    }

    @Override
    public OutOfBandRegistration passwordEnroller(final PasswordEnroller passwordEnroller) {
        this.passwordEnroller = Objects.requireNonNull(passwordEnroller);
        this.enrollerConfigured = true;

        return this;
    }

    @Override
    public OutOfBandRegistration onSuccess(final Runnable successCallback) {
        // Required before execute, which throws a NullPointerException if this was never called.
        this.successCallback = Objects.requireNonNull(successCallback);

        return this;
    }

    @Override
    public OutOfBandRegistration onError(final Consumer<OperationError> errorCallback) {
        return super.setCallback(errorCallback);
    }

    @Override
    public OutOfBandRegistration biometricUserVerifier(final BiometricUserVerifier biometricVerifier) {
        return super.setBiometricVerifier(biometricVerifier);
    }

    @Override
    public OutOfBandRegistration devicePasscodeUserVerifier(final DevicePasscodeUserVerifier passcodeVerifier) {
        return super.setPasscodeVerifier(passcodeVerifier);
    }

    @Override
    public OutOfBandRegistration fingerprintUserVerifier(final FingerprintUserVerifier fingerprintVerifier) {
        return super.setFingerprintVerifier(fingerprintVerifier);
    }

    @Override
    public OutOfBandRegistration invalidateOnNewOsBiometrics(final boolean invalidateOnNewOsBiometrics) {
        this.invalidateOnNewOsBiometrics = invalidateOnNewOsBiometrics;

        return this;
    }

    @Override
    public OutOfBandRegistration allowClass2Sensors(final boolean allowClass2Sensors) {
        this.allowClass2Sensors = allowClass2Sensors;

        return this;
    }

    @Override
    public OutOfBandRegistration allowDevicePasscodeAsFallback(final boolean allowDevicePasscodeFallback) {
        this.allowDevicePasscodeFallback = allowDevicePasscodeFallback;

        return this;
    }

    @Override
    public OutOfBandRegistration deviceInformation(final DeviceInformation deviceInformation) {
        // Only a fallback: execute and the lookup in the null check prefer device information
        // already stored in local data.
        this.deviceInformation = Objects.requireNonNull(deviceInformation);

        return this;
    }

    @Override
    public void execute() {
        // getAndSet returns the previous value, so a second call, even a concurrent one, throws
        // instead of building a second enrollment flow.
        if (started.getAndSet(true)) {
            String message = StringDecoder.decode("",
                    (short) (StringKey.value() ^ 0x3859),
                    (short) (StringKey.value() ^ 0x119f));
            throw new IllegalStateException(message);
        }

        super.finish();

        // Builds the message for the success-callback null check by shifting each code point of
        // the literal by its index, the seed and the offset.
        short seed = (short) (StringSeed.value() ^ 0x1f92);
        short offset = (short) (StringSeed.value() ^ 0x635c);
        int[] codes = new int[14];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharShift shift = CharShift.of(codePoint);
            codes[length] = shift.encode(shift.decode(codePoint) - (seed + length) - offset);
            length++;
        }
        Objects.requireNonNull(successCallback, new String(codes, 0, length));

        // At least one enroller or a base-class verifier must be configured; otherwise execution
        // stops with a NullPointerException before any defaults are filled in.
        if (!enrollerConfigured && !super.hasVerifier) {
            short key = (short) (StringKey.value() ^ 0x390c);
            int[] messageCodes = new int[141];
            CodePointCursor messageCursor = new CodePointCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                CharShift shift = CharShift.of(codePoint);
                messageCodes[messageLength] = shift.encode(shift.decode(codePoint) - (key + key + messageLength));
                messageLength++;
            }
            throw new NullPointerException(new String(messageCodes, 0, messageLength));
        }

        // Optional.orElse takes stored device information when present and the setter's value
        // otherwise; with neither, execution stops here.
        if (localData.deviceInformation().orElse(deviceInformation) == null) {
            short base = (short) (StringKey.value() ^ 0x87f);
            short factor = (short) (StringKey.value() ^ 0x5ac3);
            int[] messageCodes = new int[96];
            CodePointCursor messageCursor = new CodePointCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                CharShift shift = CharShift.of(codePoint);
                messageCodes[messageLength] = shift.encode(shift.decode(codePoint)
                        - (KeyTable.TABLE[messageLength % KeyTable.TABLE.length] ^ messageLength * factor + base));
                messageLength++;
            }
            throw new NullPointerException(new String(messageCodes, 0, messageLength));
        }

        // Runs after validation, so the checks above see only what the caller configured, while
        // the factory never receives a null enroller.
        applyDefaults();

        checkFlags(allowDevicePasscodeFallback, invalidateOnNewOsBiometrics, allowClass2Sensors);

        // The selector goes in wrapped as a delegate around this operation, together with the
        // enrollers and the base-class error callback.
        currentOperation = operationFactory.createEnrollmentOperation(
                new SelectorDelegate(this),
                pinEnroller,
                passwordEnroller,
                super.callback);

        // This is the constructor's runnable, not the caller's onSuccess callback; that one runs
        // only through resetState.
        defaultSuccessCallback.run();
    }

    @Override
    protected void applyDefaults() {
        // Base-class defaults are applied first, then stubs fill any enroller the caller left
        // unset.
        super.applyDefaults();

        if (pinEnroller == null) {
            pinEnroller = new PinEnrollerStub();
        }

        if (passwordEnroller == null) {
            passwordEnroller = new UnsupportedPasswordEnroller();
        }
    }

    @Override
    public OutOfBandRegistration requestHeaders(final RequestHeaders requestHeaders) {
        return (OutOfBandRegistration) super.setHeaders(requestHeaders);
    }

    /**
     * Reports an error, handing it to the executor when the flow is cancelled or completed.
     *
     * @param error the error.
     */
    void reportFailure(final OperationError error) {
        // Cancellation is checked before completion, so a flow that is both takes the cancelled
        // path; only a still-running flow gets the error directly.
        if (currentOperation.isCancelled()) {
            executor.execute(new OperationCancelledTask(this, error));
        } else if (currentOperation.isCompleted()) {
            executor.execute(new OperationErrorNotifier(this, error));
        } else {
            currentOperation.reportError(super.callback, error);
        }
    }

    /**
     * Pin and password verifiers come from the running flow and the rest from the base-class
     * setters, so this needs execute to have created currentOperation.
     */
    UserVerifiers getOperationBuilder() {
        return UserVerifiers
                .factory()
                .withPinVerifier(currentOperation.getPinUserVerifier())
                .withPasswordVerifier(currentOperation.getPasswordUserVerifier())
                .withBiometricVerifier(super.biometricVerifier)
                .withPasscodeVerifier(super.passcodeVerifier)
                .withFingerprintVerifier(super.fingerprintVerifier)
                .build();
    }

    private void failAsync(final OperationError error) {
        // Resolving the account first means a missing username throws before any authenticator is
        // deleted or any task is dispatched.
        String accountId = getAccountId();
        short key = (short) (DispatchKey.value() ^ 0xffffbd45);
        int[] codes = new int[9];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharShift shift = CharShift.of(codePoint);
            // Each code point of the literal is shifted by a key-table entry picked by index
            // modulo the table length, mixed with the doubled key and index.
            int decoded = shift.decode(codePoint);
            codes[length] = shift.encode((KeyTable.TABLE[length
                    % KeyTable.TABLE.length] ^ key + key + length) + decoded);
            length++;
        }
        // The rebuilt string is passed as the second argument to deleteAuthenticator for the
        // account; the error is then posted to the UI dispatcher.
        localData.deleteAuthenticator(accountId, new String(codes, 0, length));
        uiDispatcher.execute(new ErrorDispatchTask2(this, error));
    }

    /**
     * Same sequence as failAsync, but with a different key and shift for the delete argument and
     * with ErrorDispatchTask posted instead of ErrorDispatchTask2.
     */
    private void failAsyncWithSecondAuthenticator(final OperationError error) {
        String accountId = getAccountId();
        short key = (short) (DispatchSeed.value() ^ 0x6a8b);
        int[] codes = new int[9];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharShift shift = CharShift.of(codePoint);
            codes[length] = shift.encode(shift.decode(codePoint) - (key + key + key + length));
            length++;
        }
        localData.deleteAuthenticator(accountId, new String(codes, 0, length));
        uiDispatcher.execute(new ErrorDispatchTask(this, error));
    }

    /**
     * Hands the error and the base-class error callback to the running flow; forwardError below
     * does exactly the same.
     */
    private void forwardErrorToCallback(final OperationError error) {
        currentOperation.reportError(super.callback, error);
    }

    private void forwardError(final OperationError error) {
        currentOperation.reportError(super.callback, error);
    }

    /**
     * Returns the username remembered during selection, throwing NullPointerException with a
     * message built from the literal if none was recorded.
     */
    private String getAccountId() {
        String accountId = username;
        short key = (short) (StringKey.value() ^ 0x7210);
        int[] codes = new int[16];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharShift shift = CharShift.of(codePoint);
            codes[length] = shift.encode(shift.decode(codePoint) - (key ^ length));
            length++;
        }
        Objects.requireNonNull(accountId, new String(codes, 0, length));
        return accountId;
    }

    AuthenticatorSelectionFlow getCurrentOperation() {
        return currentOperation;
    }

    /**
     * Runs the caller's success callback, which execute has already checked is non-null.
     */
    void resetState() {
        successCallback.run();
    }

    /**
     * Uses the setter's device information rather than the stored one. The class-2 flag goes to
     * withFlag, passcode fallback to withSecureFlag, invalidation to withCompression, plus the
     * base-class headers and the server URI.
     */
    RequestContext getRequestFactory() {
        return RequestContext.create()
                .withDeviceInformation(deviceInformation)
                .withFlag(allowClass2Sensors)
                .withSecureFlag(allowDevicePasscodeFallback)
                .withCompression(invalidateOnNewOsBiometrics)
                .withHeaders(super.headers)
                .withUri(serverUri)
                .build();
    }

    private void selectAuthenticator(final AuthenticatorSelectionContext context, final AuthenticatorSelectionHandler handler) {
        // The username is stored before the selector runs, so any failure after selection can find
        // the account to delete.
        rememberUsername(context.account().username());
        super.selector.selectAuthenticator(context, handler);
    }

    private void rememberUsername(final String username) {
        this.username = username;
    }

    /**
     * notifyError and notifyFailureOnUi both forward to the running flow, notifyFailure deletes
     * and dispatches, and notifySelection always returns null.
     */
    public static void notifyError(OutOfBandRegistrationOperation p0, OperationError p1) {
        p0.forwardError(p1);
    }
    public static void notifyFailure(OutOfBandRegistrationOperation p0, OperationError p1) {
        p0.failAsync(p1);
    }
    public static void notifyFailureOnUi(OutOfBandRegistrationOperation p0, OperationError p1) {
        p0.forwardErrorToCallback(p1);
    }
    public static Object notifySelection(OutOfBandRegistrationOperation p0, AuthenticatorSelectionContext p1, AuthenticatorSelectionHandler p2) {
        p0.selectAuthenticator(p1, p2);
        return null;
    }
}
