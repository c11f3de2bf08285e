/*
 * Scheduled task that runs a static, no-argument method chosen by name through reflection. doWork
 * calls invoke with a fixed opcode. In the matching case, invoke builds a class name from a
 * code-point reader, loads that class, and looks up a declared method whose name comes from
 * SecurityChecks.decodeString. It then makes the method accessible and invokes it with no
 * receiver. Any failure is rethrown unchecked to the caller.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInitializer3 implements TimedTask {
    @Inject
    ReflectiveInitializer3() {
    }

    private Object invoke(int opcode, Object... args) {
        try {
            // Never assigned, so invoke returns null in every case.
            Object obj = null;
            switch (opcode % (0xF15EAD13 ^ MersenneTwister.nextInt())) {
                case 2465:
                    short seed = (short) (RandomSource2.nextInt2() ^ 0x71a4);
                    short offset = (short) (RandomSource2.nextInt2() ^ 0x280a);
                    int[] codePoints = new int[5];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is shifted by the seed plus its position, then by the
                        // offset. The buffer holds at most five.
                        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (seed + index) + offset);
                        index++;
                    }
                    String className = new String(codePoints, 0, index);
                    Class<?> staticInitializerClass = Class.forName(className);

                    String staticInitializerMethodName = SecurityChecks.decodeString("", (short) (SeedSource.nextInt() ^ 0x5164));
                    // getDeclaredMethod finds private methods too, but only on that exact class
                    // and not on its superclasses.
                    Method staticInitializerMethod = staticInitializerClass.getDeclaredMethod(staticInitializerMethodName);
                    try {
                        // setAccessible lets a non-public method be called. The null receiver
                        // requires the method to be static.
                        staticInitializerMethod.setAccessible(true);
                        staticInitializerMethod.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the target method's own exception
                        // reaches the caller.
                        throw e.getCause();
                    }
            }
            return obj;
        } catch (Throwable th) {
            // Every throwable, checked ones included, is rethrown unchanged instead of wrapped.
            throw rethrow(th);
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return invoke(opcode, args);
    }

    @Override
    public void doWork() {
        invoke(215050);
    }

    /**
     * The unchecked cast to the erased type T lets a checked exception escape without a throws
     * clause. The method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
