/*
 * Dagger Factory built from two selector switches, each taking the remainder of the selector
 * against MersenneTwister.nextInt() xor a constant. In the static switch, remainder 3 returns
 * SharedInstanceHolderA.getInstance() and 4 builds a new ReflectiveRunner10. In the instance
 * switch, remainder 1 calls createValue and 647 calls newValue. Unmatched remainders give null,
 * which the public methods cast and return.
 */
package app.auth;

import dagger.internal.Factory;

public final class ValueFactory implements Factory {
  public static Object createObject(int selector, Object... args) {
    {
      int op = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
      if (op == 3) {
        return SharedInstanceHolderA.getInstance();
      } else if (op == 4) {
        // Each call through this branch constructs a separate ReflectiveRunner10.
        return new ReflectiveRunner10();
      } else {
        return null;
      }
    }
  }

  private Object getValue(int selector, Object... args) {
    {
      int op = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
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
    return (ReflectiveRunner10) createObject(130056);
  }

  public static ValueFactory getInstance() {
    return (ValueFactory) createObject(217590);
  }

  @Override
  public Object get() {
    return getValue(30659);
  }

  public ReflectiveRunner10 newValue() {
    return (ReflectiveRunner10) getValue(25011);
  }

  public Object dispatch(int selector, Object... args) {
    return getValue(selector, args);
  }
}
