/*
 * Runnable holding a device-check operation, request headers and a consumer. When run's fixed id
 * reduces to the handled case, it hands all three to DeviceCheckOperation.startDeviceCheck;
 * otherwise run does nothing. The fields are final and set only in the constructor.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class RequestTask implements Runnable {

  public final DeviceCheckOperation operation;
  public final RequestHeaders headers;
  public final Consumer consumer;

  public RequestTask(DeviceCheckOperation operation, RequestHeaders headers, Consumer consumer) {
    this.operation = operation;
    this.headers = headers;
    this.consumer = consumer;
    return;
  }

  private Object route(int id, Object... args) {
    switch (id % (DispatchKey.value() ^ 0xf15ead13)) {
      case 1968:
        DeviceCheckOperation.startDeviceCheck(operation, headers, consumer);
        return null;
      default:
        return null;
    }
  }

  @Override
  public final void run() {
    route(169535);
    return;
  }

  public Object dispatch(int id, Object... args) {
    return route(id, args);
  }
}
