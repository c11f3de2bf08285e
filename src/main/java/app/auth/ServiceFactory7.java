/*
 * Dagger factory for StringNamedMethodRunner, with route for instance calls and routeStatic for
 * static ones. Both pick a case by id modulo DispatchKey.value() ^ 0xf15ead13. It also offers
 * create, which wraps six providers into a Factory that builds the authentication client through
 * AuthClientModule2.
 */
package app.auth;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class ServiceFactory7 implements Factory {

  private Object route(int id, Object... args) {
    Object result;
    switch (id % (DispatchKey.value() ^ 0xf15ead13)) {
      case 1:
        result = createService();
        break;
      case 647:
        result = provideService();
        break;
      default:
        result = null;
    }
    return result;
  }

  public static Object routeStatic(int id, Object... args) {
    Object result;
    switch (id % (DispatchKey.value() ^ 0xf15ead13)) {
      case 3:
        // getInstance's result is whatever ConstantHolder3.getInstance returns, cast to this
        // class.
        result = ConstantHolder3.getInstance();
        break;
      case 4:
        result = new StringNamedMethodRunner();
        break;
      default:
        result = null;
    }
    return result;
  }

  public static ServiceFactory7 getInstance() {
    return (ServiceFactory7) routeStatic(82536);
  }

  public static StringNamedMethodRunner createService() {
    return (StringNamedMethodRunner) routeStatic(137559);
  }

  @Override
  public Object get() {
    return route(180719);
  }

  public Object dispatch(int id, Object... args) {
    return route(id, args);
  }

  public StringNamedMethodRunner provideService() {
    return (StringNamedMethodRunner) route(97540);
  }

    // The graph's factory of AuthClientModule2.provideAuthenticationClient.
    public static Factory create(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5) {
        // Each get() on the returned factory resolves all six providers in order and casts them to
        // the module's parameter types. It then passes the module's result through
        // checkNotNullFromProvides, so a null client fails at provision time. Nothing is cached
        // between calls.
        return () -> dagger.internal.Preconditions.checkNotNullFromProvides(AuthClientModule2.provideAuthenticationClient((PasswordOperations) p0.get(), (EnrollmentOperation) p1.get(), (CryptoHelper) p2.get(), (TaskDispatcher) p3.get(), (TimeoutProvider) p4.get(), (BaseUrlResolver) p5.get()));
    }
}
