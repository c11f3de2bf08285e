package app.auth;

final class ListenerHolder {
   private static final SingletonFactory INSTANCE;

   static {
      INSTANCE = new SingletonFactory();
   }

   private ListenerHolder() {
   }

   static SingletonFactory getInstance() {
      return (SingletonFactory)dispatchStatic(42518);
   }

   public static Object dispatchStatic(int op, Object... args) {
      switch(op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 1:
         return INSTANCE;
      default:
         return null;
      }
   }
}
