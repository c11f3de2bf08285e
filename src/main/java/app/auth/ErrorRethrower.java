package app.auth;

public final class ErrorRethrower implements Runnable {
   public final Error error;

   public ErrorRethrower(Error error) {
      this.error = error;
   }

   @Override
   public final void run() {
      AuthHelper.access$3800(this.error);
   }
}
