/*
 * Timed task whose doWork looks up a class and a static no-argument method by decoded names and
 * invokes it through reflection. Any exception raised by the lookup or the call, checked or not,
 * propagates unchanged out of doWork.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

/**
 * Runs a static no-argument method that is looked up by reflection.
 */
public class ReflectiveInvoker20 implements TimedTask {

  @Inject
  ReflectiveInvoker20() { }

  private Object invokeReflective(int dispatchId, Object... args) {
    try
    {
      // Nothing runs unless the id's remainder equals 2465; any other id returns null.
      if (dispatchId % (DispatchKey.value() ^ 0xf15ead13) == 2465) {
        Class<?> targetClass = Class.forName(ClassNameDecoder.decodeString("",
            (short) (TypeNameKey.value() ^ 0x13cd)));
        Method initializeMethod = targetClass.getDeclaredMethod(MemberNameDecoder.decodeString("",
                (short) (DispatchKey.value() ^ 0xffffc93a)),
            new Class[0]);
        try
        {
          initializeMethod.setAccessible(true);
          // The null receiver requires the looked-up method to be static; setAccessible allows
          // calling a non-public method.
          initializeMethod.invoke(null, new Object[0]);
        }
        catch (InvocationTargetException e1)
        {
          // Unwraps the reflection wrapper so callers see the method's own exception.
          throw e1.getCause();
        }
      }
      return null;
    }
    catch (Throwable t)
    {
      // Rethrows checked exceptions without declaring them, relying on the erased generic cast in
      // sneakyThrow.
      throw sneakyThrow(t);
    }
  }

  @Override
  public void doWork() {
    invokeReflective(120012);
  }

  public Object dispatch(int dispatchId, Object... args)
  {
    return invokeReflective(dispatchId, args);
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
  {
    throw (T)t;
  }
}
