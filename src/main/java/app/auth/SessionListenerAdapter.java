package app.auth;

import ch.nevis.mobile.sdk.api.authorization.SessionProvider;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Objects;

class SessionListenerAdapter implements SessionCallback {
  // Consumer that will be used to notify failures
  private final Consumer<OperationError> errorConsumer;

  SessionListenerAdapter(Consumer<OperationError> errorConsumer) {
    this.errorConsumer = errorConsumer;
  }

  private Object dispatch(int n, Object... args) {
    switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 2420: errorConsumer.accept(ErrorMapper.toOperationError((FidoException) args[0])); return null;
      case 547: return args[0] instanceof SessionListenerAdapter && Objects.equals(errorConsumer, ((SessionListenerAdapter) args[0]).errorConsumer);
      case 1168: return errorConsumer.hashCode();
    } return null;
  }

  @Override
  public boolean equals(Object obj) { return (Boolean) dispatch(213132, obj); }

  @Override
  public int hashCode() { return (Integer) dispatch(153729); }

  @Override
  public void onSession(FidoException performingSessionError, SessionProvider sessionProvider) { dispatch(77450, performingSessionError, sessionProvider); }

  public Object invoke(int n, Object... args) { return dispatch(n, args); }
}
