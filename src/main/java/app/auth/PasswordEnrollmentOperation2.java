/*
 * Drives one pending password-enrollment step for a transaction, reusing the session, context,
 * channel and executors held by PendingOperation3. The overridden hooks for fallback,
 * cancellation, timeout, time-out handling and result creation all pass a fixed code to dispatch.
 * dispatch reduces that code modulo a MersenneTwister-derived value and runs the matching branch,
 * while other values go to the superclass's invoke. Any throwable, checked or not, leaves dispatch
 * unchanged through sneakyThrow.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordEnroller;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnrollmentContext;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnrollmentError;

import java.util.concurrent.TimeUnit;

class PasswordEnrollmentOperation2
extends PendingOperation3<PasswordEnrollmentSession, PasswordEnrollmentContext> {
    final PasswordEnroller enroller;
    /**
     * Gives the static accessors on PasswordOperation2 their target: facade, gateway and the
     * factory for a replacement operation.
     */
    final PasswordOperation2 owner;

    PasswordEnrollmentOperation2(PasswordOperation2 passwordOperation2, String string, PasswordEnrollmentSession passwordEnrollmentSession, PasswordEnrollmentContext passwordEnrollmentContext, TaskExecutor taskExecutor, TaskDispatcher taskDispatcher, PasswordEnroller passwordEnroller) {
        super(string, passwordEnrollmentSession, passwordEnrollmentContext, taskExecutor, taskDispatcher);
        this.owner = passwordOperation2;
        this.enroller = passwordEnroller;
    }

    private Object dispatch(int code, Object... args) {
        try {
            int operation = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
            Object result;
            if (operation == 1) {
                // Hands the current context and channel to the enroller and yields null; nothing
                // here waits for the password.
                this.enroller.enrollPassword(this.context, this.channel);
                result = null;
            } else if (operation == 2) {
                // Builds a new operation for the same transaction with a fresh context carrying
                // the failure's error; the cast throws ClassCastException for any other error
                // type.
                OperationFailure2 operationFailure2 = (OperationFailure2) args[0];
                result = PasswordOperation2.accessCreateEnrollment(this.owner, this.transactionId, this.enroller,
                        PasswordOperation2.accessNewEnrollmentContext(this.transactionId, (PasswordEnrollmentError) operationFailure2.getError()));
            } else if (operation == 4) {
                // Registers the user with the password from the channel, the enroller's policy and
                // storage; get() needs the password to be present.
                result = PasswordOperation2.accessHasPasswordFacade(this.owner)
                        .registerUser(this.transactionId, this.channel.getPassword().get(), this.enroller.passwordPolicy(), this.storage);
            } else if (operation == 5) {
                // Nanoseconds match the unit that getTimeoutNanos returns.
                result = PasswordOperation2.accessGateway(this.owner).getTimeout(TimeUnit.NANOSECONDS);
            } else if (operation == 6) {
                result = this.channel.isCancelled();
            } else {
                return super.invoke(operation, args);
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows the original throwable, so an AuthenticatorException from registration
            // keeps its type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected PendingOperation3<PasswordEnrollmentSession, PasswordEnrollmentContext> fallbackTo(OperationFailure2 operationFailure2) {
        return (PendingOperation3) this.dispatch(47521, operationFailure2);
    }

    @Override
    protected boolean isCancelled() {
        return (Boolean) this.dispatch(107549);
    }

    @Override
    protected long getTimeoutNanos() {
        return (Long) this.dispatch(62530);
    }

    @Override
    protected void onTimedOut() {
        this.dispatch(192578);
    }

    @Override
    protected AuthResult createResult() throws AuthenticatorException {
        return (AuthResult) this.dispatch(190080);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, and the erased cast lets the original
        // throwable propagate; the callers' throw statement only tells the compiler the path ends.
        throw (T) thrown;
    }
}
