/*
 * Runs a static no-argument method found by reflection. The class name and method name are decoded
 * at run time, and the method is made accessible and invoked with no receiver. An exception thrown
 * inside the target is unwrapped from InvocationTargetException and rethrown as is. Lookup
 * failures also propagate, and none of these exceptions are declared.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveCallback implements Runnable {
    @Override
    public final void run() {
        try {
            short base = (short) (ShortMask.value() ^ 0xa2890ec6 ^ IndexMask.value());
            short step = (short) (IndexMask.value() ^ 0x17a9);
            int[] chars = new int[5];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.of(code);
                // Each code point gets count*step XOR base added, so position 0 is shifted by base
                // alone.
                chars[count] = codec.toChar((count * step ^ base) + codec.toCode(code));
                count++;
            }
            Method callbackMethod = Class.forName(new String(chars, 0, count))
                    .getDeclaredMethod(SecurityChecks.decode("",
                            (short) (CodeMask.value() ^ 0xe7a9736e ^ ShortMask.value()), (short) (ShortMask.value() ^ 0x5859)),
                            null);
            try {
                // setAccessible allows a non-public method to be called, and the null receiver
                // means the target must be static.
                callbackMethod.setAccessible(true);
                callbackMethod.invoke(null, null);
                return;
            } catch (InvocationTargetException wrapperException) {
                // Rethrows the target's own exception rather than the reflection wrapper, so
                // callers see what the method actually threw.
                throw wrapperException.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
