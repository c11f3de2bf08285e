/*
 * Base type for the lock-screen-changed initialization error; create passes message and cause
 * through invoke, whose only case builds an AuthErrorImpl2.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.InitializationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class LockScreenChangedError implements InitializationError.LockScreenHasChangedError {
  /**
   * Protected, so only subclasses can be instantiated.
   */
  protected LockScreenChangedError() {
  }

  public static Object invoke(int type, Object... args) {
    switch(type % (DispatchKey.value() ^ 0xf15ead13)){
    case 2:
      String message = (String) args[0];
      Exception cause = (Exception) args[1];
      // A null cause becomes an empty Optional instead of failing.
      return new AuthErrorImpl2(message,  Optional.ofNullable(cause));
    default:
      return null;
    }
  }

  static LockScreenChangedError create(
      String message,
      Exception cause) {
    return  (LockScreenChangedError) invoke(
        50022,
        message,
        cause);
  }
}
