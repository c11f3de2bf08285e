/*
 * Runnable holding a registration operation, its authenticator selection flow, a consumer and an
 * OperationError. When run's fixed id reduces to the handled case, it passes all four to
 * RegistrationOperation.reportFailure. The public fields are final and set only in the
 * constructor.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ErrorDeliveryTask implements Runnable {

  public final RegistrationOperation operation;
  public final AuthenticatorSelectionFlow flow;
  public final Consumer consumer;
  public final OperationError error;

  public ErrorDeliveryTask(RegistrationOperation operation, AuthenticatorSelectionFlow flow, Consumer consumer, OperationError error) {
    this.operation = operation;
    this.flow = flow;
    this.consumer = consumer;
    this.error = error;
    return;
  }

  private Object route(int id, Object... args) {
    switch (id % (DispatchKey.value() ^ 0xf15ead13)) {
      // Any other remainder does nothing and returns null.
      case 1968:
        RegistrationOperation.reportFailure(operation, flow, consumer, error);
        return null;
      default:
        return null;
    }
  }

  @Override
  public final void run() {
    route(19475);
    return;
  }

  public Object dispatch(int id, Object... args) {
    return route(id, args);
  }
}
