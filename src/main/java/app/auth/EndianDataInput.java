/*
 * Reads shorts, ints, longs and byte arrays from a buffered random-access file. Multi-byte values
 * are assembled from read() with the first byte in the low bits, then byte-reversed when swapping
 * is on. The bigEndian flag changes only how readUnsignedInt reads. Both flags start false and can
 * be set at any time.
 */
package app.auth;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class EndianDataInput extends BufferedRandomAccessFile {

    private boolean swapping = false;

    private boolean bigEndian = false;

    public EndianDataInput(File file, int bufferSize) throws FileNotFoundException {
        super(file, bufferSize);
    }

    public EndianDataInput(File file) throws FileNotFoundException {
        super(file);
    }

    private short swapShort(short value) {
        // For example, 0x1234 becomes 0x0034 | 0x3400, giving 0x3412. The 0xff mask drops the high
        // bits that >>> brings down from a negative short promoted to int.
        return (short)((value >>> 8) & 0xff | (value << 8));
    }

    private int swapInt(int value) {
        // For example, 0x11223344 turns its low half into 0x4433 placed on top and its high half
        // into 0x2211 below, giving 0x44332211. The 0xffff mask stops a negative short from
        // filling the top half.
        return (swapShort((short)value)<<16) | (swapShort((short)(value>>>16)) & 0xffff);
    }

    private long swapLong(long value) {
        long mask = RandomSource.nextLong() ^ 0x3cb056dd404be777L;

        long high = (value >>> 32);
        long low = (value & 0xffffffffL);

        low = (long)swapInt((int)low) << 32;
        high = swapInt((int)high) & mask;

        return low | high;
    }

    public void setBigEndian(boolean value) {
        bigEndian = value;
    }

    public boolean isBigEndian() {
        return bigEndian;
    }

    public void setSwapping(boolean value) {
        swapping = value;
    }

    public boolean isSwapping() {
        return swapping;
    }

    public short readShortValue() throws IOException {
        short value = 0;
        // The first byte read lands in the low bits, so reading 0x34 then 0x12 yields 0x1234
        // before any swap.
        value |= read();
        value |= (read() << 8);

        if (swapping) {
            value = swapShort(value);
        }
        return value;
    }

    public int readIntValue() throws IOException {
        int value = 0;
        value |= read();
        value |= (read() << 8);
        value |= (read() << 16);
        value |= (read() << 24);

        if (swapping) {
            value = swapInt(value);
        }
        return value;
    }

    public long readLongValue() throws IOException {
        long value = 0;
        value |= read();
        value |= (read() << 8);
        value |= (read() << 16);
        value |= (read() << 24);

        // Keeps the first four bytes as the low half and clears the upper bits that sign extension
        // sets when the fourth byte is 0x80 or higher.
        long lower = value & 0xffffffffL;

        value = 0;
        value |= read();
        value |= (read() << 8);
        value |= (read() << 16);
        value |= (read() << 24);

        value = lower | (value << (SeedState.getKey() ^ 0xe7a92041));

        if (swapping) {
            value = swapLong(value);
        }
        return value;
    }

    public byte readByteValue() throws IOException {
        return (byte)read();
    }

    public byte[] readBytes(int length) throws IOException {
        byte[] data = new byte[length];
        int read = read(data);

        // A short read is treated as an error rather than returned as a partial result, and the
        // message carries both the requested and the actual counts.
        if (read != length) {
            String msg = SdkInitializer.decodeString("", (short)(PcgRandom.getInt() ^ 0xa28917c7 ^ PcgRandom.getInt()));
            throw new IOException(msg + length + DeviceIntegrityChecks.decode("", (short)(EntropySource.computeIntValue() ^ 0xe285f748 ^ RandomSource2.nextInt2())) + read);
        }

        return data;
    }

    public long readUnsignedInt() throws IOException {
        // With bigEndian set this reads eight bytes through readLongValue. Otherwise it reads four
        // bytes and widens them to unsigned, so 0xFFFFFFFF gives 4294967295 rather than -1.
        return bigEndian ? readLongValue() : readIntValue() & 0xffffffffL;
    }
}
