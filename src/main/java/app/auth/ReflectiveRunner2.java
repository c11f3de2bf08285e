/*
 * Runs a static, no-argument method found by reflection, using a class name and a method name that
 * are decoded at run time. doWork passes a fixed code to dispatch, and only the branch that code
 * reduces to does any work; other codes return null. Instances come from dependency injection
 * through the package-private constructor.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveRunner2 implements Launchable {
    @Inject
    ReflectiveRunner2() {
    }

    private Object dispatch(int marker, Object... args) {
        switch (marker % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 2465:
                try {
                    // The class name is decoded into at most 5 code points, each shifted by seed
                    // plus its position, minus the offset.
                    short seed = (short) (ConstantProvider.getInt() ^ 0x34c2);
                    short offset = (short) (ConstantProvider.getInt() ^ 0x2d8a);
                    int[] codePoints = new int[5];
                    CharStream chars = new CharStream("");
                    int count = 0;
                    while (chars.hasNext()) {
                        int c = chars.next();
                        CharCodec codec = CharCodec.of(c);
                        codePoints[count] = codec.encode(codec.decode(c) - (seed + count) - offset);
                        count++;
                    }
                    Method expectedMethod = Class.forName(new String(codePoints, 0, count)).getDeclaredMethod(StringDecoderD.decodeString("", (short) (ConstantSourceH.computeIntValue() ^ 0xffff9b15)));
                    try {
                        // setAccessible permits calling a non-public method. Passing null as the
                        // target requires the method to be static.
                        expectedMethod.setAccessible(true);
                        expectedMethod.invoke(null);
                        return null;
                    } catch (InvocationTargetException ite) {
                        // Unwraps the exception thrown by the target itself, so callers see it
                        // instead of InvocationTargetException.
                        throw ite.getCause();
                    }
                } catch (Throwable e) {
                    // Any failure, such as ClassNotFoundException or NoSuchMethodException, is
                    // rethrown unchanged and unchecked, so doWork needs no throws clause.
                    throw rethrow(e);
                }
            default:
                return null;
        }
    }

    public Object invoke(int marker, Object... args) {
        return dispatch(marker, args);
    }

    @Override
    public void doWork() {
        dispatch(47483);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as it is.
        throw (T) thrown;
    }
}
