package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInitializer4
  implements TimedTask
{
  @Inject
  ReflectiveInitializer4() {}
  
  // Looks up a decoded class and invokes its decoded static no-arg method.
  private Object invokeReflective(int code, Object... args)
  {
    try
    {
      if (code % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 2465) {
        return null;
      }
      short key1 = (short)(EntropySource.computeIntValue() ^ 0xFFFF92EC);
      short key2 = (short)(EntropySource.computeIntValue() ^ 0xFFFF9132);
      int[] classNameCodePoints = new int[5];
      CodePointIterator classNameIterator = new CodePointIterator("");
      int i = 0;
      while (classNameIterator.hasNext()) {
        int codePoint = classNameIterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        classNameCodePoints[i] = codec.toCodePoint(codec.toValue(codePoint) - (i * key2 ^ key1));
        i++;
      }
      Class<?> targetClass = Class.forName(new String(classNameCodePoints, 0, i));
      short key3 = (short)(SeedState.getKey() ^ 0x2A5C);
      short key4 = (short)(SeedState.getKey() ^ 0x4E51);
      int[] methodNameCodePoints = new int[1];
      CodePointIterator methodNameIterator = new CodePointIterator("");
      int j = 0;
      while (methodNameIterator.hasNext()) {
        int codePoint = methodNameIterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        methodNameCodePoints[j] = codec.toCodePoint(key3 + j + codec.toValue(codePoint) + key4);
        j++;
      }
      String methodName = new String(methodNameCodePoints, 0, j);
      Method method = targetClass.getDeclaredMethod(methodName, new Class[0]);
      try
      {
        method.setAccessible(true);
        method.invoke(null, new Object[0]);
        return null;
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  public Object invokeDispatch(int code, Object... args)
  {
    return invokeReflective(code, args);
  }
  
  @Override
  public void doWork()
  {
    invokeReflective(237559, new Object[0]);
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }
}
