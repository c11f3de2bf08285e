/*
 * Transformer whose map sends its argument through dispatch; the one handled remainder wraps an
 * Integer with AuthFactor.create, and any other remainder gives null.
 */
package app.auth;

public final class IntegerConverter implements Transformer {
  private Object dispatch(int type, Object... args) {
    switch(type % (DispatchKey.value() ^ 0xf15ead13)){
    case 2455:
      // A non-Integer argument throws ClassCastException here.
      Integer amount = (Integer) args[0];
      return AuthFactor.create(amount);
    default:
      return null;
    }
  }

  public Object invoke(int type, Object... args) {
    return dispatch(type, args);
  }

  @Override
  public final Object map(Object obj) {
    return dispatch(37469, obj);
  }
}
