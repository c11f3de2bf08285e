/*
 * Supplies ProbeInvokerB objects as a dagger Factory. get, provide, newInstance and getInstance
 * each pass a fixed selector to an instance or static dispatcher. That dispatcher reduces the
 * selector modulo a runtime key and then builds the object, reads a shared holder or returns null.
 * The two paths chain, because one instance case calls provide and another calls newInstance, and
 * each of those dispatches again with its own selector.
 */
package app.auth;

import dagger.internal.Factory;

public final class ClientFactory11 implements Factory {
   public ClientFactory11() {
   }

   // Selects the result by the selector reduced modulo a runtime key.
   private Object dispatch(int selector, Object... args) {
      // Both dispatchers use the same divisor expression, but each call draws a fresh value from
      // MersenneTwister.
      switch(selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 647:
         // Re-enters dispatch through provide with selector 32514, so the outcome depends on a
         // second reduction.
         return this.provide();
      case 1:
         return newInstance();
      default:
         return null;
      }
   }

   // Static counterpart of dispatch.
   public static Object dispatchStatic(int selector, Object... args) {
      // Every static entry point goes through here, including getInstance, whose result is cast to
      // ClientFactory11.
      switch(selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 3:
         return InstanceHolder2.getValue();
      case 4:
         return new ProbeInvokerB();
      default:
         return null;
      }
   }

   public static ProbeInvokerB newInstance() {
      // A null from an unmatched key passes the cast, so the caller receives null rather than an
      // exception.
      return (ProbeInvokerB)dispatchStatic(7507);
   }

   public static ClientFactory11 getInstance() {
      return (ClientFactory11)dispatchStatic(140059);
   }

   @Override
   public Object get() {
      // These internal calls pass an empty argument array; invoke lets outside callers choose both
      // the selector and the arguments.
      return this.dispatch(163212);
   }

   public ProbeInvokerB provide() {
      return (ProbeInvokerB)this.dispatch(32514);
   }

   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
