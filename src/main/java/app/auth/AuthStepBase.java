package app.auth;

public abstract class AuthStepBase {
  public AuthStepBase resolve(String tag) { return (AuthStepBase) dispatch(115048, tag); }

  abstract AuthStepBase resolveImpl(String tag);

  private Object dispatch(int n, Object... args) {
    switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 2: return resolveImpl((String) args[0]);
    }
    return null;
  }

  public abstract AuthStepBase withLabel(String tag);
  public abstract AuthStepBase setActive(boolean flag);
  public abstract AuthenticationResult getState();
  public Object invoke(int n, Object... args) { return dispatch(n, args); }
}
