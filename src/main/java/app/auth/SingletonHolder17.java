package app.auth;

final class SingletonHolder17 {
   private static final ModelFactory instance;

   static {
      instance = new ModelFactory();
   }

   private SingletonHolder17() {
   }

   static ModelFactory getInstance() {
      return (ModelFactory)dispatch(212586);
   }

   public static Object dispatch(int selector, Object... args) {
      switch(selector % (0xF15EAD13 ^ MersenneTwister.nextInt())) {
      case 1:
         return instance;
      default:
         return null;
      }
   }
}
