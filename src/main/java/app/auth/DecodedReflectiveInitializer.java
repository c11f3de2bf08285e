/*
 * A background task whose work builds a class name from an encoded character sequence, looks up a
 * declared no-argument method on that class by a second decoded name, and invokes it statically
 * through reflection. The work happens only when the call code's remainder under the shared
 * run-time divisor is 2465. Any exception, including the cause of a failed invocation, is rethrown
 * unchecked through a generic helper.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class DecodedReflectiveInitializer implements TimedTask {
    @Inject
    DecodedReflectiveInitializer() {
    }

    // Runs the operation selected by the remainder of the call code.
    private Object dispatch(int i, Object... args) {
        try {
            if (i % (MersenneTwister.nextInt() ^ -245453549) != 2465) {
                return null;
            }
            // The shift starts from a run-time value and is XORed with the position, so each
            // character is offset differently.
            short key = (short) (EntropySource.computeIntValue() ^ 42932);
            // The decoded class name holds at most five code points.
            int[] codes = new int[5];
            CharCodeReader charCodeReader = new CharCodeReader("");
            int length = 0;
            while (charCodeReader.hasNext()) {
                int nextChar = charCodeReader.nextChar();
                SymbolKind forCode = SymbolKind.forCode(nextChar);
                codes[length] = forCode.mapValue(forCode.valueOffset(nextChar) - (key ^ length));
                length++;
            }
            String className = new String(codes, 0, length);
            Method declaredMethod = Class.forName(className).getDeclaredMethod(SdkInitializer.decodeString("", (short) (RandomSource.nextInt() ^ 4283)), new Class[0]);
            try {
                declaredMethod.setAccessible(true);
                // The null target requires the method to be static.
                declaredMethod.invoke(null, new Object[0]);
                return null;
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the invoked method's own
                // exception.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            rethrow(thrown);
            // Never reached, because rethrow always throws; it tells the language that this path
            // ends.
            throw null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void doWork() {
        dispatch(220052, new Object[0]);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes unchanged without a throws
        // clause.
        throw (T) thrown;
    }
}
