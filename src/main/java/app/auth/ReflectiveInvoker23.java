/*
 * Injectable TimedTask whose doWork calls a static no-argument method found by reflection. The
 * class name and method name come from helper decoding calls at run time. Any failure, such as a
 * missing class or method, escapes as an undeclared throwable.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInvoker23 implements TimedTask
{
    @Inject
    ReflectiveInvoker23() {
    }
    
    // Looks up a static no-argument method by its decoded class and method name and calls it.
    private Object runInitializer(final int selector, final Object... args) {
        try {
            if (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 2465) {
                return null;
            }
            final Class<?> targetClass = Class.forName(DeviceIntegrityChecks.decodeWith("", (short)(EntropySource.computeIntValue() ^ 0xFFFFEC63), (short)(EntropySource.computeIntValue() ^ 0xFFFFD3A0)));
            // Passing null as the parameter types selects the method that takes no arguments.
            final Method declaredMethod = targetClass.getDeclaredMethod(SecurityChecks.decodeString("", (short)(RandomSource4.nextRandomInt() ^ 0xFFFF8730)), (Class[])null);
            try {
                // setAccessible lets the call reach a non-public method. The null receiver works
                // only because the target method is static.
                declaredMethod.setAccessible(true);
                declaredMethod.invoke((Object)null, new Object[0]);
                return null;
            }
            catch (InvocationTargetException ex) {
                // Unwraps the exception thrown inside the target, so callers see the original
                // throwable rather than the reflection wrapper.
                throw ex.getCause();
            }
        }
        catch (Throwable thrown) {
            // rethrow never returns. The throw keyword only satisfies the compiler's flow
            // analysis, and checked exceptions pass through undeclared.
            throw rethrow(thrown);
        }
    }
    
    @Override
    public void doWork() {
        this.runInitializer(227555, new Object[0]);
    }
    
    public Object dispatch(final int selector, final Object... args) {
        return this.runInitializer(selector, args);
    }
    
    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
