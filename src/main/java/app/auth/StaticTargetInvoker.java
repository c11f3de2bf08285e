/*
 * A TimedTask that, on doWork, calls a static no-argument method through reflection. Its class
 * name comes from SecurityChecks.decodeStringWithOffset and its method name from a second decode
 * helper, each with generator-derived keys. Failures are rethrown as they are, without being
 * declared.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class StaticTargetInvoker implements TimedTask {
    @Inject
    StaticTargetInvoker() {
    }

    private Object invokeStaticTarget(int code, Object... args) {
        try {
            // Nothing is looked up unless the remainder is 2465.
            if (code % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) return null;
            final short classKey = (short) (RandomSource4.nextRandomInt() ^ 0xffffa716);
            final short classStep = (short) (RandomSource4.nextRandomInt() ^ 0xffffa922);
            final String className = SecurityChecks.decodeStringWithOffset("", classKey, classStep);
            Class<?> cls = Class.forName(className);
            final short methodKey = (short) (MersenneTwister.nextInt() ^ 0xffffc549);
            final String methodName = ObfuscatedStrings.decode("", methodKey);
            // Only a method declared on that class with no parameters matches. Otherwise
            // NoSuchMethodException is rethrown as it is.
            Method m = cls.getDeclaredMethod(methodName, (Class<?>[]) null);
            try {
                m.setAccessible(true);
                m.invoke(null, (Object[]) null);
                return null;
            } catch (InvocationTargetException ite) {
                // The target's own exception takes the place of InvocationTargetException.
                throw ite.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object dispatch(int code, Object... args) {
        return invokeStaticTarget(code, args);
    }

    @Override
    public void doWork() {
        invokeStaticTarget(142521);
    }

    /**
     * The unchecked generic cast lets checked throwables leave doWork without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
