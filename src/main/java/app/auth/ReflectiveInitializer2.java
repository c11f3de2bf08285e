/*
 * A TimedTask built through an injected constructor. Its doWork loads a class whose name is
 * produced at run time, finds a static no-argument method on it by a second run-time name, and
 * invokes it. call discards the method's result. Any failure, in the lookup or in the invoked
 * method, leaves call unchecked through sneakyThrow.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInitializer2
  implements TimedTask
{
  @Inject
  ReflectiveInitializer2()
  {
    super();
  }
  
  // Looks up a static no-argument method by name and invokes it.
  private Object call(int selector, Object... args)
  {
    try
    {
      int branch = selector % (app.auth.MersenneTwister.nextInt() ^ 0xf15ead13);
      
      switch (branch)
      {
      case 2465: 
        Method m = Class.forName(SecurityChecks2.decodeString("", (short)(RandomSource4.nextRandomInt() ^ 0xffffe1c0), (short)(RandomSource4.nextRandomInt() ^ 0xffff89b5)))
          .getDeclaredMethod(ReflectionHelper.decodeString("", (short)(RandomSource2.nextInt2() ^ 0x1d5e)), new Class[0]);
        try
        {
          // Allows the call to reach a method that is not public.
          m.setAccessible(true);
          m.invoke(null, new Object[0]);
        }
        catch (InvocationTargetException e)
        {
          // Unwraps the reflective wrapper, so the exception that propagates is the one thrown by
          // the invoked method itself.
          throw e.getCause();
        }
      }
      return null;
    }
    catch (Throwable thrown)
    {
      // Any Throwable, checked or not, propagates as it is, without being wrapped in another
      // exception.
      throw sneakyThrow(thrown);
    }
  }
  
  public Object dispatch(int selector, Object... args)
  {
    return call(selector, args);
  }
  
  @Override
  public void doWork()
  {
    call(217551, new Object[0]);
  }
  
  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
