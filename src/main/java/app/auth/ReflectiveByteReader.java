/*
 * Reads a byte array by reflectively calling a static method that takes a long and an int. The
 * class name and method name are produced at run time. The method is made accessible and invoked
 * with null as the receiver. A null result becomes an IOException, and any exception thrown by the
 * target is unwrapped and rethrown as it is.
 */
package app.auth;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveByteReader
{
    public static byte[] readBytes(long longValue, int intValue) throws IOException
    {
        try
        {
            final Class<?> type = Class.forName(ZipScanner.decodeLabel("", (short) (EntropySource.computeIntValue() ^ 0xFFFFF8EB)));
            // Both arrays are filled at indices 0 and 1, so each computed length must be at least
            // two.
            final Class<?>[] paramTypes = new Class<?>[EntropySource.computeIntValue() ^ 0xE285F1B6];
            paramTypes[0] = long.class;
            paramTypes[1] = int.class;
            final Object[] args = new Object[PcgRandom.getInt() ^ 0xA2894BD4];
            args[0] = longValue;
            args[1] = intValue;
            final short key = (short) (RandomSource.nextInt() ^ 0x4cb4);
            final int[] codes = new int[1];
            final CharCodeReader reader = new CharCodeReader("");
            int count = 0;
            while (reader.hasNext())
            {
                final int nextChar = reader.nextChar();
                final SymbolKind kind = SymbolKind.forCode(nextChar);
                codes[count] = kind.mapValue(kind.valueOffset(nextChar) - (key + count));
                ++count;
            }
            final Method method = type.getDeclaredMethod(new String(codes, 0, count), paramTypes);
            final Object result;
            try
            {
                method.setAccessible(true);
                result = method.invoke(null, args);
            }
            catch (InvocationTargetException ex)
            {
                // Unwraps the reflective wrapper so callers see the target's own exception.
                throw ex.getCause();
            }
            final byte[] array = (byte[]) result;
            if (array != null)
            {
                return array;
            }
            throw new IOException();
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * The generic cast lets a checked Throwable escape a method that declares only IOException.
     * The RuntimeException return type exists so call sites can write throw rethrow(t), although
     * this method always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T
    {
        throw (T) t;
    }

}
