/*
 * A TimedTask whose work step loads a class and calls a static method on it, both named by text
 * decoded at runtime. The work runs only when the selector's remainder matches 2465. Otherwise
 * doWork does nothing.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInitializer12 implements TimedTask {
    @Inject
    ReflectiveInitializer12() {
    }

    @Override
    public void doWork() {
        dispatch(195042);
    }

    private Object dispatch(int invocationArg, Object... args) {
        try {
            // Any other remainder ends the call early, so no class is loaded.
            if (invocationArg % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
            // Decode the name of the class to load
            short classKey = (short) (RandomSource4.nextRandomInt() ^ 0xffff97d9);
            // The array size caps the class name at five code units. Each unit moves by the key
            // plus its position.
            int[] classChars = new int[5];
            CodeUnitReader classReader = new CodeUnitReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int ch = classReader.next();
                CharCodec codec = CharCodec.of(ch);
                classChars[classLength] = codec.fromIndex(classKey + classLength + codec.toIndex(ch));
                classLength++;
            }
            // If no class has this name, ClassNotFoundException is thrown and rethrown unchanged.
            Class<?> clazz = Class.forName(new String(classChars, 0, classLength));

            // Decode the name of the static method to call
            short methodKey = (short) (EntropySource.computeIntValue() ^ 0xffffa13a);
            // The method name is at most one code unit long. It is shifted by three times the key
            // plus its position.
            int[] methodChars = new int[1];
            CodeUnitReader methodReader = new CodeUnitReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int ch = methodReader.next();
                CharCodec codec = CharCodec.of(ch);
                methodChars[methodLength] = codec.fromIndex(methodKey + methodKey + methodKey + methodLength + codec.toIndex(ch));
                methodLength++;
            }
            // No parameter types are given, so this finds a no-argument method declared on that
            // class itself, not an inherited one.
            Method reflectionHelper = clazz.getDeclaredMethod(
                    new String(methodChars, 0, methodLength));

            // reflection-based invocation
            try {
                // Makes a non-public method callable.
                reflectionHelper.setAccessible(true);
                // A null receiver works only for a static method.
                reflectionHelper.invoke(null);
                return null;
            } catch (InvocationTargetException e) {
                // The invoked method's own exception is unwrapped, so the caller sees it instead
                // of InvocationTargetException.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Public entry point into dispatch with any selector.
     */
    public Object call(int invocationArg, Object... args) {
        return dispatch(invocationArg, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast rethrows the throwable without wrapping it.
        throw (T) thrown;
    }
}
