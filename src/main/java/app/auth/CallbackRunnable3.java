package app.auth;

public final class CallbackRunnable3 implements Runnable {
   public final RetryCounter callback;

   public CallbackRunnable3(RetryCounter callback) {
      this.callback = callback;
   }

   private Object execute(int selector, Object... args) {
      switch(selector % (0xF15EAD13 ^ MersenneTwister.nextInt())) {
      case 1968:
         RetryCounter.retryNow(this.callback);
      default:
         return null;
      }
   }

   @Override
   public final void run() {
      this.execute(189543);
   }

   public Object invoke(int selector, Object... args) {
      return this.execute(selector, args);
   }
}
