package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinChangeError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class PinEnrollmentState2 implements PinChangeError.PinNotEnrolled {
  protected PinEnrollmentState2() {}

  public static Object createState(int __op, Object... __args) { switch (__op % (MersenneTwister.nextInt() ^ 0xf15ead13)) { case 3: return new ClientErrorImpl3(SecurityUtils.decodeString("",
      (short) (RandomSource2.nextInt2() ^ 0x4d88), (short) (RandomSource2.nextInt2() ^ 0x3b82)), Optional.empty());
 default: return null; }}

 

  public static PinEnrollmentState2 createDefault() { return (PinEnrollmentState2) createState(192580); }
  
}
