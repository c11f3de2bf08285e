package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationCheckResult;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Set;
import java.util.concurrent.CountDownLatch;

public final class DeviceCheckCallback implements Consumer {
  public final Set allowedKeys;
  public final CountDownLatch doneLatch;
  public final Set seenKeys;

  public DeviceCheckCallback(Set allowedKeys, Set seenKeys, CountDownLatch doneLatch) {
    this.allowedKeys = allowedKeys;
    this.seenKeys = seenKeys;
    this.doneLatch = doneLatch;
  }

  @Override
  public final void accept(Object obj) {
    dispatchInternal(35125, obj);
  }

  private Object dispatchInternal(int i, Object... args) {
    if (i % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 111) {
      return null;
    }
    DeviceCheckOperation.collectResult(this.allowedKeys, this.seenKeys, this.doneLatch, (DeviceInformationCheckResult) args[0]);
    return null;
  }

  public Object dispatch(int i, Object... args) {
    return dispatchInternal(i, args);
  }
}
