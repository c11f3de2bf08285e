/*
 * ThrowingFunction that passes a String input, together with its SecureSessionStore, to
 * SecureSessionStore.process. It goes through a dispatcher that returns null unless the selector's
 * remainder, against a value from MersenneTwister.nextInt(), is 2455.
 */
package app.auth;

public final class ValueAdapter implements ThrowingFunction {
   public final SecureSessionStore delegate;

   public ValueAdapter(SecureSessionStore delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object apply(Object value) {
      return this.dispatch(245052, value);
   }

   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }

   // Selects the member implementation by the remainder of the selector.
   private Object dispatch(int selector, Object... args) {
      // A non-matching remainder makes apply return null without calling process. A non-String
      // input fails the cast with ClassCastException.
      if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2455) {
         return null;
      }
      return SecureSessionStore.process(this.delegate, (String) args[0]);
   }
}
