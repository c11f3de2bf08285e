/*
 * A TimedTask whose doWork loads a class and calls one of its static, parameterless methods by
 * reflection. Both the class name and the method name are built at runtime, and any exception that
 * method throws reaches the caller unwrapped.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInvoker27 implements TimedTask {


    /**
     * The package-private constructor is marked for injection, so instances are meant to come from
     * the dependency-injection container.
     */
    @Inject
    ReflectiveInvoker27() {

    }

    // Runs the branch selected by the code reduced with the runtime dispatch modulus.
    private Object handle(int code, Object... args) {
        try {
            if (code % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
            Class<?> cls = Class.forName(PropertyReader.decode("", (short) (RandomSource3.nextInt3() ^ 0x5781)));
            // Passing null as the parameter types looks up a method that takes no parameters.
            Method method = cls.getDeclaredMethod(DeviceChecks.decode("", (short) (SeedState.getKey() ^ 0x38)),
                    (Class<?>[]) null);

            try {
                // setAccessible lets the call reach a method that is not public.
                method.setAccessible(true);
                // A null receiver requires the method to be static, and null arguments match its
                // empty parameter list.
                method.invoke(null, (Object[]) null);
                return null;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // Reflection wraps the invoked method's exception in InvocationTargetException;
                // throwing the cause passes the original exception on to the caller.
                throw cause;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void doWork() {
        handle(59988);
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions from the reflective call leave doWork
        // unwrapped and undeclared.
        throw (T) thrown;
    }
}
