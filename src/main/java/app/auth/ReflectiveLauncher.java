package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveLauncher implements TimedTask{

    @Inject
    ReflectiveLauncher() {
    }

    /*
     * Triggers reflective method execution using runtime-decoded class and method names.
     * */
    public Object launchReflective(int seed, Object... __p) {
        try {
            if (seed % (MersenneTwister.nextInt() ^ 0xf15ead13) == 2465) return doLaunch();
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /*
     * Loads and invokes the target class method via reflection.
     * */
    private Object doLaunch() throws Throwable {
        String className = ArgFormatter.decodeClassName("", (short)(EntropySource.computeIntValue() ^ 0xffffa5f6));
        Class<?> klass = Class.forName(className);
        String methodName = StringDecoderD.decodeString("", (short)(SeedState.getKey() ^ 0x7f6e), (short)(SeedState.getKey() ^ 0x73e2));
        Method launchMethod = klass.getDeclaredMethod(methodName);
        Object instance = null;
        try {
            launchMethod.setAccessible(true);
            launchMethod.invoke(instance);
            return null;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    @Override
    public void doWork() { launchReflective(54986); }

    public Object dispatch(int seed, Object... __p) { return launchReflective(seed, __p); }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }
}
