/*
 * Injectable source of java.security.MessageDigest instances, looked up by algorithm name alone or
 * by algorithm and provider name. Both public getters and dispatch go through dispatchDigest,
 * which switches on the reduced selector and returns null for one that matches no case.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.SdkScoped;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.inject.Inject;

@SdkScoped
public class MessageDigestProvider {
   @Inject
   public MessageDigestProvider() {}

   // The selector is reduced by the runtime key before it picks a branch.
   private Object dispatchDigest(int selector, Object... args) {
      try {
         switch(selector % (SelectorKey.value() ^ 0xf15ead13)) {
            case 1:
               return MessageDigest.getInstance((String)args[0]);
            case 2:
               return MessageDigest.getInstance((String)args[0], (String)args[1]);
            default:
               return null;
         }
      } catch (NoSuchProviderException e) {
         // Both checked exceptions leave unchanged through rethrow, so callers of getInstance and
         // getInstanceWithProvider receive the exceptions those methods declare, not a wrapper.
         throw rethrow(e);
      } catch (NoSuchAlgorithmException e) {
         throw rethrow(e);
      }
   }

   public MessageDigest getInstanceWithProvider(String algorithm, String provider) throws NoSuchAlgorithmException, NoSuchProviderException {
      return (MessageDigest)dispatchDigest(205084, algorithm, provider);
   }

   public Object dispatch(int selector, Object... args) {
      return dispatchDigest(selector, args);
   }

   public MessageDigest getInstance(String algorithm) throws NoSuchAlgorithmException {
      return (MessageDigest)dispatchDigest(102542, algorithm);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as it is. The
      // RuntimeException return type only lets callers write throw rethrow(e).
      throw (T) thrown;
   }
}
