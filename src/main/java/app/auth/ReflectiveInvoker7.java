/*
 * Injectable TimedTask whose doWork resolves a class and a method by names produced at run time
 * and calls that method reflectively. setAccessible lets the call reach non-public methods. Every
 * failure, including the target method's own exception, surfaces to the caller unwrapped through
 * rethrow.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInvoker7 implements TimedTask {
    @Inject
    ReflectiveInvoker7() {
    }

    // Decodes a class name and a static no-arg method name, then invokes that method reflectively.
    private Object invokeTarget(int __op, Object... __args) {
        {
            // Only selectors whose remainder against the MersenneTwister-derived divisor is 2465
            // do any work; others return null without loading anything.
            if (__op % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
        }
        try {
            int[] chars = new int[5];
            CharCodeReader reader = new CharCodeReader("");
            int len = 0;
            short key = (short)(PcgRandom.getInt() ^ 586);
            while (reader.hasNext()) {
                int code = reader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                int enc = key + key + len + kind.valueOffset(code);
                chars[len++] = kind.mapValue(enc);
            }
            // Class.forName throws ClassNotFoundException when the name does not resolve; the
            // outer catch passes it on unchanged.
            Class<?> svcClass = Class.forName(new String(chars, 0, len));
            String mname = DeviceIntegrityChecks.decodeWith("",
                    (short)(RandomSource4.nextRandomInt() ^ 0xffff89b7),
                    (short)(RandomSource4.nextRandomInt() ^ 56344));
            // getDeclaredMethod searches only the class's own declarations, so a method inherited
            // from a superclass is not found and NoSuchMethodException results.
            Method m = svcClass.getDeclaredMethod(mname);
            try {
                m.setAccessible(true);
                // The null receiver means only a static method can be called; an instance method
                // would make invoke throw NullPointerException. Any return value is discarded.
                m.invoke(null);
                return null;
            } catch (InvocationTargetException e) {
                // Unwrapping lets the target's own exception reach the caller instead of the
                // reflection wrapper.
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object dispatch(int __op, Object... __args) {
        return invokeTarget(__op, __args);
    }

    @Override
    public void doWork() {
        invokeTarget(67491);
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions escape without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
