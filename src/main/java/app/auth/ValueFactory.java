package app.auth;

import dagger.internal.Factory;

public final class ValueFactory implements Factory {
  public static Object createObject(int __op, Object... __args) {
    {
      int op = __op % (MersenneTwister.nextInt() ^ 0xf15ead13);
      if (op == 3) {
        return SharedInstanceHolderA.getInstance();
      } else if (op == 4) {
        return new ReflectiveRunner10();
      } else {
        return null;
      }
    }
  }

  private Object getValue(int __op, Object... __args) {
    {
      int op = __op % (MersenneTwister.nextInt() ^ 0xf15ead13);
      if (op == 1) {
        return createValue();
      } else if (op == 647) {
        return newValue();
      } else {
        return null;
      }
    }
  }

  public static ReflectiveRunner10 createValue() {
    final Object __result = createObject(130056);
    return (ReflectiveRunner10) __result;
  }

  public static ValueFactory getInstance() {
    final Object __result = createObject(217590);
    return (ValueFactory) __result;
  }

  @Override
  public Object get() {
    final Object __result = getValue(30659);
    return (Object) __result;
  }

  public ReflectiveRunner10 newValue() {
    final Object __result = getValue(25011);
    return (ReflectiveRunner10) __result;
  }

  public Object dispatch(int __op, Object... __args) {
    return getValue(__op, __args);
  }
}
