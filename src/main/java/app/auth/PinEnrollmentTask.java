/*
 * Pending PIN enrollment step run by the shared pending-operation machinery, with timeout and
 * retry executors. Its overrides route through dispatchEnroll. Depending on the code, it starts
 * enrollment on the enroller, reports whether the channel has finished, reads the timeout in
 * nanoseconds from the owner's recovery factory, registers the user with the channel's PIN and the
 * enroller's policy, or starts a fresh enrollment from a failure's enrollment error. Codes it does
 * not match go to the superclass invoke.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinEnroller;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnrollmentContext;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnrollmentError;

import java.util.concurrent.TimeUnit;

class PinEnrollmentTask extends PendingOperation3<PinEnrollmentHandlerImpl, PinEnrollmentContext> {
    /**
     * The owner is passed to PinOperationProvider's static helpers to reach its status source and
     * recovery factory, and to restart enrollment.
     */
    final PinOperationProvider owner;
    final PinEnroller enroller;

    PinEnrollmentTask(PinOperationProvider owner, String transactionId,
                      PinEnrollmentHandlerImpl handler, PinEnrollmentContext context,
                      TaskExecutor timeoutExecutor, TaskDispatcher retryExecutor,
                      PinEnroller enroller) {
        super(transactionId, handler, context, timeoutExecutor, retryExecutor);
        this.owner = owner;
        this.enroller = enroller;
    }

    @Override
    protected PendingOperation3<PinEnrollmentHandlerImpl, PinEnrollmentContext> fallbackTo(
            OperationFailure2 failure) {
        return (PendingOperation3) dispatchEnroll(122551, failure);
    }

    @Override
    protected boolean isCancelled() {
        return (Boolean) dispatchEnroll(150066);
    }

    @Override
    protected long getTimeoutNanos() {
        return (Long) dispatchEnroll(25015);
    }

    @Override
    protected void onTimedOut() {
        dispatchEnroll(142558);
    }

    @Override
    protected AuthResult createResult() throws AuthenticatorException {
        return (AuthResult) dispatchEnroll(127555);
    }

    @Override
    public Object invoke(int opKey, Object... args) {
        return dispatchEnroll(opKey, args);
    }

    // The operation is chosen by the remainder of the code modulo the dispatch seed;
    // unknown codes go on to the superclass.
    private Object dispatchEnroll(int opKey, Object... args) {
        try {
            // The superclass receives op, the remainder, rather than the raw opKey.
            int op = opKey % (DispatchSeed.value() ^ 0xf15ead13);
            Object result;
            switch (op) {
                case 1:
                    enroller.enrollPin(context, channel);
                    result = null;
                    break;
                case 2:
                    // Retry path: the failure's candidate is cast to PinEnrollmentError, and a
                    // candidate of another type throws ClassCastException, which the catch
                    // rethrows; the same transaction id and enroller are reused.
                    OperationFailure2 error = (OperationFailure2) args[0];
                    result = PinOperationProvider.callStartEnrollment(owner, transactionId, enroller,
                            PinOperationProvider.buildEnrollmentContext(transactionId,
                                    (PinEnrollmentError) error.getCandidate()));
                    break;
                case 4:
                    // Registration uses the channel's PIN, the enroller's PIN policy and storage
                    // under this transaction id.
                    result = PinOperationProvider.getStatusSource(owner).registerUser(transactionId,
                            channel.getPinOptional().get(),
                            enroller.pinPolicy(), storage);
                    break;
                case 5:
                    // The timeout is asked for in nanoseconds, the unit getTimeoutNanos returns.
                    result = PinOperationProvider.getRecoveryFactory(owner).getTimeout(TimeUnit.NANOSECONDS);
                    break;
                case 6:
                    result = channel.isFinished();
                    break;
                default:
                    return super.invoke(op, args);
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The generic cast lets any Throwable leave without a throws clause; the return type only
     * allows throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
