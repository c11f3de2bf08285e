/*
 * Each hook of a pending PIN change step goes through rotateCredentials, one dispatcher keyed by
 * an int code. Every override passes a fixed code and casts the returned Object to its own
 * declared type, so the chosen branch must return that type. Codes that no case handles go to the
 * superclass invoke, and every throwable raised inside is rethrown unwrapped.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinAuthenticatorProtectionStatus;
import ch.nevis.mobile.sdk.api.operation.pin.PinChangeContext;
import ch.nevis.mobile.sdk.api.operation.pin.PinChangeRecoverableError;
import ch.nevis.mobile.sdk.api.operation.pin.PinChanger;

/**
 * A pending PIN change step. transactionId, context, channel and storage come from
 * PendingOperation3.
 */
class PinChangeTask extends PendingOperation3<PinChangeHandlerImpl, PinChangeContext> {

    final PinOperationProvider owner;

    final PinChanger changer;

    PinChangeTask(PinOperationProvider owner, String token, PinChangeHandlerImpl channel, PinChangeContext store, TaskExecutor executor, TaskDispatcher dispatcher, PinChanger changer) {
        super(token, channel, store, executor, dispatcher);
        this.owner = owner;
        this.changer = changer;
    }

    /**
     * The branch is picked by reducing a against the MersenneTwister-derived divisor; branches
     * that only act, such as the changePin call, leave request null.
     */
    private Object rotateCredentials(int a, Object... v) {
        try {
            int selector = a % (MersenneTwister.nextInt() ^ 0xf15ead13);
            Object request = null;
            switch (selector) {
                case 1:
                    changer.changePin(context, channel);
                    break;
                case 2:
                    {
                        OperationFailure2 failure = (OperationFailure2) v[0];
                        // Starts a new PIN change on the owner, building its context from the
                        // failure's value as the protection status and its candidate as the
                        // recoverable error.
                        request = PinOperationProvider.callStartPinChange(owner, transactionId, changer, PinOperationProvider.changeContextOf(transactionId, (PinAuthenticatorProtectionStatus) failure.getValue(), (PinChangeRecoverableError) failure.getCandidate()));
                        break;
                    }
                case 4:
                    // Passes the handler's confirm PINs and PINs, the changer's PIN policy and the
                    // storage to the owner's status source for enrollment.
                    request = PinOperationProvider.getStatusSource(owner).enroll(transactionId, channel.getConfirmPins().get(), channel.getPins().get(), changer.pinPolicy(), storage);
                    break;
                case 5:
                    // Derives the remaining time from the context's current protection status and
                    // the owner's recovery factory.
                    request = owner.computeRemainingTime(context.authenticatorProtectionStatus(), PinOperationProvider.getRecoveryFactory(owner));
                    break;
                case 6:
                    request = channel.isCancelled();
                    break;
                default:
                    return super.invoke(selector, v);
            }
            return request;
        } catch (Throwable t) {
            // Checked exceptions from any branch pass through as they are, so callers such as
            // createResult see an AuthenticatorException unchanged.
            throw rethrow(t);
        }
    }

    @Override
    protected PendingOperation3<PinChangeHandlerImpl, PinChangeContext> fallbackTo(final OperationFailure2 cond) {
        return (PendingOperation3<PinChangeHandlerImpl, PinChangeContext>) rotateCredentials(185076, cond);
    }

    @Override
    protected boolean isCancelled() {
        return (Boolean) rotateCredentials(217593);
    }

    @Override
    protected long getTimeoutNanos() {
        return (Long) rotateCredentials(202586);
    }

    @Override
    protected void onTimedOut() {
        rotateCredentials(137556);
    }

    @Override
    protected AuthResult createResult() throws AuthenticatorException {
        return (AuthResult) rotateCredentials(105046);
    }

    @Override
    public Object invoke(int a, Object... v) {
        return rotateCredentials(a, v);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
