/*
 * Abstract base for the SDK's LastAttemptFailed status, built only through dispatch: newAttempt
 * and createAttempt pass the remaining count and a long as boxed arguments.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinAuthenticatorProtectionStatus;

public abstract class PinAttemptFailed
    implements PinAuthenticatorProtectionStatus.LastAttemptFailed {

  protected PinAttemptFailed() {}

  static PinAttemptFailed newAttempt(int remaining, long until) {
    return (PinAttemptFailed) dispatch(160066, remaining, until);
  }

  private static PinAttemptFailed createAttempt(int remaining, long until) {
    return (PinAttemptFailed) dispatch(160068, remaining, until);
  }

  /**
   * The branch is the code modulo a guard from MersenneTwister.nextInt() XOR a constant; branch 4
   * builds a PinRetryStatusImpl, and unmatched branches return null.
   */
  public static Object dispatch(int security, Object... args) {
    int guard = MersenneTwister.nextInt() ^ 0xf15ead13;
    switch (security % guard) {
      case 2:
        return createAttempt(
            ((Integer) args[0]).intValue(),
            ((Long) args[1]).longValue()
        );
      case 4:
        return new PinRetryStatusImpl(
            ((Integer) args[0]).intValue(),
            ((Long) args[1]).longValue()
        );
    }
    return null;
  }
}
