/*
 * Injectable TimedTask that makes one reflective call on each doWork. The target class and method
 * are named by strings rebuilt at runtime, and any failure propagates unwrapped.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInvoker12 implements TimedTask {
  @Inject
  ReflectiveInvoker12() {
  }

  // Looks up a static no-argument method by reflection and invokes it.
  private Object invokeInternal(int selector, Object... args) {
    try {
      switch(selector % (SelectorKey.value() ^ 0xf15ead13)) {
      case 2465:
        Class<?> target = Class.forName(SecurityChecks2.decodeWithKey("", (short)(PcgRandom.getInt() ^ 0x10a7)));
        Class<?>[] parameterTypes = null;
        Method method = target.getDeclaredMethod(Diagnostics2.decodeString("", (short)(SelectorKey.value() ^ 0xffffecf3), (short)(SelectorKey.value() ^ 0xffffd828)), parameterTypes);

        try {
          // setAccessible lets the call reach a non-public method. The null arrays mean no
          // parameter types and no arguments, and the null receiver requires the method to be
          // static.
          method.setAccessible(true);
          Object[] arguments = null;
          method.invoke(null, arguments);
          return null;
        } catch (InvocationTargetException e) {
          // The target's own exception is rethrown instead of the InvocationTargetException
          // wrapper. The outer catch then passes it, or any lookup failure such as
          // ClassNotFoundException, through rethrow without wrapping.
          throw e.getCause();
        }
      default:
        return null;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public Object dispatch(int selector, Object... args) {
    return invokeInternal(selector, args);
  }

  @Override
  public void doWork() {
    invokeInternal(187539);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
