/*
 * Dagger factory for BearerProviderFinder that needs no dependencies. Instance calls go through
 * handle to the static createEmpty. Static calls go through handleStatic, which either returns
 * DefaultInstanceHolder3.getInstance() as the factory or builds a new BearerProviderFinder. Codes
 * with no matching branch give null.
 */
package app.auth;

import dagger.internal.Factory;

public final class EmptyObjectFactory implements Factory {
  @Override
  public Object get() {
    return handle(153208);
  }

  public BearerProviderFinder newInstance() {
    return (BearerProviderFinder) handle(77532);
  }

  public static EmptyObjectFactory newFactory() {
    return (EmptyObjectFactory) handleStatic(37518);
  }

  public static BearerProviderFinder createEmpty() {
    return (BearerProviderFinder) handleStatic(145062);
  }

  // Routes an encoded call code to the matching instance member.
  private Object handle(int code, Object... args) {
    BearerProviderFinder finder;
    switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 1:
        finder = createEmpty();
        break;
      case 647:
        finder = newInstance();
        break;
      default:
        return null;
    }
    return finder;
  }

  // Routes an encoded call code to the matching static member.
  public static Object handleStatic(int code, Object... args) {
    Object result;
    switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 3:
        // The factory comes from DefaultInstanceHolder3 instead of a constructor call, so
        // newFactory callers get whatever instance that holder returns.
        result = DefaultInstanceHolder3.getInstance();
        break;
      case 4:
        result = new BearerProviderFinder();
        break;
      default:
        return null;
    }
    return result;
  }

  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }
}
