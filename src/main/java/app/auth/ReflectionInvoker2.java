/*
 * Task whose doWork looks up a class and one of its declared no-argument methods by name, makes
 * the method accessible and calls it statically. Exceptions thrown by the target are unwrapped
 * from InvocationTargetException and, like lookup failures, rethrown unchecked through
 * sneakyThrow.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectionInvoker2 implements TimedTask {
    @Inject
    ReflectionInvoker2() {
    }

    // Calls a static no-argument method by reflection and rethrows what it throws.
    private Object dispatchInstance(int i, Object... objArr) {
        try {
            // Only remainder 2465 triggers the call; other keys return null without any
            // reflection.
            if (i % (MersenneTwister.getInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
            Method declaredMethod = Class.forName(Action5.startsWith("", (short) (RandomSource3.getInt2() ^ 0x62ac))).getDeclaredMethod(SdkInitializer.startsWith2("", (short) (EntropySource.getInt2() ^ 0xffff8e99)), new Class[0]);
            try {
                declaredMethod.setAccessible(true);
                // A null receiver only works for a static method; for an instance method, invoke
                // throws NullPointerException.
                declaredMethod.invoke(null, new Object[0]);
                return null;
            } catch (InvocationTargetException e) {
                // Unwraps the exception so callers see the target's own exception, not the
                // reflection wrapper.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // This never returns normally, because sneakyThrow always throws; the RuntimeException
            // return type only lets the throw statement compile.
            throw sneakyThrow(thrown);
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

    @Override
    public void doWork() {
        dispatchInstance(140020);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
