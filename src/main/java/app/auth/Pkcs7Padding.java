/*
 * Applies and checks PKCS#7-style block padding. decode pads a buffer up to the next block
 * boundary with bytes that each equal the pad length, and checksum validates such padding and
 * returns the unpadded length. decrypt strips padding by asking a reflectively located method for
 * that length. Exceptions raised by the reflection lookups and by the invoked methods are rethrown
 * unchecked through sneakyThrow.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Pkcs7Padding implements ByteCodec3 {
    public static final int MIN_BLOCK_SIZE = 2;
    public static final int MAX_BYTE = 0xff;

    /**
     * Looks up a public byte[] method by a decoded class and method name, invokes it on this
     * object with arr, and truncates arr to the Integer it returns. An exception thrown inside the
     * invoked method is unwrapped, so the original cause propagates.
     */
    @Override
    public byte[] decrypt(byte[] arr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            Class<?> type = Class.forName(ReflectiveLoader2.decodeString("", (short) (SeedState.getKey() ^ 0x232e), (short) (SeedState.getKey() ^ 0x2fd5)));
            Method method = type.getMethod(SecurityChecks.decodeStringWithOffset("", (short) (MersenneTwister.nextInt() ^ 0xea10762 ^ EntropySource.computeIntValue()), (short) (EntropySource.computeIntValue() ^ 0xffffe014)), byte[].class);
            Object ifield;
            try {
                method.setAccessible(true);
                ifield = method.invoke(this, arr);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            return Arrays.copyOf(arr, (Integer) ifield);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rejects values above 0xff, or below a computed lower bound, with IllegalArgumentException.
     */
    public static void checkByte(int b) {
        if (b > MAX_BYTE || b < (RandomSource2.nextInt2() ^ 0x7013618b)) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Before padding, a static method with an int parameter is found reflectively and invoked with
     * blockSize. An exception it throws is unwrapped and propagates, so padding only happens if
     * that call completes.
     */
    @Override
    public byte[] decode(byte[] arr, int offset, int blockSize)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            short classKey = (short) (RandomSource3.nextInt3() ^ 0x7cbacc78 ^ MersenneTwister.nextInt());
            int[] classChars = new int[5];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.nextCodePoint();
                CharMapper mapper = CharMapper.of(codePoint);
                classChars[classLength] = mapper.fromValue(mapper.toValue(codePoint) - (classKey + classLength));
                classLength++;
            }
            Class<?> class1 = Class.forName(new String(classChars, 0, classLength));
            short methodKey = (short) (MersenneTwister.nextInt() ^ 0xf15eefb1 ^ KeyState.value());
            short methodStep = (short) (KeyState.value() ^ 0x2a42);
            int[] methodChars = new int[1];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.nextCodePoint();
                CharMapper mapper = CharMapper.of(codePoint);
                methodChars[methodLength] = mapper.fromValue((methodLength * methodStep ^ methodKey) + mapper.toValue(codePoint));
                methodLength++;
            }
            Method mtd2 = class1.getDeclaredMethod(new String(methodChars, 0, methodLength), int.class);
            try {
                mtd2.setAccessible(true);
                mtd2.invoke(null, blockSize);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }

            // With a non-negative offset and a positive blockSize, the pad length lies between 1
            // and blockSize. For example, offset 13 and blockSize 8 give 8 - 5 = 3, a new size of
            // 16, and bytes 13 to 15 set to 3. Offset 16 adds a full block of eight 8s, giving
            // size 24.
            final int padByte = blockSize - (offset % blockSize);
            final int newSize = offset + padByte;
            // The copy can grow or shrink the array, and any data beyond newSize is dropped. When
            // the size already matches, arr is filled in place, so the caller's own array changes.
            if (arr.length != newSize) {
                arr = Arrays.copyOf(arr, newSize);
            }
            Arrays.fill(arr, offset, arr.length, (byte) padByte);
            return arr;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads the last byte as unsigned (b & 0xff) and requires the b-1 bytes before it to equal it;
     * any mismatch raises IllegalArgumentException. It then returns the length minus b. For a
     * 16-byte array ending in three 3s, the result is 13.
     */
    @Override
    public int checksum(byte[] arr) {
        final byte b = arr[arr.length - 1];
        for (int i = 1; i < (b & MAX_BYTE); ++i) {
            if (arr[arr.length - 1 - i] != b) {
                throw new IllegalArgumentException();
            }
        }
        return arr.length - (b & MAX_BYTE);
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable leave methods that do not
     * declare it. The method never returns normally; its RuntimeException return type only lets
     * callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
