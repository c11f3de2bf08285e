/*
 * A TimedTask whose doWork calls a static method with no arguments, found by reflection. The class
 * name comes from SecurityChecks2.decodeString and the method name from CharCodeReader codes. The
 * call happens only when the selector's remainder against a MersenneTwister-derived value matches,
 * and any failure propagates unchecked through sneakyThrow.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class StaticMethodInvoker2 implements TimedTask {
  @Inject
  StaticMethodInvoker2() {
    super();
  }

  private Object invokeStaticMethod(int selector, Object... args) {
    try {
      // Any other remainder skips the call and returns null.
      if(selector % (0xf15ead13 ^ MersenneTwister.nextInt()) != 2465) {
        return null;
      }

      Class<?> target = Class.forName(SecurityChecks2.decodeString("", (short)(RandomSource3.nextInt3() ^ 27948), (short)(RandomSource3.nextInt3() ^ 18929)));
      short key = (short)(SeedState.getKey() ^ 21393);
      int[] codes = new int[1];
      CharCodeReader reader = new CharCodeReader("");
      int index = 0;
      // decode the name of the static method to call
      while(reader.hasNext()) {
        int next = reader.nextChar();
        SymbolKind kind = SymbolKind.forCode(next);
        codes[index] = kind.mapValue(((int)key) + ((int)key) + index + kind.valueOffset(next));
        ++index;
      }

      // Only a method with no parameters is looked up; a NoSuchMethodException is rethrown
      // unchecked by the outer catch.
      Method method = target.getDeclaredMethod(new String(codes, 0, index), new Class[0]);
      try {
        method.setAccessible(true);
        method.invoke(null, new Object[0]);
        return null;
      }
      catch(InvocationTargetException e) {
        // Unwrapping the InvocationTargetException means callers see the target method's own
        // exception rather than the reflective wrapper.
        throw e.getCause();
      }
    }
    catch(Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public Object dispatch(int selector, Object... args) {
    return this.invokeStaticMethod(selector, args);
  }

  @Override
  public void doWork() {
    this.invokeStaticMethod(22473);
  }

  /**
   * The cast to the inferred T lets a checked Throwable leave a method with no throws clause; the
   * RuntimeException return type lets callers write throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
    throw (T) exception;
  }
}
