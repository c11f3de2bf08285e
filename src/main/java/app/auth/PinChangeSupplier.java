package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinChanger;

public final class PinChangeSupplier implements ValueSupplier {
  public final ConsumerNotifier owner;
  public final String credential;
  public final PinChanger changer;

  private Object executeChange(int __ci, Object... __args) { switch (__ci % (MersenneTwister.nextInt() ^ 0xf15ead13)) { case 647:
      return ConsumerNotifier.changePinFor(owner, credential, changer);
 default: return null; }}

  

  public PinChangeSupplier(ConsumerNotifier owner, String credential, PinChanger changer) {
    this.owner = owner;
    this.credential = credential;
    this.changer = changer;
  }

  @Override public final Object get() { return executeChange(30659);
}
public Object invoke(int __ci, Object... __args) { return this.executeChange(__ci, __args);
}
}
