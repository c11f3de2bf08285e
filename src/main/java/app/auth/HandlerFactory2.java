/*
 * Dagger Factory laid out as two selector switches, each taking the remainder of the selector
 * against MersenneTwister.nextInt() xor a constant. In the static switch, remainder 3 returns
 * EmptyInstanceHolder.getInstance() and 4 returns a new ReflectiveInvoker2. In the instance
 * switch, remainder 1 calls createHandler and 647 calls newHandler. The public methods cast
 * whatever comes back, including null for unmatched remainders.
 */
package app.auth;

import dagger.internal.Factory;

public final class HandlerFactory2 implements Factory {
  public static Object dispatchCreate(int id, Object... args) {
    {
      int op = id % (MersenneTwister.nextInt() ^ 0xf15ead13);
      if (op == 3) {
        return EmptyInstanceHolder.getInstance();
      } else if (op == 4) {
        // A fresh ReflectiveInvoker2 is built on each call through this branch.
        return new ReflectiveInvoker2();
      } else {
        return null;
      }
    }
  }

  public static HandlerFactory2 getInstance() {
    return (HandlerFactory2) dispatchCreate(25013);
  }

  private Object resolve(int id, Object... args) {
    {
      int op = id % (MersenneTwister.nextInt() ^ 0xf15ead13);
      if (op == 1) {
        return createHandler();
      } else if (op == 647) {
        return newHandler();
      } else {
        return null;
      }
    }
  }

  public static ReflectiveInvoker2 createHandler() {
    return (ReflectiveInvoker2) dispatchCreate(245102);
  }

  @Override
  public Object get() {
    return resolve(10651);
  }

  public ReflectiveInvoker2 newHandler() {
    return (ReflectiveInvoker2) resolve(212586);
  }

  public Object dispatch(int id, Object... args) {
    return resolve(id, args);
  }
}
