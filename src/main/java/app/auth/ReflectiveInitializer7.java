/*
 * A background task whose work, on a call-code remainder of 2465 under the shared run-time
 * divisor, loads a class by a decoded name and finds a declared no-argument method by another
 * decoded name. It then invokes that method statically through reflection. Checked exceptions, and
 * the cause of a failed invocation, are rethrown unchecked through a generic helper.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInitializer7 implements TimedTask {
    @Inject
    ReflectiveInitializer7() {
    }

    // Runs the operation selected by the remainder of the call code.
    private Object dispatch(int i, Object... objArr) {
        try {
            if (i % (MersenneTwister.nextInt() ^ -245453549) != 2465) {
                return null;
            }
            // Both names come from decoders fed run-time keys, so the target is known only when
            // this runs.
            Method declaredMethod = Class.forName(TextDecoder.decode("", (short) (EntropySource.computeIntValue() ^ -31339), (short) (EntropySource.computeIntValue() ^ -131))).getDeclaredMethod(ReflectiveLoader2.decodeString("", (short) (MersenneTwister.nextInt() ^ -17329), (short) (MersenneTwister.nextInt() ^ -31201)), new Class[0]);
            try {
                // getDeclaredMethod skips inherited methods and may return a non-public one, so
                // access is opened before the call.
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, new Object[0]);
                return null;
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the invoked method's own exception propagates.
                throw e.getCause();
            }
        } catch (Throwable th) {
            rethrow(th);
            // Never reached, because rethrow always throws.
            throw null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public void doWork() {
        dispatch(95002, new Object[0]);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
