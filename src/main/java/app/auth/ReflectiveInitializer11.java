/*
 * Task whose doWork performs a reflective call through invoke, where a code reduced modulo
 * MersenneTwister.nextInt() XOR a constant selects the branch. Any Throwable, checked or
 * unchecked, leaves invoke unwrapped through rethrow, so doWork can surface checked exceptions
 * without declaring them.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInitializer11 implements TimedTask {

  @Inject
  ReflectiveInitializer11() {
  }

  @Override
  public void doWork() {
    invoke(245062);
  }

  private Object invoke(int initialCode, Object... parameters) {
    try {
      int drift = MersenneTwister.nextInt();
      int start = 0xf15ead13;
      int thirteenCode = start ^ drift;
      int effective = initialCode % thirteenCode;
      switch (effective) {
        case 2465:
          // Looks up a class by its decoded name and calls one of its static no-argument methods.
          short key = (short) (RandomSource3.nextInt3() ^ 0x30c3);
          int[] codePoints = new int[5];
          CodePointIterator iterator = new CodePointIterator("");
          int length = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
            length++;
          }
          Class<?> targetClass = Class.forName(new String(codePoints, 0, length));

          try {
            Method initMethod = targetClass.getDeclaredMethod(SdkInitializer.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x500a)), null);
            // setAccessible lets the call reach the method even when it is not public.
            initMethod.setAccessible(true);
            initMethod.invoke(null, null);
            return null;
          } catch (InvocationTargetException ite) {
            // Unwrapping InvocationTargetException makes the caller see the method's own exception
            // instead of the reflection wrapper.
            throw ite.getCause();
          }
      }
      return null;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public Object invokeByCode(int initialCode, Object... parameters) {
    return invoke(initialCode, parameters);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // The unchecked cast to T lets a checked Throwable escape without being declared or wrapped;
    // the RuntimeException return type exists only so that callers can write throw rethrow(e).
    throw (T) t;
  }
}
