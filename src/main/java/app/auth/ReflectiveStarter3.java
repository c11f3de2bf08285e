/*
 * Injectable TimedTask whose doWork builds a class name and a method name at run time, then calls
 * that static no-argument method through reflection. Any failure reaches the caller unchecked.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveStarter3 implements TimedTask {
    @Inject
    ReflectiveStarter3() {
    }

    @Override
    public void doWork() {
        try {
            // Each code point is shifted by this key plus its position in the name.
            final short key = (short)(SeedSource.nextSeed() ^ 0x1A8E);
            final int[] codePoints = new int[5];
            final CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasMore()) {
                final int codePoint = reader.nextCodePoint();
                final GlyphTable table = GlyphTable.forCodePoint(codePoint);
                codePoints[length] = table.toCodePoint(key + length + table.toOrdinal(codePoint));
                length++;
            }
            // Loads and initializes the class; a ClassNotFoundException goes to the outer catch.
            final Class<?> forName = Class.forName(new String(codePoints, 0, length));
            final Method declaredMethod = forName.getDeclaredMethod(ProbeUtils.decodeString("", (short)(EntropySource.computeIntValue() ^ 0xFFFFA4E4)), (Class<?>[])new Class[0]);
            try {
                // Needed so that non-public methods can be invoked.
                declaredMethod.setAccessible(true);
                // The null receiver works only for a static method.
                declaredMethod.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException ex) {
                // Unwraps the exception so the caller sees what the method itself threw.
                throw ex.getCause();
            }
        }
        catch (Throwable t) {
            // Rethrows checked throwables unchanged; the declared return type lets this line be
            // written as a throw statement.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
