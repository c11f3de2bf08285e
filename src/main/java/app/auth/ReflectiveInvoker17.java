/*
 * A TimedTask whose doWork calls, through dispatch, a static no-argument method found by
 * reflection. The class and method names are both decoded at runtime. Any failure, checked or not,
 * is rethrown without being wrapped.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInvoker17 implements TimedTask {
    @Inject
    ReflectiveInvoker17() {
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    private Object dispatch(int i, Object[] os) {
        try {
            // Any code whose reduced value is not 2465 returns null without touching reflection.
            if (i % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
            Method method = Class.forName(SecurityChecks.decodeString("",
                    (short) (RandomSource2.nextInt2() ^ 27853))).getDeclaredMethod(ProbeUtils.decodeString("",
                    (short) (RandomSource4.nextRandomInt() ^ 0xffff9e20)), new Class[0]);
            try {
                method.setAccessible(true);
                // The null receiver requires the target method to be static.
                method.invoke(null, new Object[0]);
                return null;
            } catch (InvocationTargetException e) {
                // The wrapper is removed so that callers see the invoked method's own exception.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // This lets doWork propagate checked exceptions such as ClassNotFoundException without
            // declaring them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void doWork() {
        dispatch(4966, new Object[0]);
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable object is thrown
        // unchanged.
        throw (T) thrown;
    }
}
