/*
 * Dagger Factory for ReflectiveInitializer4, with every public method passing a fixed code to one
 * of two selector methods. The static selector yields a new ReflectiveInitializer4 or
 * SingletonHolder19.getInstance(), and the instance selector delegates to createInstance or
 * createProduct. Any unhandled selector yields null.
 */
package app.auth;

import dagger.internal.Factory;

public final class ProductFactory2 implements Factory {
  public static Object dispatchStatic(int activity, Object... components) {
    int _portal = activity % (MersenneTwister.nextInt() ^ 0xf15ead13);
    Object result;
    if (_portal != 3) {
      if (_portal != 4) {
        result = null;
      } else {
        result = new ReflectiveInitializer4();
      }
    } else {
      result = SingletonHolder19.getInstance();
    }
    return result;
  }

  /**
   * get and createInstance both route here; the branch that calls createInstance re-enters this
   * method with another code, so its result depends on that second reduction.
   */
  private Object dispatchPrivate(int activity, Object... components) {
    int _portal = activity % (MersenneTwister.nextInt() ^ 0xf15ead13);
    ReflectiveInitializer4 result;
    if (_portal != 1) {
      if (_portal != 647) {
        result = null;
      } else {
        result = this.createInstance();
      }
    } else {
      result = ProductFactory2.createProduct();
    }
    return result;
  }

  public static ProductFactory2 create() {
    return (ProductFactory2)ProductFactory2.dispatchStatic(207586);
  }

  public static ReflectiveInitializer4 createProduct() {
    return (ReflectiveInitializer4)ProductFactory2.dispatchStatic(240100);
  }

  @Override
  public Object get() {
    return this.dispatchPrivate(110691);
  }

  public ReflectiveInitializer4 createInstance() {
    return (ReflectiveInitializer4)this.dispatchPrivate(190077);
  }

  public Object dispatch(int activity, Object... components) {
    return this.dispatchPrivate(activity,components);
  }
}
