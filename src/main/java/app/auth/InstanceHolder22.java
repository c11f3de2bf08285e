/*
 * Holds one ErrorFactory created when the class initialises. getValue passes a fixed selector to
 * dispatch, which yields that instance or null.
 */
package app.auth;

final class InstanceHolder22 {
   /**
    * Every successful getValue call returns this same object.
    */
   private static final ErrorFactory INSTANCE = new ErrorFactory();

   private InstanceHolder22() {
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

   static ErrorFactory getValue() {
      return (ErrorFactory)dispatch(47520);
   }
}
