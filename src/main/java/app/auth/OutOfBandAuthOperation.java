/*
 * Builds and starts an out-of-band authentication. Callers set selectors, user verifiers, headers
 * and callbacks through chained setters, then call execute() once. The setters store values here
 * or in the AbstractOperationBuilder base. execute() checks that a success callback is set and
 * that a verifier has been marked as present. It then fills in default PIN and password verifiers,
 * builds the UserVerifiers bundle and runs the completion hook. Later error and success results
 * come back through onOperationError and onAuthorized.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.api.operation.HttpOperation;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandAuthentication;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelectionContext;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelectionHandler;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelector;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelector;
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerifier;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class OutOfBandAuthOperation extends AbstractOperationBuilder<OutOfBandAuthentication, OperationError> implements OutOfBandAuthentication {

    /**
     * Set on the first execute() call and never cleared, so the operation can run only once.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Starts as the built-in selector bound to this operation. selectAccount uses its type to tell
     * whether a caller replaced it.
     */
    private AccountSelector accountSelector = new AccountSelectorImpl(this);

    /**
     * Stays null until set by selectAccount or setErrorKind. onOperationError uses it to decide
     * which error reaches the caller.
     */
    private ErrorKind errorKind;

    private Consumer<AuthorizationProvider> successHandler;

    /**
     * Run at the end of a successful execute(), after applyDefaults() has built the verifier
     * bundle. The constructor rejects null.
     */
    private final Runnable completionHook;

    private PinUserVerifier pinUserVerifier;

    private PasswordUserVerifier passwordUserVerifier;

    private UserVerifiers operation;

    OutOfBandAuthOperation(Runnable completionHook) {
        super(OutOfBandAuthentication.class);
        this.completionHook = Objects.requireNonNull(completionHook);
    }

    @Override
    public OutOfBandAuthentication accountSelector(AccountSelector accountSelector) {
        this.accountSelector = Objects.requireNonNull(accountSelector);
        return this;
    }

    @Override
    public OutOfBandAuthentication authenticatorSelector(AuthenticatorSelector authenticatorSelector) {
        return super.setSelector(authenticatorSelector);
    }

    @Override
    public OutOfBandAuthentication biometricUserVerifier(BiometricUserVerifier biometricUserVerifier) {
        return super.setBiometricVerifier(biometricUserVerifier);
    }

    @Override
    public OutOfBandAuthentication devicePasscodeUserVerifier(DevicePasscodeUserVerifier devicePasscodeUserVerifier) {
        return super.setPasscodeVerifier(devicePasscodeUserVerifier);
    }

    @Override
    public void execute() {
        // getAndSet makes the check and the flag update one atomic step, so only one thread gets
        // past it. The flag is set even when this call then throws below. For example, a first
        // call without onSuccess throws NullPointerException, and a second call after setting
        // onSuccess throws IllegalStateException.
        if (!started.getAndSet(true)) {
            // super.finish() runs before the success callback is checked, so it has already run
            // when that check fails.
            super.finish();
            Consumer<AuthorizationProvider> handler = successHandler;
            short offset = (short) (SeedSource.nextInt() ^ 0x4c3e);
            short base = (short) (SeedSource.nextInt() ^ 0x5228);
            int[] codePoints = new int[14];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[length] = codec.encode(offset + length + codec.decode(codePoint) - base);
                length++;
            }
            // Fails with NullPointerException when onSuccess was never called. The message text is
            // built from code points that CharCodec produces in the loop above.
            Objects.requireNonNull(handler, new String(codePoints, 0, length));
            // hasVerifier is set by pinUserVerifier and passwordUserVerifier here, and may also be
            // set by the base class.
            if (super.hasVerifier) {
                // applyDefaults() must run before completionHook, because the hook may read
                // getOperation(), which is null until applyDefaults() builds it.
                applyDefaults();
                completionHook.run();
            } else {
                short key = (short) (EntropySource.computeIntValue() ^ 0xffff9302);
                int[] messageCodePoints = new int[149];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    messageCodePoints[messageLength] = codec.encode(codec.decode(codePoint)
                            - (KeyTable.values[messageLength % KeyTable.values.length] ^ key + messageLength));
                    messageLength++;
                }
                // Reached when no verifier was flagged. The message comes from the code points
                // built in the loop above, each shifted by a KeyTable entry chosen by position
                // modulo the table length.
                throw new NullPointerException(new String(messageCodePoints, 0, messageLength));
            }
        } else {
            short key = (short) (RandomSource3.nextInt3() ^ 0x2284);
            int[] codePoints = new int[53];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
                length++;
            }
            // Reached on every execute() call after the first.
            throw new IllegalStateException(new String(codePoints, 0, length));
        }
    }

    @Override
    public OutOfBandAuthentication fingerprintUserVerifier(FingerprintUserVerifier fingerprintUserVerifier) {
        return super.setFingerprintVerifier(fingerprintUserVerifier);
    }

    @Override
    public OutOfBandAuthentication onError(Consumer<OperationError> consumer) {
        return super.setCallback(consumer);
    }

    @Override
    public OutOfBandAuthentication onSuccess(Consumer<AuthorizationProvider> consumer) {
        this.successHandler = Objects.requireNonNull(consumer);
        return this;
    }

    @Override
    public OutOfBandAuthentication passwordUserVerifier(PasswordUserVerifier passwordUserVerifier) {
        this.passwordUserVerifier = Objects.requireNonNull(passwordUserVerifier);
        // The flag tells execute() that a verifier was supplied.
        super.hasVerifier = true;
        return this;
    }

    @Override
    public OutOfBandAuthentication pinUserVerifier(PinUserVerifier pinUserVerifier) {
        this.pinUserVerifier = Objects.requireNonNull(pinUserVerifier);
        super.hasVerifier = true;
        return this;
    }

    @Override
    public OutOfBandAuthentication requestHeaders(RequestHeaders requestHeaders) {
        return super.setHeaders(requestHeaders);
    }

    /**
     * Static accessor that lets other classes in the package set the private errorKind that
     * onOperationError reads.
     */
    static void setErrorKind(OutOfBandAuthOperation target, ErrorKind error) {
        target.errorKind = error;
    }

    private void selectAccount(AccountSelectionContext accountSelectionContext, AccountSelectionHandler accountSelectionHandler) {
        // Remember that a caller-provided account selector is in use
        if (!(accountSelector instanceof AccountSelectorImpl)) {
            this.errorKind = ErrorKind.KIND_THIRD;
        }
        // The call goes to the current selector whichever branch above ran, so a custom selector
        // is still invoked.
        accountSelector.selectAccount(accountSelectionContext, accountSelectionHandler);
    }

    /**
     * Static entry point for package code to reach the private selectAccount.
     */
    public static void runSelectAccount(OutOfBandAuthOperation target, AccountSelectionContext ctx, AccountSelectionHandler handler) {
        target.selectAccount(ctx, handler);
    }

    void onOperationError(OperationError operationError) {
        Consumer<OperationError> callback;
        OperationError result;
        // The constant is on the left, so a null errorKind just fails both tests and the original
        // error is forwarded unchanged.
        if (ErrorKind.KIND_FIRST.equals(this.errorKind)) {
            callback = super.callback;
            // Replaces the incoming error with a new one that uses
            // FidoErrorCode.NO_SUITABLE_AUTHENTICATOR and a message from
            // SdkInitializer.decodeString.
            result = (OperationError) OperationErrorBase2.create().withMessage(SdkInitializer.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x7c0c))).withFidoCode(FidoErrorCode.NO_SUITABLE_AUTHENTICATOR).build();
        } else if (ErrorKind.KIND_SECOND.equals(this.errorKind)) {
            callback = super.callback;
            BaseOperation builder = OperationErrorBase2.create();
            short key = (short) (MersenneTwister.nextInt() ^ 0xffffde76);
            int[] codePoints = new int[56];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[length] = codec.encode(codec.decode(codePoint) - (key + key + key + length));
                length++;
            }
            // Same FIDO code as the first branch, but the message comes from the code points built
            // in the loop above.
            result = (OperationError) builder.withMessage(new String(codePoints, 0, length)).withFidoCode(FidoErrorCode.NO_SUITABLE_AUTHENTICATOR).build();
        } else {
            // Covers KIND_THIRD, null and any other kind.
            callback = super.callback;
            result = operationError;
        }
        // Assumes the base class has a non-null callback, for example one set through onError.
        callback.accept(result);
    }

    /**
     * Relies on execute() having checked that successHandler is non-null.
     */
    void onAuthorized(AuthorizationProvider authorizationProvider) {
        this.successHandler.accept(authorizationProvider);
    }

    @Override
    protected void applyDefaults() {
        super.applyDefaults();
        if (this.pinUserVerifier == null) {
            this.pinUserVerifier = new PinVerifierStub();
        }
        if (this.passwordUserVerifier == null) {
            this.passwordUserVerifier = new PasswordVerifierAdapter();
        }
        // The biometric, device passcode and fingerprint verifiers come from the base class as
        // set, with no default here.
        this.operation = UserVerifiers.factory().withPinVerifier(this.pinUserVerifier).withPasswordVerifier(this.passwordUserVerifier).withBiometricVerifier(super.biometricVerifier).withPasscodeVerifier(super.passcodeVerifier).withFingerprintVerifier(super.fingerprintVerifier).build();
    }

    UserVerifiers getOperation() {
        return this.operation;
    }

    /**
     * Returns a new DelegatingAccountSelector built on this operation on every call, not the
     * stored accountSelector field.
     */
    AccountSelector getAccountSelector() {
        return new DelegatingAccountSelector(this);
    }

    /**
     * Returns the request headers stored in the base class.
     */
    RequestHeaders getHeaders() {
        return super.headers;
    }

    /**
     * Returns the authenticator selector stored in the base class.
     */
    AuthenticatorSelector getAuthenticatorSelector() {
        return super.selector;
    }
}
