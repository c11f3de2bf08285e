package app.auth;

import dagger.internal.Factory;

public final class HandlerFactory2 implements Factory {
  public static Object dispatchCreate(int __op, Object... __args) {
    {
      int op = __op % (MersenneTwister.nextInt() ^ 0xf15ead13);
      if (op == 3) {
        return EmptyInstanceHolder.getInstance();
      } else if (op == 4) {
        return new ReflectiveInvoker2();
      } else {
        return null;
      }
    }
  }

  public static HandlerFactory2 getInstance() {
    final Object __result = dispatchCreate(25013);
    return (HandlerFactory2) __result;
  }

  private Object resolve(int __op, Object... __args) {
    {
      int op = __op % (MersenneTwister.nextInt() ^ 0xf15ead13);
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
    final Object __result = dispatchCreate(245102);
    return (ReflectiveInvoker2) __result;
  }

  @Override
  public Object get() {
    final Object __result = resolve(10651);
    return (Object) __result;
  }

  public ReflectiveInvoker2 newHandler() {
    final Object __result = resolve(212586);
    return (ReflectiveInvoker2) __result;
  }

  public Object dispatch(int __op, Object... __args) {
    return resolve(__op, __args);
  }
}
