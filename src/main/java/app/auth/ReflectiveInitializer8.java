package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInitializer8 implements TimedTask {

  private Object invokeMethod(int __ci, Object... __args) { try { switch (__ci % (MersenneTwister.nextInt() ^ 0xf15ead13)) { case 2465:
        // Decode the class and method names, then call that static method without arguments
        short classSeed = (short) (RandomSource.nextInt() ^ 0x2023);
        int[] classChars = new int[5];
        CodePointReader classReader = new CodePointReader("");
        int classIndex = 0;
        while (classReader.hasNext()) {
          int codePoint = classReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          classChars[classIndex] = codec.encode(codec.decode(codePoint) - (classSeed ^ classIndex));
          classIndex++;
        }
        Class<?> clazz = Class.forName(new String(classChars, 0, classIndex));
        short methodSeed = (short) (RandomSource3.nextInt3() ^ 0x4f3f);
        int[] methodChars = new int[1];
        CodePointReader methodReader = new CodePointReader("");
        int methodIndex = 0;
        while (methodReader.hasNext()) {
          int codePoint = methodReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int decoded = codec.decode(codePoint);
          methodChars[methodIndex] = codec.encode((KeyTable.KEYS[methodIndex % KeyTable.KEYS.length] ^ methodSeed + methodSeed + methodIndex) + decoded);
          methodIndex++;
        }
        Method setter = clazz.getDeclaredMethod(new String(methodChars, 0, methodIndex), null);
        try {
          setter.setAccessible(true);
          setter.invoke (null);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        return null;
     default: return null; } } catch(Throwable t){ throw sneakyThrow(t); } }

  

  @Inject ReflectiveInitializer8() {
  }

  @Override public void doWork() { invokeMethod(29976);

}public Object invoke(int method, Object... args) {
  return invokeMethod(method, args);
}

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
