/*
 * Task whose doWork loads a class by a name built at run time. It finds a declared no-argument
 * method on that class by a second name built the same way and calls it statically. Exceptions
 * from that method are unwrapped from InvocationTargetException and rethrown unchanged, and
 * rethrow lets checked exceptions through without wrapping.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveAction implements TimedTask {
    /**
     * The constructor is package-private and marked for injection, so instances come from the
     * dependency graph.
     */
    @Inject
    ReflectiveAction() {
    }

    private Object dispatch(int idx, Object... args) {
        try {
            // idx is reduced modulo (MersenneTwister.nextInt() XOR 0XF15EAD13). Only case 2465
            // does any work; any other result returns null.
            switch (idx % (MersenneTwister.nextInt() ^ 0XF15EAD13)) {
                case 2465:
                    short seed = (short) (RandomSource2.nextInt2() ^ 13980);
                    short delta = (short) (RandomSource2.nextInt2() ^ 11652);
                    // The class name is built as code points in a buffer of five, each code from
                    // CharCodeReader shifted by seed, its position and delta. count1 gives the
                    // length passed to the String constructor.
                    int[] buffer1 = new int[5];
                    int count1 = 0;
                    CharCodeReader reader1 = new CharCodeReader("");
                    while (reader1.hasNext()) {
                        int raw = reader1.nextChar();
                        SymbolKind kind = SymbolKind.forCode(raw);
                        int base = kind.valueOffset(raw);
                        int sum = seed + count1;
                        buffer1[count1++] = kind.mapValue((base - sum) + delta);
                    }
                    Class<?> clazz = Class.forName(new String(buffer1, 0, count1));
                    short op1 = (short) (RandomSource4.nextRandomInt() ^ 0XFFFFF59B);
                    int[] buffer2 = new int[1];
                    int count2 = 0;
                    CharCodeReader reader2 = new CharCodeReader("");
                    while (reader2.hasNext()) {
                        int raw = reader2.nextChar();
                        SymbolKind kind = SymbolKind.forCode(raw);
                        int base = kind.valueOffset(raw);
                        int sum = op1 + count2 + base;
                        buffer2[count2++] = kind.mapValue(sum);
                    }
                    // With no parameter types, getDeclaredMethod finds only a zero-argument method
                    // declared on that class itself, not an inherited one.
                    Method method = clazz.getDeclaredMethod(new String(buffer2, 0, count2));
                    // Needed so that a non-public method can be invoked.
                    method.setAccessible(true);
                    try {
                        // The null receiver means the target must be a static method.
                        method.invoke(null);
                        return null;
                    } catch (InvocationTargetException ex) {
                        // Throwing the cause lets the caller see the target method's own exception
                        // rather than the reflection wrapper.
                        throw ex.getCause();
                    }
                default:
                    return null;
            }
        } catch (Throwable th) {
            // Reflection failures such as ClassNotFoundException or NoSuchMethodException also
            // arrive here and are rethrown as they are.
            throw rethrow(th);
        }
    }

    public Object invoke(int idx, Object... args) {
        return dispatch(idx, args);
    }

    @Override
    public void doWork() {
        dispatch(0X2C909, new Object[0]);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares
     * none. The RuntimeException return type only lets callers write throw rethrow(th); the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
