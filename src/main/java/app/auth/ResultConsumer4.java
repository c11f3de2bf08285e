/*
 * Consumer that, on accept, starts a device flow for the held update task with the received value.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ResultConsumer4 implements Consumer {
  public final DeviceUpdateTask target;

  public ResultConsumer4(DeviceUpdateTask target) {
    this.target = target;
  }

  // Routes an index to the member it stands for.
  private Object handle(int index, Object... args) {
    if (index % (MersenneTwister.nextInt() ^ 0xf15ead13) != 111) {
      return null;
    }
    Object x = args[0];
    // The accepted value must be a RetryCounter; anything else fails the cast with
    // ClassCastException.
    DeviceOperationImpl.startFlow(target, (RetryCounter) x);
    return null;
  }

  @Override
  public final void accept(Object x) {
    handle(7614, x);
  }

  public Object dispatch(int index, Object... args) {
    return handle(index, args);
  }
}
