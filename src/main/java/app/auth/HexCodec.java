/*
 * Converts between bytes and hexadecimal text. Encoding looks up each nibble in a 16-entry digit
 * table built once at class load. Decoding reads two characters per byte and gets each digit's
 * value by reflectively calling a static single-char method on a class and under a method name
 * both decoded at run time, then combines them as high times 16 plus low.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class HexCodec {
    /**
     * Indexed by nibble values 0 through 15 in encodeHex, so the decoded string must give at least
     * 16 bytes.
     */
    private static final byte[] HEX_DIGITS;

    static {
        short key = (short)(RandomSource3.nextInt3() ^ 0x83457A73 ^ SeedState.getKey());
        int[] chars = new int[16];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapping mapping = CharMapping.of(codePoint);
            chars[count] = mapping.fromIndex(mapping.toIndex(codePoint) - (key + key + count));
            count++;
        }
        HEX_DIGITS = new String(chars, 0, count).getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] encodeHex(byte[] bytes) {
        // Output is exactly twice the input length, high nibble first; for example, the byte 0x3C
        // writes HEX_DIGITS[3] and then HEX_DIGITS[12].
        byte[] encoded = new byte[bytes.length * 2];
        for (int i = 0; i < bytes.length; ++i) {
            byte b = bytes[i];
            // Masking before the shift keeps negative bytes in range; for example, -1 becomes 0xFF
            // and gives index 15, where a plain shift would sign-extend.
            encoded[i * 2] = HEX_DIGITS[(b & 0xFF) >>> 4];
            encoded[i * 2 + 1] = HEX_DIGITS[b & 0xF];
        }
        return encoded;
    }

    // Each digit value is resolved through a method looked up reflectively by decoded names.
    public static byte[] decodeHex(String hex) throws Throwable {
        // An odd length makes the last charAt(i + 1) throw StringIndexOutOfBoundsException, even
        // though len / 2 rounds down.
        int len = hex.length();
        byte[] bytes = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            char first = hex.charAt(i);
            short key1 = (short)(MersenneTwister.nextInt() ^ 0xFFFFB3F4);
            short key2 = (short)(MersenneTwister.nextInt() ^ 0xFFFF8B08);
            int[] classNameChars = new int[5];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapping mapping = CharMapping.of(codePoint);
                classNameChars[count] = mapping.fromIndex(key1 + count + mapping.toIndex(codePoint) + key2);
                count++;
            }
            Class<?> codecClass = Class.forName(new String(classNameChars, 0, count));
            Class[] parameterTypes = {char.class};
            Object[] arguments = {first};
            // The method is looked up by name with a single char parameter and invoked with a null
            // receiver, so it must be static; setAccessible allows a private method.
            Method digitMethod = codecClass.getDeclaredMethod(OffsetDecoder.decode("", (short)(RandomSource2.nextInt2() ^ 0x799D)), parameterTypes);
            Object result;
            try {
                digitMethod.setAccessible(true);
                result = digitMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping lets callers see the digit method's own exception rather than the
                // reflective wrapper.
                throw e.getCause();
            }
            int value = (Integer)result;
            Object[] nextArguments = new Object[1];
            char second = hex.charAt(i + 1);
            Class<?> nextCodecClass = Class.forName(PairDecoder.decode("", (short)(MersenneTwister.nextInt() ^ 0xFFFF8348), (short)(MersenneTwister.nextInt() ^ 0xFFFFED24)));
            Class[] nextParameterTypes = {char.class};
            nextArguments[0] = second;
            Method nextDigitMethod = nextCodecClass.getDeclaredMethod(TableDecoder.decode("", (short)(RandomSource3.nextInt3() ^ 0xC8A)), nextParameterTypes);
            Object nextResult;
            try {
                nextDigitMethod.setAccessible(true);
                nextResult = nextDigitMethod.invoke(null, nextArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int nextValue = (Integer)nextResult;
            // Example: digit values 3 and 12 give 3 * 16 + 12 = 60; the byte cast keeps only the
            // low eight bits if a digit method returns a value outside 0 to 15.
            bytes[i / 2] = (byte)(value * 16 + nextValue);
        }
        return bytes;
    }

    /**
     * Digits map by subtraction: '7' minus 48 gives 7, c minus 55 sends 'A' to 10, and c minus 87
     * sends 'a' to 10.
     */
    private static int hexValue(char c) {
        if ('0' <= c && c <= '9') {
            return c - 48;
        }
        // The bounds of this range and the next are computed at each call, not fixed constants.
        if ((PcgRandom.getInt() ^ 0xA2894B97) <= c && c <= (RandomSource3.nextInt3() ^ 0x83455EE3)) {
            return c - 55;
        }
        if ((MersenneTwister.nextInt() ^ 0xF15EA4B7) <= c && c <= 'f') {
            return c - 87;
        }
        // Any character outside the three ranges gets this value computed at run time rather than
        // an exception.
        return SeedState.getKey() ^ 0x8FEC9E76;
    }
}
