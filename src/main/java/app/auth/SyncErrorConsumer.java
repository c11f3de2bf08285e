/*
 * A Consumer that captures a DeviceInformationSyncError into a shared AtomicReference, so a caller
 * holding the same reference can read the error after the callback. accept forwards to
 * dispatchAccept, which stores the value only when the selector's remainder against a
 * MersenneTwister-derived value matches.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationSyncError;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncErrorConsumer implements Consumer {
  public final AtomicReference holder;

  public SyncErrorConsumer(AtomicReference holder) {
    super();
    this.holder = holder;
  }

  private Object dispatchAccept(int selector, Object... args) {
    switch(selector % (0xf15ead13 ^ MersenneTwister.nextInt())) {
      case 111: {
        // The cast throws ClassCastException for any other value type; null is stored as null, and
        // each call replaces the previous value.
        this.holder.set((DeviceInformationSyncError) args[0]);
        return null;
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public final void accept(Object value) {
    this.dispatchAccept(90147, value);
  }

  public Object dispatch(int selector, Object... args) {
    return this.dispatchAccept(selector, args);
  }
}
