/*
 * Consumer that casts each accepted value to OutOfBandRegistration and passes it, with the owner
 * supplied at construction, to AuthCloudRegistrationImpl.startOutOfBandRegistration. The hand-off
 * happens only when the selector's remainder against MersenneTwister.nextInt() xor a constant is
 * 111.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandRegistration;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class RegistrationConsumer implements Consumer {
  public final AuthCloudRegistrationImpl owner;

  public RegistrationConsumer(AuthCloudRegistrationImpl owner) {
    this.owner = owner;
  }

  private Object handleRegistration(int __op, Object... __args) {
    {
      if (__op % (MersenneTwister.nextInt() ^ 0xf15ead13) != 111) {
        return null;
      }
    }
      // A value of any other type fails here with ClassCastException before the owner is involved.
      OutOfBandRegistration registration = (OutOfBandRegistration) __args[0];
    AuthCloudRegistrationImpl.startOutOfBandRegistration(this.owner, registration);
    return null;
  }

  @Override
  public final void accept(Object value) {
    handleRegistration(72640, value);
  }

  public Object dispatch(int __op, Object... __args) {
    return handleRegistration(__op, __args);
  }
}
