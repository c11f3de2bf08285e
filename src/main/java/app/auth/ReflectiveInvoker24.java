/*
 * A DI-constructed TimedTask whose doWork calls a static no-argument method found by reflection
 * from a class name and method name decoded at runtime. invokeReflective case 2465 does the lookup
 * with getDeclaredMethod, enables access and invokes with a null receiver, while other cases
 * return null. Any throwable, including the target's own exception unwrapped from
 * InvocationTargetException, leaves through rethrow unchecked.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInvoker24 implements TimedTask {
    @Inject
    ReflectiveInvoker24() {
    }

    private Object invokeReflective(int seed, Object... params) {
        try {
            switch (seed % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 2465:
                    short classKey = (short) (MersenneTwister.nextInt() ^ 0xffff9766);
                    int[] classChars = new int[5];
                    CharCodeReader classReader = new CharCodeReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int nextChar = classReader.nextChar();
                        SymbolKind symbolKind = SymbolKind.forCode(nextChar);
                        // Class-name code points shift forward by classKey plus position, into a
                        // buffer that holds at most 5.
                        classChars[classLength] = symbolKind.mapValue(classKey + classLength + symbolKind.valueOffset(nextChar));
                        classLength++;
                    }
                    Class<?> clazz = Class.forName(new String(classChars, 0, classLength));
                    short methodKey = (short) (PcgRandom.getInt() ^ 9460);
                    int[] methodChars = new int[1];
                    CharCodeReader methodReader = new CharCodeReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int nextChar = methodReader.nextChar();
                        SymbolKind symbolKind = SymbolKind.forCode(nextChar);
                        // Here methodKey is added three times plus the position, into a one-slot
                        // buffer.
                        methodChars[methodLength] = symbolKind.mapValue(methodKey + methodKey + methodKey + methodLength + symbolKind.valueOffset(nextChar));
                        methodLength++;
                    }
                    Method contextMethod1 = clazz.getDeclaredMethod(new String(methodChars, 0, methodLength), (Class<?>[]) null);
                    try {
                        contextMethod1.setAccessible(true);
                        // A null receiver works only for a static method; for an instance method
                        // invoke throws NullPointerException.
                        contextMethod1.invoke(null, (Object[]) null);
                        return null;
                    } catch (InvocationTargetException e) {
                        // Throwing the cause lets callers see the target's own exception rather
                        // than the reflection wrapper.
                        throw e.getCause();
                    }
                default:
                    break;
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public Object invokeDispatch(int id, Object... args) {
        return invokeReflective(id, args);
    }

    @Override
    public void doWork() {
        invokeReflective(157527);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so the compiler accepts it, and the
        // erased cast lets the original throwable pass unchanged; the return type lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
