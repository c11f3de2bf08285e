package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordAuthenticatorProtectionStatus;
import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeContext;
import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeRecoverableError;
import ch.nevis.mobile.sdk.api.operation.password.PasswordChanger;

/**
 * Pending operation that drives a password change.
 */
class PasswordChangeOperation3 extends PendingOperation3<PasswordChangeSession, PasswordChangeContext> {

    /**
     * Owner operation.
     */
    final PasswordOperation2 handler;

    final PasswordChanger changer;

    /**
     * Creates a new instance of {@link PasswordChangeOperation3}.
     *
     * @param operation operation
     * @param opId operation identifier
     * @param session password change session
     * @param context password change context
     * @param executor task executor
     * @param dispatcher task dispatcher
     * @param changer password changer
     */
    PasswordChangeOperation3(PasswordOperation2 operation, String opId, PasswordChangeSession session, PasswordChangeContext context, TaskExecutor executor,
            TaskDispatcher dispatcher, PasswordChanger changer) {
        super(opId, session, context, executor, dispatcher);
        this.handler = operation;
        this.changer = changer;
    }

    @Override
    protected void onTimedOut() {
        changer.changePassword(context, channel);
    }

    @Override
    protected boolean isCancelled() {
        return channel.isCancelled();
    }

    @Override
    protected long getTimeoutNanos() {
        return handler.computeRemainingTime(context.authenticatorProtectionStatus(), PasswordOperation2.accessGateway(handler));
    }

    @Override
    protected PendingOperation3<PasswordChangeSession, PasswordChangeContext> fallbackTo(OperationFailure2 failure) {
        return PasswordOperation2.accessCreateChange(handler, transactionId, changer, PasswordOperation2.accessNewChangeContext(transactionId, (PasswordAuthenticatorProtectionStatus) failure.getValue(),
                (PasswordChangeRecoverableError) failure.getCandidate()));
    }

    @Override
    protected AuthResult createResult() throws AuthenticatorException {
        return PasswordOperation2.accessHasPasswordFacade(handler).enroll(transactionId, channel.getNewPassword().get(), channel.getConfirmPassword().get(), changer.passwordPolicy(), storage);
    }
}
