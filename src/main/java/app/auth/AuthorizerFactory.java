/*
 * Dagger Factory whose public methods all route through two selector switches. Each switch takes
 * the remainder of the selector against MersenneTwister.nextInt() xor a constant. In the instance
 * switch, remainder 1 calls the static createSession and 647 calls newSession. In the static
 * switch, remainder 3 returns ServiceHolder2.getInstance() and 4 builds a new ReflectiveAction.
 * Any other remainder yields null, which the public methods then cast and return.
 */
package app.auth;

import dagger.internal.Factory;

public final class AuthorizerFactory implements Factory {
  private Object resolve(int __op, Object... __args) {
    {
      int op = __op % (MersenneTwister.nextInt() ^ 0xf15ead13);
      if (op == 1) {
        return createSession();
      } else if (op == 647) {
        return newSession();
      } else {
        return null;
      }
    }
  }

  public static AuthorizerFactory getInstance() {
    final Object __result = createObject(205085);
    return (AuthorizerFactory) __result;
  }

  public static Object createObject(int __op, Object... __args) {
    {
      int op = __op % (MersenneTwister.nextInt() ^ 0xf15ead13);
      if (op == 3) {
        return ServiceHolder2.getInstance();
      } else if (op == 4) {
        // This branch constructs a fresh ReflectiveAction on every call, so callers reaching it
        // never share an instance.
        return new ReflectiveAction();
      } else {
        return null;
      }
    }
  }

  public static ReflectiveAction createSession() {
    final Object __result = createObject(45022);
    return (ReflectiveAction) __result;
  }

  @Override
  public Object get() {
    final Object __result = resolve(110691);
    return (Object) __result;
  }

  public ReflectiveAction newSession() {
    final Object __result = resolve(50021);
    return (ReflectiveAction) __result;
  }

  public Object dispatch(int __op, Object... __args) {
    return resolve(__op, __args);
  }
}
