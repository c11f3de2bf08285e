/*
 * Calls, when doWork runs, a static method with no parameters that it finds by reflection on a
 * class whose name and method name are built at run time. dispatch acts only when the opcode's
 * remainder against a value from MersenneTwister.nextInt() equals 2465, and returns null
 * otherwise. Any failure, including one thrown by the invoked method, reaches the caller unchanged
 * through rethrow.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ClassInitializer implements TimedTask {

    @Inject
    ClassInitializer() {
    }

    private Object dispatch(int opcode, Object... args) {
        try {
            if (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
            Class<?> initializerClass = Class.forName(UnitPatterns.decodeStringWithOffset("", (short) (SeedSource.nextInt() ^ 0x6522), (short) (SeedSource.nextInt() ^ 0x4f6c)));
            short key = (short) (RandomSource4.nextRandomInt() ^ 0xffff8f2a);
            int[] codePoints = new int[1];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codePoints[index] = mapper.encode(mapper.decode(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + index));
                index++;
            }
            // A null parameter-type array asks for a method that takes no parameters.
            Method initMethod = initializerClass.getDeclaredMethod(new String(codePoints, 0, index), (Class<?>[]) null);
            try {
                // setAccessible lets the call reach the method even when it is private.
                initMethod.setAccessible(true);
                initMethod.invoke(null, (Object[]) null);
                return null;
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so that the method's own exception is what
                // propagates.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object invokeOperation(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    @Override
    public void doWork() {
        dispatch(237559);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause; the
        // declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
