/*
 * A TimedTask whose doWork loads a class and a method by names built at run time, then calls that
 * method as a static, zero-argument method. doWork sends a fixed selector to the private
 * invokeImpl, which does the work only when the selector's remainder against the
 * RandomSource-derived divisor is 2465. Any failure, including one thrown by the invoked method
 * itself, is rethrown unchecked instead of being wrapped.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInvoker15 implements TimedTask {

    @Inject
    ReflectiveInvoker15() {
    }

    // Decodes a class and method name and invokes that static method reflectively.
    private Object invokeImpl(int selector, Object... args) {
        // Holds whatever the try block throws so it can be rethrown unchecked after the catch.
        Throwable thrown;
        try {
            if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
            short classKey = (short) (RandomSource.nextInt() ^ 0x4eb9);
            short classOffset = (short) (RandomSource.nextInt() ^ 0x72db);
            int[] classCodePoints = new int[5];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.nextCodePoint();
                CodePointShifter shifter = CodePointShifter.forCodePoint(codePoint);
                classCodePoints[classLength] = shifter.fromValue(shifter.toValue(codePoint) - (classKey + classLength) - classOffset);
                classLength++;
            }
            // Class.forName throws ClassNotFoundException if the built name does not resolve; that
            // exception reaches the caller through rethrow.
            Class<?> clazz = Class.forName(new String(classCodePoints, 0, classLength));
            short methodKey = (short) (RandomSource4.nextInt4() ^ 0xffffc734);
            int[] methodCodePoints = new int[1];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.nextCodePoint();
                CodePointShifter shifter = CodePointShifter.forCodePoint(codePoint);
                methodCodePoints[methodLength] = shifter.fromValue(shifter.toValue(codePoint) - (methodKey + methodKey + methodLength));
                methodLength++;
            }
            // No parameter types are given, so only a declared method that takes no arguments can
            // match; otherwise NoSuchMethodException is thrown.
            Method method = clazz.getDeclaredMethod(new String(methodCodePoints, 0, methodLength));
            try {
                // Needed so that a private method can be invoked.
                method.setAccessible(true);
                // The null receiver works only for a static method; an instance method would throw
                // NullPointerException.
                method.invoke((Object) null);
                return null;
            } catch (InvocationTargetException e) {
                // Unwraps the exception so the caller sees what the method itself threw, not the
                // reflection wrapper.
                throw e.getCause();
            }
        } catch (Throwable t) {
            thrown = t;
        }
        // Written as a throw so the compiler accepts that no value is returned; rethrow itself
        // never returns.
        throw rethrow(thrown);
    }

    public Object dispatch(int selector, Object... args) {
        return invokeImpl(selector, args);
    }

    @Override
    public void doWork() {
        invokeImpl(182537);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
