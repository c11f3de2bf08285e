package app.auth;

public final class RunnableDelegate implements Runnable {
   public final Runnable delegate;

   public RunnableDelegate(Runnable delegate) {
      this.delegate = delegate;
   }

   private Object execute(int selector, Object... args) {
      switch(selector % (0xF15EAD13 ^ MersenneTwister.nextInt())) {
      case 1968:
         ScheduledTaskExecutor.runSafely2(this.delegate);
      default:
         return null;
      }
   }

   @Override
   public final void run() {
      this.execute(157030);
   }

   public Object invoke(int selector, Object... args) {
      return this.execute(selector, args);
   }
}
