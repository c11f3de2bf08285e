package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInvoker26 implements TimedTask {

    @Inject
    ReflectiveInvoker26() {
    }

    // Looks up a static no-argument method by its encoded names and calls it.
    private Object invokeStaticMethod(int selector, Object... args) {
        try {
            if (selector % (DispatchKey.value() ^ 0xf15ead13) != 2465) {
                return null;
            }
            Class<?> clazz = Class.forName(SecurityUtils.decodeString(";K\u0005\u2247\u04ad",
                    (short) (StringKey.value() ^ 0x2144), (short) (StringKey.value() ^ 0x7fdc)));
            Method method = clazz.getDeclaredMethod(SecurityChecks2.decodeString("\u03f6",
                    (short) (DispatchKey.value() ^ 0xffffb314), (short) (DispatchKey.value() ^ 0xfffffc40)));
            try {
                method.setAccessible(true);
                method.invoke(null);
                return null;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void doWork() {
        invokeStaticMethod(9968);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public Object dispatch(int selector, Object... args) {
        return invokeStaticMethod(selector, args);
    }
}
