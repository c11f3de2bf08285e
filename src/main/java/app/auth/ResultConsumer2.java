package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ResultConsumer2 implements Consumer {
  public final OutOfBandOperationImpl handler;
  public final FidoException request;

  public ResultConsumer2(OutOfBandOperationImpl outOfBandOperationImpl, FidoException authenticationRequest) {
    this.handler = outOfBandOperationImpl;
    this.request = authenticationRequest;
  }

  private Object dispatch(int n, Object... args) {
    switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 111: OutOfBandOperationImpl.failOperation(handler, request, (OutOfBandAuthOperation) args[0]);
    }
    return null;
  }

  @Override
  public final void accept(Object result) { invoke(25121, result); }

  public Object invoke(int n, Object... args) { return dispatch(n, args); }
}
