/*
 * Injectable TimedTask whose doWork loads a class and a static no-argument method by names built
 * at runtime, then invokes that method reflectively with no receiver.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveMethodRunnerA implements TimedTask {
    @Inject
    ReflectiveMethodRunnerA() {
    }

    /**
     * The lookup and call happen only when the reduced method code leaves 2465; otherwise nothing
     * runs and null is returned. Any throwable, checked or not, escapes unchanged through
     * rethrowUnchecked.
     */
    private Object invokeNoArgMethod(int method, Object... args) {
        try {
            if (method % (MersenneTwister.nextInt() ^ 0xf15ead13) == 2465) {
                Class<?> cls = Class.forName(SecurityChecks.decodeStringWithOffset("", (short) (SeedProviderD.nextRandomInt() ^ 42406), (short) (SeedProviderD.nextRandomInt() ^ 63722)));
                int nextInt = RandomSource.nextInt();
                Method declaredMethod = cls.getDeclaredMethod(ObfuscatedStrings.decode("", (short) (nextInt ^ 16304)), new Class[0]);
                try {
                    // setAccessible allows the call even when the target method is not public.
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so callers see the target's own exception.
                    throw e.getCause();
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public Object invoke(int method, Object... args) {
        return invokeNoArgMethod(method, args);
    }

    @Override
    public void doWork() {
        invokeNoArgMethod(115010, new Object[0]);
    }

    /**
     * The unchecked generic cast lets checked throwables leave without being declared. The
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
