/*
 * Each time doWork runs, calls a zero-argument static method found by reflection from decoded
 * class and method names. Errors reach the caller unchanged, checked ones included, through the
 * unchecked rethrow.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInitializer15 implements TimedTask {
    @Inject
    ReflectiveInitializer15() {
    }

    private Object dispatch(int i, Object... objArr) {
        try {
            // Any other remainder skips the reflective call and returns null.
            if ((i % (KeySource.nextInt() ^ 0xf15ead13)) != 2465) {
                return null;
            }
            Class<?> cls = Class.forName(KeyedDecoder.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xfffff29b), (short) (RandomSource4.nextRandomInt() ^ 0xffffd9c3)));
            String str = SimpleDecoder.decode("", (short) (KeySource.nextInt() ^ 0xfffffae0));
            Method declaredMethod = cls.getDeclaredMethod(str, new Class[0]);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, new Object[0]);
                return null;
            } catch (InvocationTargetException e) {
                // Unwraps so that the target method's own exception, not the reflective wrapper,
                // reaches the caller.
                throw e.getCause();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void doWork() {
        dispatch(69992, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
