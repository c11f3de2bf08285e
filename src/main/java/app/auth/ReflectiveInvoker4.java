/*
 * Static utility that calls a private static method taking a long and an int and returning byte[].
 * The method is found by reflection, and both its class name and its method name are decoded at
 * run time. Exceptions raised inside the target are unwrapped and rethrown as their original type.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker4 {
    private ReflectiveInvoker4() {
    }

    public static byte[] callByteArrayMethod(long keySeed, int length) throws Throwable {
        Class<?> clazz = Class.forName(DeviceIntegrityChecks.decode("", (short) (SeedState.getKey() ^ 0x17c)));
        Class[] paramTypes = {long.class, int.class};
        // The array size comes from EntropySource.computeIntValue() and must be at least two for
        // the next two stores to succeed.
        Object[] args = new Object[EntropySource.computeIntValue() ^ 0xe285f1b6];
        args[0] = keySeed;
        args[1] = length;
        short shift = (short) (PcgRandom.nextInt() ^ 0xa2893116 ^ SeedState.getKey());
        short base = (short) (SeedState.getKey() ^ 0x5555);
        int[] codePoints = new int[8];
        CodePointIterator iterator = new CodePointIterator("");
        int nameLength = 0;
        // decode the obfuscated method name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Each code point is shifted back by shift plus its index plus base, so the same input
            // character decodes differently at different positions; names longer than eight code
            // points throw ArrayIndexOutOfBoundsException.
            codePoints[nameLength] = mapper.fromValue(mapper.toValue(codePoint) - (shift + nameLength) - base);
            nameLength++;
        }
        Method method = clazz.getDeclaredMethod(new String(codePoints, 0, nameLength), paramTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (byte[]) result;
    }
}
