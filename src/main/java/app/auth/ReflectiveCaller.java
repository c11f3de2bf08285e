/*
 * Scheduled task that, when doWork's code selects case 2465, loads a class and a no-argument
 * method whose names are built at run time and invokes that method with a null receiver. An
 * exception thrown by the invoked method is unwrapped from InvocationTargetException and rethrown
 * unchanged through sneakyThrow, whether checked or not.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveCaller implements TimedTask {

    /**
     * Built by the dependency injector; the class holds no state.
     */
    @Inject
    ReflectiveCaller() {

    }

    @Override
    public void doWork() {
        dispatch(120012);
    }

    public Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2465:
                try {
                    Class cls = Class.forName(HostFileReader.decodeString("", (short)(RandomSource2.nextInt2() ^ 0x31d2)));
                    Method method = cls.getDeclaredMethod(EnvironmentProbe.decodeString("", (short)(MersenneTwister.nextInt() ^ 0x8762),(short)(MersenneTwister.nextInt() ^ 0x8fa0)));
                    try {
                        method.setAccessible(true);
                        // A null receiver works only for a static method; an instance method would
                        // throw NullPointerException here.
                        method.invoke(null);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
        }
        return result;
    }

    /**
     * The generic cast lets a checked Throwable leave a method without a throws clause; the
     * RuntimeException return type is never produced and only lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T)e;
    }

}
