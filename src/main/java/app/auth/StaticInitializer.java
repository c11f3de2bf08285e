/*
 * Scheduled task that runs a static, no-argument method chosen by name through reflection. It gets
 * the class name from SecurityChecks.decodeStringWithOffset and builds the method name from a
 * code-point reader. Once the method is loaded and made accessible, it is invoked with no
 * receiver. Failures are rethrown unchecked.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class StaticInitializer implements TimedTask {
    @Inject
    StaticInitializer() {
    }

    private Object invoke(int opcode, Object... args) {
        try {
            // Never assigned, so invoke returns null whenever it completes normally.
            Object obj = null;
            switch (opcode % (0xF15EAD13 ^ MersenneTwister.nextInt())) {
                case 2465:
                    String classname = SecurityChecks.decodeStringWithOffset("", (short) (RandomSource2.nextInt2() ^ 0x4f8c), (short) (RandomSource2.nextInt2() ^ 0x564f));
                    Class<?> staticInitializerClass = Class.forName(classname);

                    short seed = (short) (OffsetSource.nextInt() ^ 0x6b1e);
                    // The buffer holds one code point. A second one would raise
                    // ArrayIndexOutOfBoundsException.
                    int[] codePoints = new int[1];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is shifted back by a KeyTable entry, picked cyclically
                        // by position and XORed with the seed plus the position.
                        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.values[index % KeyTable.values.length] ^ seed + index));
                        index++;
                    }
                    String methodName = new String(codePoints, 0, index);
                    Method staticInitializerMethod = staticInitializerClass.getDeclaredMethod(methodName);

                    try {
                        staticInitializerMethod.setAccessible(true);
                        // Passing null as the argument array means no arguments. The null receiver
                        // requires a static method.
                        staticInitializerMethod.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the method's own exception propagates.
                        throw e.getCause();
                    }
            }
            return obj;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return invoke(opcode, args);
    }

    @Override
    public void doWork() {
        invoke(47483);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to the erased type T rethrows any throwable, checked ones included, without
        // declaring it.
        throw (T) th;
    }
}
