/*
 * Task that, when run, loads a class and calls a no-argument static method on it through
 * reflection, using class and method names decoded at run time. Instances are created by
 * injection, and dispatch can trigger doWork by numeric id. Any failure leaves doWork as the
 * original throwable, without wrapping.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveRunner8 implements TimedTask {

  @Inject
  ReflectiveRunner8() {}

  @Override
  public void doWork() {
    try {
      // class and method names are stored encoded and decoded on each use
      final short classKey = (short) (MaskSeed.nextInt() ^ 0xffffa65a);
      final int[] className = new int[5];
      final CodePointReader classChars = new CodePointReader("");
      int classLength = 0;
      while (classChars.hasNext()) {
        final int codePoint = classChars.next();
        final CharMapping mapping = CharMapping.of(codePoint);
        // The shift is key ^ position, and it is added to each code point's index.
        className[classLength] = mapping.charAt((classKey ^ classLength) + mapping.indexOf(codePoint));
        classLength++;
      }
      // If the class cannot be found, ClassNotFoundException reaches the catch below and is
      // rethrown unchanged.
      final Class<?> targetClass = Class.forName(new String(className, 0, classLength));

      final short methodKey = (short) (RandomSource.nextInt() ^ 0xc60);
      final int[] methodName = new int[1];
      final CodePointReader methodChars = new CodePointReader("");
      int methodLength = 0;
      while (methodChars.hasNext()) {
        final int codePoint = methodChars.next();
        final CharMapping mapping = CharMapping.of(codePoint);
        methodName[methodLength] = mapping.charAt(mapping.indexOf(codePoint) - (methodKey + methodLength));
        methodLength++;
      }
      // With no parameter types, only a no-argument method declared directly on that class
      // matches. Inherited methods are not found.
      final Method method = targetClass.getDeclaredMethod(new String(methodName, 0, methodLength));

      try {
        // This lets a non-public method be invoked.
        method.setAccessible(true);
        // The null receiver works only for a static method. An instance method would make invoke
        // throw NullPointerException.
        method.invoke(null);
      } catch (final InvocationTargetException ex) {
        // Unwrapping means callers see the invoked method's own exception rather than the
        // reflection wrapper.
        throw ex.getCause();
      }
    } catch (final Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Routes a numeric call id to the matching member.
  public Object dispatch(final int id, final Object... args) {
    if (id % (DispatchSeed.nextInt() ^ 0xf15ead13) == 2465) {
      doWork();
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
