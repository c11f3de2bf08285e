/*
 * Injectable TimedTask whose doWork loads a class by a name built at runtime. It rebuilds a method
 * name character by character, then calls that static no-argument method reflectively. Failures
 * from the lookup or from the method itself surface unchanged to the caller.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class StringNamedMethodRunner implements TimedTask {
    @Inject
    StringNamedMethodRunner() {
    }

    /**
     * All work is skipped, and null returned, unless the reduced method code leaves 2465.
     */
    private Object invokeNamedMethod(int method, Object... args) {
        try {
            if (method % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
            Class<?> cls = Class.forName(DeviceIntegrityChecks.decode("", (short) (PcgRandom.getInt() ^ 9440)));
            // Both shorts come from MersenneTwister.nextInt() XOR fixed constants and shift every
            // character of the name.
            short nextInt = (short) (MersenneTwister.nextInt() ^ 40581);
            short nextInt2 = (short) (MersenneTwister.nextInt() ^ 57691);
            // Decodes the name of the method to invoke.
            int[] codePoints = new int[1];
            CharCodeReader charCodeReader = new CharCodeReader("");
            int i = 0;
            while (charCodeReader.hasNext()) {
                int nextChar = charCodeReader.nextChar();
                SymbolKind forCode = SymbolKind.forCode(nextChar);
                // Each code point is offset by both shorts plus its index i, so a repeated stored
                // character yields different results at different positions.
                codePoints[i] = forCode.mapValue((forCode.valueOffset(nextChar) - (nextInt + i)) - nextInt2);
                i++;
            }
            // Only the first i entries form the name, and the lookup asks for a method with no
            // parameters.
            Method declaredMethod = cls.getDeclaredMethod(new String(codePoints, 0, i), new Class[0]);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // Rethrows the invoked method's own exception instead of the reflection wrapper.
                throw e.getCause();
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public Object invoke(int method, Object... args) {
        return invokeNamedMethod(method, args);
    }

    @Override
    public void doWork() {
        invokeNamedMethod(207547, new Object[0]);
    }

    /**
     * The generic cast lets checked throwables escape without being declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
