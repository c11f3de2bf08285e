/*
 * Runnable that, when run, hands its stored Error to AuthHelper.rethrowError.
 */
package app.auth;

public final class ErrorRethrower implements Runnable {
   public final Error error;

   public ErrorRethrower(Error error) {
      this.error = error;
   }

   @Override
   public final void run() {
      AuthHelper.rethrowError(this.error);
   }
}
