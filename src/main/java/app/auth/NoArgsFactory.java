/*
 * Dagger factory for AccountFinder objects with no dependencies. Static calls go through
 * dispatchStatic, instance calls through dispatch, each keyed by the runtime remainder.
 */
package app.auth;

import dagger.internal.Factory;

public final class NoArgsFactory implements Factory {

  public static Object dispatchStatic(int type, Object... args) {
    switch(type % (DispatchKey.value() ^ 0xf15ead13)){
    case 3:
      // Returns the instance held by ServiceHolder4; getInstance's cast requires it to be a
      // NoArgsFactory.
      return ServiceHolder4.getInstance();
    case 4:
      // A new AccountFinder on each call; nothing is cached.
      return new AccountFinder();
    default:
      return null;
    }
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

  public static NoArgsFactory getInstance() {
    return (NoArgsFactory) dispatchStatic(190079);
  }

  public static AccountFinder newProduct() {
    return (AccountFinder) dispatchStatic(122553);
  }

  @Override
  public Object get() {
    return dispatch(158210);
  }

  public AccountFinder createProduct() {
    return (AccountFinder) dispatch(2502);
  }

  public Object invoke(int type, Object... args) {
    return dispatch(type, args);
  }
}
