/*
 * TimedTask whose doWork passes a fixed selector to lap, whose only non-default branch resolves a
 * class name and a method name from decoder calls at run time. It then invokes that static method,
 * so the work depends entirely on those decoded names.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInvoker16 implements TimedTask {

    @Inject
    ReflectiveInvoker16() {
    }

    @Override
    public void doWork() {
        lap(175034);
    }

    public Object waggly(int i, Object... args) {
        return lap(i, args);
    }

    // Looks up a static no-argument method by reflection and invokes it.
    private Object lap(int mode, Object... args) {
        try {
            switch(mode % (MersenneTwister.nextInt() ^ 0x0f15ead13)) {
                case 2465: {
                    // Both names are decoded with keys built from PcgRandom and RandomSource
                    // values; a missing class or method throws, and the rethrow below passes that
                    // exception on unchanged.
                    Method declaredMethod = Class.forName(SecurityUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0x41d1), (short) (PcgRandom.getInt() ^ 0x5b4c))).getDeclaredMethod(SecurityChecks2.decodeString("", (short) (RandomSource.nextInt() ^ 0x399e), (short) (RandomSource.nextInt() ^ 0x4017)), null);
                    try {
                        // setAccessible lets a private method be invoked; the null receiver
                        // requires the method to be static.
                        declaredMethod.setAccessible(true);
                        declaredMethod.invoke(null, null);
                        return null;
                    } catch (InvocationTargetException inv) {
                        // Unwraps the reflection wrapper so callers see the invoked method's own
                        // exception.
                        throw inv.getCause();
                    }
                }
                default: {
                    return null;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
