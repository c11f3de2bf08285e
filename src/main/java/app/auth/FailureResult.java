/*
 * Abstract AuthenticationResult2 fixed to NoDeviceLockAuthError. withException and invoke share
 * one dispatcher, where remainder 1 calls the superclass withException.
 */
package app.auth;

public abstract class FailureResult extends AuthenticationResult2<NoDeviceLockAuthError> {
  @Override
  public AuthenticationResult2 withException(Exception exception) {
    return (AuthenticationResult2) dispatch29(90037, exception);
  }

  private Object dispatch29(int command, Object... args) {
    int index = command % (MersenneTwister.nextInt() ^ 0xf15ead13);
    switch (index) {
      // The remainder, not the original command, is passed on to super.invoke, so the superclass
      // receives an already reduced index.
      default: return super.invoke(index, args);
      case 1: return super.withException(((Exception) args[0]));
    }
  }

  @Override
  public Object invoke(int command, Object... args) {
    return dispatch29(command, args);
  }
}
