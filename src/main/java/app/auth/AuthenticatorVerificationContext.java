/*
 * Provides a static factory for biometric user-verification contexts built around an
 * Authenticator. create passes a fixed selector through dispatch, which builds an
 * AuthenticatorContext only when the reduced selector hits its single case and otherwise returns
 * null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerificationContext;

public abstract class AuthenticatorVerificationContext implements BiometricUserVerificationContext {
   protected AuthenticatorVerificationContext() {
   }

   // Builds the context only for the matching selector.
   public static Object dispatch(int selector, Object... args) {
      // The divisor is MersenneTwister.nextInt() XORed with a constant, so which case runs depends
      // on that generator's state at call time.
      switch(selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 2:
         // The first argument must be an Authenticator; a missing argument or one of another type
         // throws here.
         Authenticator authenticator = (Authenticator)args[0];
         return new AuthenticatorContext(authenticator);
      default:
         return null;
      }
   }

   public static AuthenticatorVerificationContext create(Authenticator authenticator) {
      // The cast accepts null, so when no case matches, create returns null instead of throwing.
      return (AuthenticatorVerificationContext)dispatch(20010, authenticator);
   }
}
