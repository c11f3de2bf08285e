package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

/**
 * Timed task whose doWork calls, by reflection, a parameterless static method on a class. Both
 * names are decoded at run time from stored text, with keys from other generator classes. The call
 * goes through dispatchError, where the case is picked by the id's remainder modulo a
 * MersenneTwister-derived key.
 */
public class ReflectiveInvoker13 implements TimedTask {


  /**
   * Package-private constructor annotated for javax.inject, so instances are meant to come from
   * the injector.
   */
  @Inject
  ReflectiveInvoker13() {
  }


  @Override
  public void doWork() {
    dispatchError(117511, new Object[]{});
  }

  private Object dispatchError(int operationId, Object... args) {
    try {
      switch (operationId % (0xf15ead13 ^ MersenneTwister.nextInt())) {
        case 2465:
          Method method = Class.forName(DeviceChecks.decode("", (short) (0xffff923f ^ EntropySource.computeIntValue())))
              .getDeclaredMethod(SdkInitializer.decodeString("", (short) (0x3134 ^ RandomSource2.nextInt2())));
          try {
            // setAccessible lets the call reach a non-public method, and invoking with a null
            // receiver requires that method to be static.
            method.setAccessible(true);
            method.invoke(null);
            return null;
          } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so callers see the target method's own exception
            // rather than InvocationTargetException.
            throw e.getCause();
          }
      }

      return null;
    } catch (Throwable t) {
      // Class-lookup and method-lookup failures are rethrown unchecked in the same way.
      throw sneakyThrow(t);
    }
  }

  public Object invoke(int operationId, Object... args) {
    return dispatchError(operationId, args);
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
