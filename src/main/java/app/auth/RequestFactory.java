/*
 * Dagger factory for ReflectiveStarter3. routeStatic has one case returning KeyHolder.getValue()
 * cast to this class and another that constructs a new ReflectiveStarter3. route has cases that
 * call createTarget or provideTarget. Every case is chosen by id modulo DispatchKey.value() ^
 * 0xf15ead13, and unmatched ids return null.
 */
package app.auth;

import dagger.internal.Factory;

public final class RequestFactory implements Factory {

  private Object route(int id, Object... args) {
    Object result;
    switch (id % (DispatchKey.value() ^ 0xf15ead13)) {
      case 1:
        result = createTarget();
        break;
      case 647:
        result = provideTarget();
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
        result = KeyHolder.getValue();
        break;
      case 4:
        result = new ReflectiveStarter3();
        break;
      default:
        result = null;
    }
    return result;
  }

  public static RequestFactory getInstance() {
    return (RequestFactory) routeStatic(172572);
  }

  @Override
  public Object get() {
    Object result = route(80679);
    return result;
  }

  /**
   * Builds a new instance on each call that reaches the constructing case; nothing is cached.
   */
  public static ReflectiveStarter3 createTarget() {
    return (ReflectiveStarter3) routeStatic(65030);
  }

  public Object dispatch(int id, Object... args) {
    Object result = route(id, args);
    return result;
  }

  public ReflectiveStarter3 provideTarget() {
    ReflectiveStarter3 result = (ReflectiveStarter3) route(147560);
    return result;
  }
}
