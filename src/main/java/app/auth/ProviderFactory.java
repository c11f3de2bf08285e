/*
 * Dagger factory for EcKeyProvider whose get, create and static accessors go through integer-coded
 * switches reduced by a generator-based modulus. Static code 4 builds a new EcKeyProvider, code 3
 * returns a holder's instance, and unmatched codes yield null, which the casting callers pass on
 * as null.
 */
package app.auth;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory {
  public static EcKeyProvider provideInstance() {
    return (EcKeyProvider) dispatchStatic(62529);
  }

  @Override
  public Object get() {
    return dispatch(68174);
  }

  public EcKeyProvider create() {
    return (EcKeyProvider) dispatch(1);
  }

  public Object ivoke(int operation, Object... inputs) {
    return dispatch(operation, inputs);
  }

  private Object dispatch(int operation, Object... inputs) {
    switch (operation % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 1:
        return provideInstance();
      case 647:
        return create();
      default:
        return null;
    }
  }

  public static Object dispatchStatic(int operation, Object... inputs) {
    switch (operation % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 3:
        return InstanceHolder6.instance();
      case 4:
        return new EcKeyProvider();
      default:
        return null;
    }
  }

  public static ProviderFactory getInstance() {
    return (ProviderFactory) dispatchStatic(117550);
  }
}
