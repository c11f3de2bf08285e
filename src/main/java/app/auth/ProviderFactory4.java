/*
 * Dagger factory that provides EnrollmentOperationFactory instances built around an
 * AuthOperationListener from an injected Provider. Instance and static entry points forward fixed
 * selectors to two dispatchers. Each dispatcher picks its branch from the remainder of the
 * selector against a value from MersenneTwister.nextInt() and returns null for any unexpected
 * remainder.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory4 implements Factory {
   private final Provider<AuthOperationListener> provider;

   public ProviderFactory4(Provider<AuthOperationListener> provider) {
      this.provider = provider;
   }

   public EnrollmentOperationFactory createInstance() {
      return (EnrollmentOperationFactory)this.dispatch(75031);
   }

   public static EnrollmentOperationFactory create(AuthOperationListener listener) {
      return (EnrollmentOperationFactory)dispatchStatic(75034, listener);
   }

   public static ProviderFactory4 of(Provider<AuthOperationListener> provider) {
      return (ProviderFactory4)dispatchStatic(180075, provider);
   }

   @Override
   public Object get() {
      return this.dispatch(38162);
   }

   // Selects the member implementation by the remainder of the selector.
   private Object dispatch(int selector, Object... args) {
      // Remainder 1 builds directly from a listener. Remainder 647 goes through createInstance,
      // which dispatches again with its own selector.
      int branch = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
      if (branch != 1) {
         if (branch != 647) {
            return null;
         }
      } else {
         // Asks the provider for a listener on every call, so each result gets whatever that
         // provider supplies at that moment.
         return create(this.provider.get());
      }

      return this.createInstance();
   }

   public static Object dispatchStatic(int selector, Object... args) {
      int branch = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
      if (branch != 3) {
         if (branch != 4) {
            return null;
         }
         // Remainder 4 wraps the listener argument in a new EnrollmentOperationFactory. Remainder
         // 3 wraps the Provider argument in a new ProviderFactory4.
         return new EnrollmentOperationFactory((AuthOperationListener)args[0]);
      } else {
         return new ProviderFactory4((Provider)args[0]);
      }
   }

   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
