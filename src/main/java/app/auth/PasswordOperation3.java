/*
 * Carries one pending password verification: it holds the user's verifier and the owning service
 * and fills in the generic operation's hooks for cancellation, timeout, fallback after a failure
 * and result creation. Each hook forwards a fixed selector to one private dispatcher, which
 * reduces it modulo a runtime key and sends unknown remainders to super.invoke. The result branch
 * authenticates with the password from the shared channel and, only on an OK status, schedules a
 * runnable for the verifier on the listener executor. Any throwable from a branch, including a
 * checked AuthenticatorException, is rethrown unchanged.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordAuthenticatorProtectionStatus;
import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerifier;
import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

import java.util.Objects;

class PasswordOperation3 extends PendingOperation3<PasswordVerificationHandler, PasswordVerificationContextBase> {
   final PasswordUserVerifier verifier;
   final PasswordOperation2 service;

   PasswordOperation3(final PasswordOperation2 service, final String transactionId, final PasswordVerificationHandler handler, final PasswordVerificationContextBase context, final TaskExecutor executor, final TaskDispatcher completionState, final PasswordUserVerifier verifier) {
      super(transactionId, handler, context, executor, completionState);
      this.service = service;
      this.verifier = verifier;
   }

   @Override
    protected PendingOperation3<PasswordVerificationHandler, PasswordVerificationContextBase> fallbackTo(final OperationFailure2 error) {
      return (PendingOperation3<PasswordVerificationHandler, PasswordVerificationContextBase>)this.dispatch127(177573, error);
   }

   @Override
    protected boolean isCancelled() {
      return (Boolean)this.dispatch127(230098);
   }

   @Override
    protected void onTimedOut() {
      this.dispatch127(170069);
   }

   @Override
    protected long getTimeoutNanos() {
      return (Long)this.dispatch127(15011);
   }

   @Override
    protected AuthResult createResult() throws AuthenticatorException {
      return (AuthResult)this.dispatch127(210088);
   }

   // Routes every entry point to its branch by the selector reduced modulo the runtime key.
   private Object dispatch127(int selector, Object... args) {
      try {
         int code = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);

         Object result;
         switch(code) {
         case 1:
            // Asks the verifier for a password, giving it the current context and the channel from
            // which the password is later read.
            this.verifier.verifyPassword(this.context, this.channel);
            result = null;
            break;
         case 2:
            OperationFailure2 failure = (OperationFailure2)args[0];
            // Builds a replacement operation that keeps the failure's protection status and adds
            // an invalid-password error; a failure value of any other type throws
            // ClassCastException.
            result = PasswordOperation2.accessCreateVerification(this.service, this.transactionId, this.verifier, this.context.newOperation().withProtectionStatus((PasswordAuthenticatorProtectionStatus)failure.getValue()).withError(InvalidPasswordError.defaultInstance()).build());
            break;
         case 3:
         case 7:
         case 8:
         case 9:
         default:
            result = super.invoke(code, args);
            break;
         case 4:
            // The password is read from the channel, so it must have been entered before this
            // branch runs.
            AuthResult authResult = PasswordOperation2.accessHasPasswordFacade(this.service).startAuthentication(this.transactionId, this.channel.getPassword().get(), this.storage);
            result = authResult;
            // The verifier runnable is scheduled only for an OK status; any other status is
            // returned without it.
            if (authResult.getStatusCode() == AuthenticatorStatusCode.UAF_CMD_STATUS_OK) {
               TaskExecutor executor = this.listenerHost;
               PasswordUserVerifier userVerifier = this.verifier;
               // Fails on the calling thread, not later inside the executor, if the verifier is
               // null.
               Objects.requireNonNull(userVerifier);
               executor.execute(new VerifierRunnable(userVerifier));
            }
            break;
         case 5:
            result = this.service.computeRemainingTime(this.context.authenticatorProtectionStatus(), PasswordOperation2.accessGateway(this.service));
            break;
         case 6:
            result = this.channel.isPasswordEntered();
            break;
         }

         return result;
      } catch (Throwable undeclared$) {
         // The declared return exists only so the throw compiles; rethrow$ never returns normally.
         throw rethrow$(undeclared$);
      }
   }

   @Override
    public Object invoke(int selector, Object... args) {
      return this.dispatch127(selector, args);
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
