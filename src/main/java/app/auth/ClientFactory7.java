/*
 * Dagger factory whose cases either construct a new MethodInvoker2 or return
 * ConfigHolder2.getInstance() cast to this class. Instance calls go through route and static calls
 * through routeStatic; both choose a case by id modulo DispatchKey.value() ^ 0xf15ead13 and return
 * null for unmatched ids.
 */
package app.auth;

import dagger.internal.Factory;

public final class ClientFactory7 implements Factory {

  private Object route(int id, Object... args) {
    Object result;
    switch (id % (DispatchKey.value() ^ 0xf15ead13)) {
      case 1:
        result = createCore();
        break;
      case 647:
        result = provideCore();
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
        result = ConfigHolder2.getInstance();
        break;
      case 4:
        result = new MethodInvoker2();
        break;
      default:
        result = null;
    }
    return result;
  }

  public static ClientFactory7 getInstance() {
    return (ClientFactory7) routeStatic(15009);
  }

  /**
   * Nothing is cached, so each call that reaches the constructing case returns a distinct
   * MethodInvoker2.
   */
  public static MethodInvoker2 createCore() {
    return (MethodInvoker2) routeStatic(215090);
  }

  @Override
  public Object get() {
    Object result = route(73176);
    return result;
  }

  public Object dispatch(int id, Object... args) {
    Object result = route(id, args);
    return result;
  }

  public MethodInvoker2 provideCore() {
    MethodInvoker2 result = (MethodInvoker2) route(55023);
    return result;
  }
}
