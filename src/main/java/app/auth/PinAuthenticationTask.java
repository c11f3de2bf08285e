/*
 * Runs a PIN authentication step on top of PendingOperation3, pairing a PIN entry handler with the
 * pending verification. One branch asks the PinUserVerifier to collect a PIN. Another
 * authenticates with the entered PIN and, on UAF OK status, queues a CredentialsNotifier on the
 * listener host. A fallback branch restarts user verification with the updated protection status
 * and an invalid-PIN error. Each override sends a fixed selector through dispatch, and an
 * unmatched remainder goes to the parent's invoke.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinAuthenticatorProtectionStatus;
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerifier;
import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

class PinAuthenticationTask extends PendingOperation3<PinEntryHandler, AbstractPinVerification> {
    final PinOperationProvider processor;
    final PinUserVerifier pinVerifier;

    PinAuthenticationTask(PinOperationProvider processor, String operationId, PinEntryHandler verifier, AbstractPinVerification transaction, TaskExecutor executor, TaskDispatcher dispatcher, PinUserVerifier pinVerifier) {
        super(operationId, verifier, transaction, executor, dispatcher);
        this.processor = processor;
        this.pinVerifier = pinVerifier;
    }

    /** Routes a selector to the member it stands for. */
    private Object dispatch(int selector, Object... args) {
        try {
            int index = selector % (DispatchKey.value() ^ 0xf15ead13);
            switch (index) {
                case 1:
                    // Gives the verifier the current context together with the channel through
                    // which the entered PIN comes back.
                    this.pinVerifier.verifyPin(this.context, this.channel);
                    return null;
                case 2: {
                    OperationFailure2 failure = (OperationFailure2) args[0];
                    // Rebuilds the context with the failure's protection status and an invalid-PIN
                    // error, then starts user verification again through the processor under the
                    // same transaction id.
                    return PinOperationProvider.callStartUserVerification(this.processor, this.transactionId, this.pinVerifier,
                            this.context.getContext().onProtectionStatus((PinAuthenticatorProtectionStatus) failure.getValue())
                                    .onError(InvalidPinResult.create()).outcome());
                }
                case 4: {
                    // Calling get() on the channel's PIN Optional requires a PIN to have been
                    // entered before this branch runs.
                    AuthResult result = PinOperationProvider.getStatusSource(this.processor).startAuthentication(this.transactionId, this.channel.getPin().get(), this.storage);
                    // Only the OK status triggers the notifier; any other status code is returned
                    // to the caller without it.
                    if (result.getStatusCode() == AuthenticatorStatusCode.UAF_CMD_STATUS_OK) {
                        this.listenerHost.execute(new CredentialsNotifier(this.pinVerifier));
                    }
                    return result;
                }
                case 5:
                    return this.processor.computeRemainingTime(this.context.authenticatorProtectionStatus(), PinOperationProvider.getRecoveryFactory(this.processor));
                case 6:
                    return this.channel.isVerified();
                default:
                    return super.invoke(index, args);
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the verifier or processor pass up unchanged, which lets
            // createResult surface AuthenticatorException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected PendingOperation3<PinEntryHandler, AbstractPinVerification> fallbackTo(OperationFailure2 failure) {
        return (PendingOperation3) dispatch(50022, failure);
    }

    @Override
    protected boolean isCancelled() {
        return (Boolean) dispatch(172575);
    }

    @Override
    protected long getTimeoutNanos() {
        return (Long) dispatch(82538);
    }

    @Override
    protected void onTimedOut() {
        dispatch(165067);
    }

    @Override
    protected AuthResult createResult() throws AuthenticatorException {
        return (AuthResult) dispatch(205086);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
