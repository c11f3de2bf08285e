package app.auth;

public final class ErrorCallback implements Transformer {
  public final CredentialOperations2 errorSink;

  public ErrorCallback(CredentialOperations2 sink) {
    errorSink = sink;
  }

  // The selector is reduced by the runtime key before it picks a branch.
  private Object mapError(int selector, Object... args) {
    switch(selector % (SelectorKey.value() ^ 0xf15ead13)) {
    case 2455:
      return errorSink.errorResult((Exception)args[0]);
    default:
      return null;
    }
  }

  public Object dispatch(int selector, Object... args) {
    return mapError(selector, args);
  }

  @Override
  public final Object map(Object value) {
    return mapError(112499, value);
  }
}
