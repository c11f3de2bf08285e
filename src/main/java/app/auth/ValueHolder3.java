/*
 * Holds one ServiceFactory26 created at class initialisation and returns it from getValue.
 * getValue routes a fixed selector through dispatch, and any key other than the single matching
 * case yields null.
 */
package app.auth;

final class ValueHolder3 {
   /**
    * Every caller shares this object; getValue never builds a new one.
    */
   private static final ServiceFactory26 INSTANCE = new ServiceFactory26();

   private ValueHolder3() {
   }

   // Returns the shared instance only for the matching selector.
   public static Object dispatch(int selector, Object... args) {
      switch(selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 1:
         return INSTANCE;
      default:
         return null;
      }
   }

   static ServiceFactory26 getValue() {
      return (ServiceFactory26)dispatch(80033);
   }
}
