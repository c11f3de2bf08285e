/*
 * Consumer that stores each received PIN-change custom validation error in a PostedValueHolder
 * through setValue. accept and dispatch both go through one switch.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinChangeRecoverableError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class PinChangeErrorConsumer implements Consumer {
  public final PostedValueHolder listener;

  public PinChangeErrorConsumer(PostedValueHolder ph) {
    listener = ph;
  }

  // The selector is reduced by the runtime key before it picks a branch.
  private Object dispatchError(int selector, Object... args) {
    switch(selector % (SelectorKey.value() ^ 0xf15ead13)) {
    case 111:
      Object error = args[0];
      // Any other error type fails this cast with ClassCastException. The case then falls through
      // to return null, which accept discards.
      listener.setValue((PinChangeRecoverableError.CustomValidationError)error);
    default:
      return null;
    }
  }

  @Override
  public final void accept(Object error) {
    dispatchError(160175, error);
  }

  public Object dispatch(int selector, Object... args) {
    return dispatchError(selector, args);
  }
}
