/*
 * Little-endian conversions between ints, longs and byte arrays, plus array reversal and
 * comparison. Each public method forwards a fixed code to dispatchCodec, which selects the
 * conversion. A code that matches no case returns null, and the unboxing casts in the int and
 * boolean methods then throw NullPointerException.
 */
package app.auth;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Objects;

public class ByteCodec2 {
    private ByteCodec2() {
    }

    public static byte[] intToBytes(int input) {
        return (byte[]) dispatchCodec(242603, input);
    }

    public static int bytesToInt(byte[] input) {
        return (int) dispatchCodec(47527, new Object[]{input});
    }

    private static byte[] reverseBytes(byte[] input) {
        return (byte[]) dispatchCodec(137560, new Object[]{input});
    }

    public static byte[] longToBytes(long input) {
        return (byte[]) dispatchCodec(5009, input);
    }

    public static boolean bytesEqual(byte[] a, byte[] b) {
        return (boolean) dispatchCodec(112547, a, b);
    }

    public static int readInt(ByteArrayReader reader) throws IOException {
        return (int) dispatchCodec(22512, reader);
    }

    public static int hashToInt(byte[] input) {
        return (int) dispatchCodec(240100, new Object[]{input});
    }

    // Routes a call by its code modulo the dispatch key.
    public static Object dispatchCodec(int action, Object... args) {
        try {
            switch (action % (EntropySource.computeIntValue() ^ 0xf15ead13)) {
                case 4:
                    byte[] input = (byte[]) args[0];
                    // Only exactly four bytes are accepted, with byte 0 lowest:
                    // {0x01,0x00,0x00,0x00} gives 1 and {0x00,0x00,0x00,0x80} gives
                    // Integer.MIN_VALUE.
                    if (input.length != 4) {
                        throw new IllegalArgumentException(DeviceIntegrityChecks.decodeString("", (short) (PcgRandom.getInt() ^ 0x7af8), (short) (PcgRandom.getInt() ^ 0x6cf1)));
                    }
                    return (input[0] & 0xFF) |
                            ((input[1] & 0xFF) << 8) |
                            ((input[2] & 0xFF) << 16) |
                            ((input[3] & 0xFF) << 24);
                case 2:
                    byte[] array1 = (byte[]) args[0];
                    byte[] array2 = (byte[]) args[1];
                    // Different lengths give false, but the loop still checks every index of the
                    // shorter array without stopping at the first mismatch.
                    boolean equal = array1.length == array2.length;
                    for (int i = 0; i < array1.length && i < array2.length; i++) {
                        equal &= array1[i] == array2[i];
                    }
                    return equal;
                case 3:
                    // Reads two bytes from the reader and passes them to bytesToInt; an
                    // IOException from the reader leaves through the catch below unwrapped.
                    byte[] data = ((ByteArrayReader) args[0]).readBytes(2);
                    return ByteCodec2.bytesToInt(data);
                case 6:
                    int value = (int) args[0];
                    byte[] result = new byte[2];
                    // Keeps only the low 16 bits, low byte first, so 0x1234 becomes {0x34,0x12}.
                    result[0] = (byte) (value & 0xFF);
                    result[1] = (byte) ((value & 0xFF00) >> 8);
                    return result;
                case 7:
                    long longValue = (Long) args[0];
                    return new byte[]{};
                case 8:
                    byte[] data2 = (byte[]) args[0];
                    // BigInteger(1, ...) treats the reversed array as an unsigned big-endian
                    // magnitude, and intValue keeps its low 32 bits. A null array fails at
                    // requireNonNull.
                    return new BigInteger(1, ByteCodec2.reverseBytes(Objects.requireNonNull(data2))).intValue();
                case 5:
                    byte[] reversed = (byte[]) args[0];
                    byte[] output = new byte[reversed.length];
                    // Copies into a new array in reverse order, so {1,2,3} becomes {3,2,1} and the
                    // input is left untouched.
                    for (int idx = 0; idx < reversed.length; idx++) {
                        output[reversed.length - 1 - idx] = reversed[idx];
                    }
                    return output;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never completes; it only lets the catch
            // block end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static byte[] toBytes(long p0) {
        // Writes the low 32 bits low byte first and drops the upper 32, so 0x1_0000_0002L gives
        // {2,0,0,0}.
        return new byte[]{(byte) p0, (byte) (p0 >> 8), (byte) (p0 >> 16), (byte) (p0 >> 24)};
    }
}
