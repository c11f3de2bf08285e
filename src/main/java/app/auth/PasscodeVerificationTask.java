/*
 * Defers a call to DevicePasscodeOperation.verifyPasscode until run executes, keeping its three
 * arguments in public final fields. run passes a fixed selector to runVerify. runVerify calls
 * through only when that selector's remainder against MersenneTwister.nextInt() xor a constant
 * equals 1968; otherwise it returns null and does nothing.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerifier;

/**
 * Runs device passcode verification with the given verifier and authenticator.
 */
public final class PasscodeVerificationTask implements Runnable {
  public final DevicePasscodeUserVerifier verifier;

  public final Authenticator authenticator;

  public final DevicePasscodeVerification listener;

  public PasscodeVerificationTask(DevicePasscodeUserVerifier verifier,
      Authenticator authenticator, DevicePasscodeVerification listener) {
      this.verifier = verifier;
      this.authenticator = authenticator;
      this.listener = listener;
  }

  private Object runVerify(int __op, Object... __args) {
    {
      if (__op % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
        return null;
      }
    }
    // The fields are passed unchanged and in constructor order, so the listener given at
    // construction receives whatever the operation reports.
    DevicePasscodeOperation.verifyPasscode(
        this.verifier,
        this.authenticator,
        this.listener
    );
    return null;
  }

  @Override
  public final void run() {
    {
      runVerify(237062);
      return;
    }
  }

  public Object dispatch(int __op, Object... __args) {
    return runVerify(__op, __args);
  }
}
