/*
 * Wraps a byte array so that it is compared, hashed and ordered by its contents rather than by
 * reference. equals and hashCode both use the whole array, and compareTo hands off to
 * compareBytes, which orders shorter arrays first.
 */
package app.auth;

import java.util.Arrays;

public class ByteArrayWrapper implements Comparable {

    /**
     * The reference passed in is kept as it is, so changing the array afterwards also changes the
     * hash and order of a wrapper already stored in a set or map.
     */
    public final byte[] bytes;

    public ByteArrayWrapper(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int compareTo(Object another) {
        return compareBytes((ByteArrayWrapper) another);
    }

    @Override
    public boolean equals(Object obj) {
        return Arrays.equals(bytes, ((ByteArrayWrapper)obj).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        // The builder is sized for two characters per byte, and one formatted piece is appended
        // for each byte in order.
        StringBuilder stringBuilder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Both keys are worked out again on every pass, so the format pattern is also rebuilt
            // once per byte.
            int firstKey = SeedState.getKey() ^ 0xbfb472ee;
            int secondKey = PcgRandom.getInt() ^ 0xf15ea94d;
            stringBuilder.append(String.format(RandomType.decodeStringWithOffset("", (short) (firstKey ^ RandomSource.nextInt()), (short) (secondKey ^ RandomSource.nextInt())), b));
        }
        return stringBuilder.toString();
    }

    /**
     * Compares lengths first, for example 3 bytes against 5 returns -2, and only then compares
     * signed bytes one by one, so 0x80 (-128) sorts before 0x7F (127). The result is 0 only when
     * equals would also be true.
     */
    public int compareBytes(ByteArrayWrapper another) {
        if (bytes.length - another.bytes.length != 0) {
            return bytes.length - another.bytes.length;
        }
        for (int i = 0; i < bytes.length; ++i) {
            if (bytes[i] - another.bytes[i] != 0) {
                return bytes[i] - another.bytes[i];
            }
        }
        return 0;
    }
}
