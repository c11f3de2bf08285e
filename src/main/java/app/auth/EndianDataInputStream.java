/*
 * Reads fixed-size integers from a byte array, building each value little-endian from successive
 * bytes and optionally reversing the byte order afterwards. The swapBytes flag chosen at
 * construction applies to every multi-byte read. longSized makes readUnsignedInt consume eight
 * bytes instead of four. The swap helpers build on each other: the long swap uses the int swap,
 * which uses the short swap.
 */
package app.auth;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/** this class allows for little endian reads from a data stream */
public class EndianDataInputStream extends ByteArrayInputStream {

    private boolean longSized;
    private boolean swapBytes;

    public EndianDataInputStream(byte[] buffer, boolean longSized, boolean swapBytes) {
        super(buffer);
        this.longSized = longSized;
        this.swapBytes = swapBytes;
    }


    /** swap the endianness of a short */
    private short swapShort(short i) {

        // Exchanges the two bytes, so 0x1234 becomes 0x3412; the masks drop sign bits that the
        // shifts would otherwise carry over.
        return (short) (
                ((0x00ff & (i >>> 8)) ) |
                ((0xff00 & (i << 8)) )
                );
    }

    /** swap the endianness of an int */
    private int swapInt(int i) {
        int result;

        // The swapped low half becomes the high half: 0x11223344 gives 0x4433 shifted left 16,
        // then 0x2211 is ORed in, yielding 0x44332211.
        result = (0xffff & swapShort((short) i)) << 16;

        result |= (0xffff & swapShort((short) (i >>> 16)) );

        return result;
    }

    /** swap the endianness of a long */
    private long swapLong(long l) {
        long result;
        int shift = SuffixKey.value() ^ 0x701361a9;

        result = ((long) swapInt((int) l)) << shift;

        // The mask keeps the swapped high word from sign-extending over the bits placed just above
        // it.
        result |= swapInt((int) (l >>> shift)) & 0xffffffffL;

        return result;
    }


    /** read an int */
    public int readInt() throws IOException {

        int result;

        // The first byte read is the least significant. read() returns -1 past the end, and that
        // value ORed in sets every bit of the result.
        result = read () | (read() << 8) | (read() << 16) | (read() << 24);

        if (swapBytes) result = swapInt(result);

        return result;
    }

    public short readShort() throws IOException {

        short result;

        result = (short) (read () | (read() << 8));

        if (swapBytes) result = swapShort(result);

        return result;
    }

    public long readUnsignedInt() throws IOException {

        // With longSized set, the full eight-byte value is returned. Otherwise the four-byte int
        // is widened without sign extension.
        if (longSized) {
            return readLong();
        } else return readInt() & 0xffffffffL;


    }


    public byte readByte() throws IOException {
        return (byte) read();
    }


    public long readLong() throws IOException {

        long result;

        // Masking the low word stops a negative int from filling the upper 32 bits before the high
        // word is ORed in.
        result = (read () | (read() << 8) | (read() << 16) | (read() << 24)) & 0xffffffffL;

        result |= ((long)(read() | (read() << 8) | (read() << 16) | (read() << 24))) << (ShiftKey.value() ^
                0x83455e85);

        if (swapBytes)
            return swapLong(result);
        else
            return result;
    }


    public boolean isLongSized() {
        return longSized;
    }
}
