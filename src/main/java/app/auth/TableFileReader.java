package app.auth;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.TreeMap;

public class TableFileReader {

    private boolean bigEndian;
    private boolean swapBytes;
    private RandomAccessFile file;

    private long swapLong(long value) {
        long part1 = swapInt((int) value);
        int shift = PcgRandom.getInt() ^ 0xa2894bf6;
        long part2 = swapInt((int) (value >>> shift));
        return (part1 << shift) | part2;
    }

    private short swapShort(short value) {
        return (short) ((value >>> 8 & 0xFF) | ((value << 8)));
    }

    private long readOffset() throws IOException {
        return bigEndian ? readLongValue() : readIntValue();
    }

    private boolean checkMagic() throws IOException {
        int length = RandomSource4.nextRandomInt() ^ 0xa89cdefb;
        byte[] magic = new byte[length];
        return file.read(magic) == length &&
                magic[0] == (MersenneTwister.nextInt() ^ 0xf15ea4a9) &&
                magic[1] == 69 &&
                magic[RandomSource4.nextRandomInt() ^ 0xa89cdefd] == (PcgRandom.getInt() ^ 0xa2894b9a) &&
                magic[RandomSource3.nextInt3() ^ 0x83455ea6] == 70;
    }

    private short readUnsignedShort() throws IOException {
        short value = file.readShort();
        return swapBytes ? value : swapShort(value);
    }

    private long readLongValue() throws IOException {
        long value = file.readLong();
        return swapBytes ? value : swapLong(value);
    }

    private int readIntValue() throws IOException {
        int value = file.readInt();
        return swapBytes ? value : swapInt(value);
    }

    private byte[] readBytes(int length) throws IOException {
        byte[] bytes = new byte[length];
        file.read(bytes);
        return bytes;
    }

    private int swapInt(int value) {
        return ((swapShort((short) value) << 16)) |
                swapShort((short) (value >>> 16)) & 0xFFFF;
    }


    public int locateEntry(File file, ByteArrayWrapper[] bytes) {
        try (BufferedRandomAccessFile rf = new BufferedRandomAccessFile(file)) {
            this.file = rf;
            if (!checkMagic()) return -1;
            bigEndian = (this.file.read() == 2);
            swapBytes = (this.file.read() == 2);
            if (this.file.read() != 1) return -1;
            this.file.read();
            readBytes(8);
            readUnsignedShort();
            readUnsignedShort();
            readBytes(4);
            readOffset();
            readOffset();
            long segOff = readOffset();
            readIntValue();
            readUnsignedShort();
            readUnsignedShort();
            readUnsignedShort();
            readUnsignedShort();
            short segCount = readUnsignedShort();
            short preSeg = readUnsignedShort();
            this.file.seek(segOff);
            Map<Long, Long> res = new TreeMap<>();
            for (int i = 0; i < segCount; i++) {
                readIntValue();
                int type = readIntValue();
                readOffset();
                readOffset();
                long off = readOffset();
                long util = readOffset();
                readIntValue();
                readIntValue();
                readOffset();
                readOffset();
                if (type == 3 && i != preSeg) {
                    res.put(off, util);
                }
            }
            int[][] out = ReflectiveLoader.buildFailureTable(bytes);
            for (Map.Entry<Long, Long> entry : res.entrySet()) {
                long tmp = this.file.getFilePointer();
                this.file.seek(entry.getKey());
                int find= KmpSearch.searchFile(this.file, bytes, out, entry.getValue());
                if (find != -1) return find;
                this.file.seek(tmp);
            }
            return -1;
        } catch (Throwable ignore) {} finally {
            this.file = null;
        }
        return -1;
    }

}
