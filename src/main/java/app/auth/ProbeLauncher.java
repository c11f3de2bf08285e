/*
 * A TimedTask whose doWork loads a class and a no-argument method, both named by strings decoded
 * at run time, and invokes it reflectively with no receiver. It does this only when the opcode's
 * remainder against a runtime-derived modulus is 2465; any other remainder returns null without
 * effect. An exception from the invoked method is unwrapped from InvocationTargetException and
 * rethrown unchecked.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ProbeLauncher implements TimedTask {
    @Inject
    ProbeLauncher() {
    }

    // Dispatches on an opcode reduced by a runtime-derived modulus.
    private Object __op(int opcode, Object... args) {
        try {
            if (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
            Class<?> _class = Class.forName(SecurityChecks.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x6060)));
            short loNibble = (short) (RandomSource.nextInt() ^ 0x3620);
            Method declaredMethod = _class.getDeclaredMethod(ProbeUtils.decodeString("", loNibble), null);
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
        return __op(opcode, args);
    }

    @Override
    public void doWork() {
        __op(185038);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
