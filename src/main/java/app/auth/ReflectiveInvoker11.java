/*
 * A TimedTask that, on doWork, calls a static no-argument method through reflection, with class
 * and method names built at run time. Both names come from loops that shift each char code by
 * generator-derived keys and its position. Any failure, including checked reflection errors and
 * exceptions thrown by the target, is rethrown as it is without a throws clause.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInvoker11 implements TimedTask {
    @Inject
    ReflectiveInvoker11() {
    }

    private Object invokeNoArgStatic(int code, Object... args) {
        try {
            // A code whose remainder is not 2465 returns null before any reflection.
            if (code % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) return null;
            final short offset = (short) (RandomSource3.nextInt3() ^ 0x20d7);
            final short step = (short) (RandomSource3.nextInt3() ^ 0x4ac7);
            int[] decoded = new int[5];
            int decodedTop = 0;
            // Each class-name char is shifted by step, minus offset, minus its position, and at
            // most five chars fit in the buffer.
            for (CharCodeReader reader = new CharCodeReader(""); reader.hasNext(); decodedTop++) {
                int raw = reader.nextChar();
                SymbolKind k = SymbolKind.forCode(raw);
                int rv = k.valueOffset(raw);
                decoded[decodedTop] = k.mapValue(rv - (offset + decodedTop) + step);
            }

            final String className = new String(decoded, 0, decodedTop);
            Class<?> cls = Class.forName(className);
            final short mkey = (short) (SeedState.getKey() ^ 0x5832);
            int[] decodedMeth = new int[1];
            int mTop = 0;
            for (CharCodeReader r2 = new CharCodeReader(""); r2.hasNext(); mTop++) {
                int mv = r2.nextChar();
                SymbolKind mk = SymbolKind.forCode(mv);
                int mvv = mk.valueOffset(mv);
                decodedMeth[mTop] = mk.mapValue(mvv + mTop + mkey);
            }

            final String methodName = new String(decodedMeth, 0, mTop);
            // Null parameter types match only a method with no parameters, and getDeclaredMethod
            // skips inherited methods.
            Method m = cls.getDeclaredMethod(methodName, (Class<?>[]) null);
            try {
                // setAccessible lets a non-public target be called. Invoking with a null receiver
                // needs a static method, or it throws NullPointerException.
                m.setAccessible(true);
                m.invoke(null, (Object[]) null);
                return null;
            } catch (InvocationTargetException ite) {
                // The target's own exception is unwrapped, so callers see it instead of
                // InvocationTargetException.
                throw ite.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The generic cast lets any Throwable, checked or not, escape without a throws clause. The
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public Object dispatch(int code, Object... args) {
        return invokeNoArgStatic(code, args);
    }

    @Override
    public void doWork() {
        invokeNoArgStatic(87499);
    }
}
