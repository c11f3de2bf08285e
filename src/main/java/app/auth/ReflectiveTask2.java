/*
 * Runs a timed task whose work is one reflective call. doWork sends a fixed code to dispatch, and
 * the matching case loads a class and a static no-argument method by names decoded at run time and
 * invokes it. Any exception, including the target's own, leaves doWork unchecked, and a code
 * matching no case does nothing.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveTask2 implements TimedTask {

    /**
     * Injectable constructor with no arguments; the task holds no state.
     */
    @Inject
    ReflectiveTask2() {}

    @java.lang.Override
    public void doWork() {
        dispatch(62489);
    }

    public Object invoke(int _problematicMangledName, Object... _parameters) {
        return dispatch(_problematicMangledName, _parameters);
    }

    // Routes each call by its code reduced modulo the runtime key.
    private Object dispatch(int _problematicMangledName, Object... _parameters) {
        try {
            switch (_problematicMangledName % (RandomSource.nextInt() ^ 0xf15ead13)) {
                case 2465: {
                    Class<?> clazz = Class.forName(EnvironmentProbe.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffbc61),
                            (short) (RandomSource4.nextRandomInt() ^ 0xffff925b)));
                    Method method =
                            clazz.getDeclaredMethod(
                                    SecurityUtils.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffb941),
                                            (short) (EntropySource.computeIntValue() ^ 0xfffff3ac)),
                                    (Class<?>[]) null);
                    try {
                        method.setAccessible(true);
                        method.invoke(null, (Object[]) null);
                        return null;
                    } catch (InvocationTargetException e) {
                        // Rethrows the target method's own exception in place of the reflection
                        // wrapper.
                        throw e.getCause();
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
