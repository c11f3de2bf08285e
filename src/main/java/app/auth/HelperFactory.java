/*
 * Dagger factory for DispatchHandler objects, which need no dependencies. getInstance and
 * newProduct go through dispatchStatic, and get and createProduct through dispatch, each keyed by
 * the runtime remainder.
 */
package app.auth;

import dagger.internal.Factory;

public final class HelperFactory implements Factory {

  public static Object dispatchStatic(int type, Object... args) {
    switch(type % (DispatchKey.value() ^ 0xf15ead13)){
    case 3:
      // Returns the instance held by SingletonHolder26 rather than a new one; getInstance's cast
      // requires that object to be a HelperFactory.
      return SingletonHolder26.getInstance();
    case 4:
      // A new handler on each call; nothing is cached.
      return new DispatchHandler();
    default:
      return null;
    }
  }

  public static HelperFactory getInstance() {
    return (HelperFactory) dispatchStatic(3);
  }

  private Object dispatch(int type, Object... args) {
    switch(type % (DispatchKey.value() ^ 0xf15ead13)){
    case 1:
      return newProduct();
    case 647:
      return createProduct();
    default:
      return null;
    }
  }

  public static DispatchHandler newProduct() {
    return (DispatchHandler) dispatchStatic(10008);
  }

  @Override
  public Object get() {
    return dispatch(193224);
  }

  public DispatchHandler createProduct() {
    return (DispatchHandler) dispatch(90037);
  }

  public Object invoke(int type, Object... args) {
    return dispatch(type, args);
  }
}
