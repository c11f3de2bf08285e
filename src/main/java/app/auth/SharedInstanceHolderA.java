package app.auth;

final class SharedInstanceHolderA {
   private static final ValueFactory instance = new ValueFactory();

   private SharedInstanceHolderA() {
   }

   static ValueFactory getInstance() {
      return (ValueFactory)dispatch(155063);
   }

   // Selects the member implementation by the remainder of the selector.
   public static Object dispatch(int selector, Object... args) {
      if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
         return null;
      }
      return instance;
   }
}
