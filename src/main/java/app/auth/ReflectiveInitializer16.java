/*
 * A TimedTask whose doWork sends a fixed selector to runInitializer. The one working branch loads
 * a class by a name decoded at run time, looks up a declared no-argument method on it by a second
 * decoded name, forces it accessible and invokes it statically. Any failure, including the invoked
 * method's own exception, leaves doWork as the original Throwable.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInitializer16 implements TimedTask {
  @Inject
  ReflectiveInitializer16() {}

  private Object runInitializer(int selector, Object... args) {
    try {
      switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
        case 2465:
        String text1 = "";
        Class<?> clazz5 = Class.forName(ReflectionHelper.decodeString(text1, (short)(RandomSource4.nextRandomInt() ^ 0xffff8012)));

        short key4 = (short)(RandomSource4.nextRandomInt() ^ 0xfffff97c);
        short key1 = (short)(RandomSource4.nextRandomInt() ^ 0xffff9d49);
        int[] values2 = new int[1];
        CharCodeReader reader1 = new CharCodeReader("");
        int index2 = 0;
        while (reader1.hasNext()) {
          int code3 = reader1.nextChar();
          SymbolKind kind1 = SymbolKind.forCode(code3);
          int mapped2 = kind1.mapValue(kind1.valueOffset(code3) - (key4 + index2) + key1);
          values2[index2] = mapped2;
          index2++;
        }
        Class<?>[] types0 = null;
        String name0 = new String(values2, 0, index2);
        // A null parameter-type array counts as an empty one, so only a no-argument method
        // matches; any other lookup throws NoSuchMethodException.
        Method method1 = clazz5.getDeclaredMethod(name0, types0);
        // Invoke the resolved static method, surfacing its own exception
        try {
          // Needed so that a private method can be invoked.
          method1.setAccessible(true);
          Object receiver1 = null;
          Object[] args1 = null;
          // A null receiver works only for a static method; an instance method would throw
          // NullPointerException.
          method1.invoke(receiver1, args1);
        } catch (InvocationTargetException exception) {
          throw exception.getCause();
        }
        return null;
        default:
        return null;
      }
    } catch (Throwable throwable) {
      // Rethrown unwrapped through the generic cast below.
      throw rethrow(throwable);
    }
  }

  public Object dispatch(int selector, Object... args) {
    return runInitializer(selector, args);
  }

  @Override
  public void doWork() {
    runInitializer(245062);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    throw (T)e;
  }
}
