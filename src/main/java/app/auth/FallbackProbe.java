/*
 * A TimedTask whose doWork loads a class and a no-argument method, both named by strings decoded
 * at run time, and invokes that method reflectively with no receiver. It does this only when the
 * opcode's remainder against a runtime-derived modulus is 2465; any other remainder returns null
 * and does nothing. An exception from the invoked method is unwrapped from
 * InvocationTargetException and rethrown unchecked.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class FallbackProbe implements TimedTask {
    @Inject
    FallbackProbe() {
    }

    // Dispatches on an opcode reduced by a runtime-derived modulus.
    private Object execute(int opcode, Object... args) {
        try {
            if (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
            Class<?> targetClass = Class.forName(ZipScanner.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0x394b)));
            short key = (short) (RandomSource2.nextInt2() ^ 0x15a8);
            Method declaredMethod = targetClass.getDeclaredMethod(SecurityChecks2.decodeWithKey("", key), null);
            try {
                declaredMethod.setAccessible(true);
                // A null receiver suits only a static method; for an instance method invoke throws
                // NullPointerException.
                declaredMethod.invoke(null, null);
                return null;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return execute(opcode, args);
    }

    @Override
    public void doWork() {
        execute(14970);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
