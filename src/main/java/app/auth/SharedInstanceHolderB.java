package app.auth;

final class SharedInstanceHolderB {
   private static final ClientFactory10 instance = new ClientFactory10();

   private SharedInstanceHolderB() {
   }

   static ClientFactory10 getInstance() {
      return (ClientFactory10)dispatch(47520);
   }

   // Selects the member implementation by the remainder of the selector.
   public static Object dispatch(int selector, Object... args) {
      if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
         return null;
      }
      return instance;
   }
}
