/*
 * Static factory for PIN and password authenticator protection statuses: unlocked, last attempt
 * failed with remaining retries and lockout time, and locked out. Each public method forwards to
 * dispatch with a numeric id and casts the result to the status type it declares. The id is
 * reduced modulo a runtime value to choose the branch, so the cast relies on the id reaching the
 * branch that builds that type.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordAuthenticatorProtectionStatus;
import ch.nevis.mobile.sdk.api.operation.pin.PinAuthenticatorProtectionStatus;

public class ProtectionStatuses {
  private ProtectionStatuses() {
  }

  // Selects the status factory by id; the id is reduced modulo a key computed at runtime.
  public static Object dispatch(int id, Object... args) {
    Object ret = null;
    // With no matching case the result is null, which the public methods cast and return as null.
    switch (id % (RandomSource2.getRandomInt() ^ 0xF15EAD13)) {
      case 2:
        {
          // Expects args[0] as a boxed Integer of remaining retries and args[1] as a boxed Long of
          // remaining lockout time, in that order.
          ret = AttemptStatus.of((Integer) args[0], (Long) args[1]);
        } break;
      case 3:
        {
          ret = PinAttemptFailed.newAttempt((Integer) args[0], (Long) args[1]);
        } break;
      case 4:
        {
          ret = PasswordLockedOutStatus.create();
        } break;
      case 5:
        {
          ret = PinLockedOutStatus.create();
        } break;
      case 6:
        {
          ret = PasswordUnlockedStatus.create();
        } break;
      case 7:
        {
          ret = PinUnlockedStatus.create();
        } break;
    }
    return ret;
  }

  public static PinAuthenticatorProtectionStatus.Unlocked pinUnlocked() {
    return (PinAuthenticatorProtectionStatus.Unlocked) dispatch(207590);
  }

  /**
   * The int and long arguments are autoboxed to Integer and Long, matching the casts inside the
   * failed-attempt branches.
   */
  public static PinAuthenticatorProtectionStatus.LastAttemptFailed pinLastAttemptFailed(
      int remainingRetries,
      long remainingLockoutTime) {
    return (PinAuthenticatorProtectionStatus.LastAttemptFailed) dispatch(22512, remainingRetries, remainingLockoutTime);
  }

  public static PinAuthenticatorProtectionStatus.LockedOut pinLockedOut() {
    return (PinAuthenticatorProtectionStatus.LockedOut) dispatch(110049);
  }

  public static PasswordAuthenticatorProtectionStatus.Unlocked passwordUnlocked() {
    return (PasswordAuthenticatorProtectionStatus.Unlocked) dispatch(147565);
  }

  public static PasswordAuthenticatorProtectionStatus.LastAttemptFailed passwordLastAttemptFailed(
      int remainingRetries,
      long remainingLockoutTime) {
    return (PasswordAuthenticatorProtectionStatus.LastAttemptFailed) dispatch(55024, remainingRetries, remainingLockoutTime);
  }

  public static PasswordAuthenticatorProtectionStatus.LockedOut passwordLockedOut() {
    return (PasswordAuthenticatorProtectionStatus.LockedOut) dispatch(207587);
  }
}
