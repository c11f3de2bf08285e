/*
 * Scheduled task whose doWork reflectively calls one static, no-argument method on a class
 * resolved at run time. Failures of any kind, from class lookup through the invoked method's own
 * exceptions, reach the caller unchecked.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInvoker10 implements TimedTask {
    @Inject
    ReflectiveInvoker10() {
    }

    // Looks up a static no-argument method by its encoded class and method names and invokes it.
    private Object invokeStaticMethod(int op, Object... args) {
        try {
            // Only a remainder of 2465 performs the call; others return null. The class name comes
            // from TrustBridge.decodeWithKey and the method name from Base64Utils.decodeString,
            // each keyed by a generator value.
            if (op % (OpcodeMask.nextInt() ^ 0xF15EAD13) != 2465) {
                return null;
            }
            Method method = Class.forName(TrustBridge.decodeWithKey("", (short) (MersenneTwister.getKey() ^ 0x5061))).getDeclaredMethod(Base64Utils.decodeString("", (short) (OpcodeMask.nextInt() ^ 0xffffff30), (short) (OpcodeMask.nextInt() ^ 0xffffd048)), new Class[0]);
            try {
                // setAccessible lets the call reach a non-public method. Invoking with a null
                // receiver requires the method to be static.
                method.setAccessible(true);
                method.invoke(null, new Object[0]);
                return null;
            } catch (InvocationTargetException e) {
                // Unwraps the target's own exception so callers see it rather than the reflection
                // wrapper.
                throw e.getCause();
            }
        } catch (Throwable e2) {
            throw sneakyThrow(e2);
        }
    }

    public Object dispatch(int op, Object... args) {
        return invokeStaticMethod(op, args);
    }

    @Override
    public void doWork() {
        invokeStaticMethod(27475);
    }

    /**
     * The unchecked cast to T lets any Throwable, including checked ones, be thrown without a
     * throws clause. The method never returns; its RuntimeException return type only lets callers
     * write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
