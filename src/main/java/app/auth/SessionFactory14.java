/*
 * Dagger Factory for ReflectiveTask2, with every public method passing a fixed code to one of two
 * selector methods. The static selector yields a new ReflectiveTask2 or
 * InstanceHolder12.instance(), and the instance selector delegates to createInstance or create.
 * Any unhandled selector yields null.
 */
package app.auth;

import dagger.internal.Factory;

public final class SessionFactory14 implements Factory {
  public static Object dispatchStatic(int selector, Object... args) {
    int branch = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
    Object result;
    if (branch != 3) {
      if (branch != 4) {
        result = null;
      } else {
        result = new ReflectiveTask2();
      }
    } else {
      result = InstanceHolder12.instance();
    }
    return result;
  }

  /**
   * get and createInstance both route here; the createInstance branch re-enters with a new code,
   * so its outcome depends on that second reduction.
   */
  private Object dispatchPrivate(int selector, Object... args) {
    int branch = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
    ReflectiveTask2 result;
    if (branch != 1) {
      if (branch != 647) {
        result = null;
      } else {
        result = this.createInstance();
      }
    } else {
      result = SessionFactory14.create();
    }
    return result;
  }

  public static ReflectiveTask2 create() {
    return (ReflectiveTask2)SessionFactory14.dispatchStatic(235098);
  }

  public static SessionFactory14 getInstance() {
    return (SessionFactory14)SessionFactory14.dispatchStatic(102544);
  }

  @Override
  public Object get() {
    return this.dispatchPrivate(140703);
  }

  public Object dispatch(int selector, Object... args) {
    return this.dispatchPrivate(selector,args);
  }

  public ReflectiveTask2 createInstance() {
    return (ReflectiveTask2)this.dispatchPrivate(40017);
  }
}
