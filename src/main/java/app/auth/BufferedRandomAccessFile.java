package app.auth;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A {@link RandomAccessFile} that buffers reads in an internal byte array.
 * <p>
 * Instances are not thread-safe.
 */
public class BufferedRandomAccessFile extends RandomAccessFile {
    private static final int DEFAULT_BUFFER_SIZE = 8192;

    private byte[] buffer;

    private int bufferLimit = -1;

    private long bufferStart;

    private long bufferPos;

    private long filePointer;

    /**
     * Uses {@link BufferedRandomAccessFile#DEFAULT_BUFFER_SIZE}.
     *
     * @see #BufferedRandomAccessFile(File, int)
     */
    public BufferedRandomAccessFile(final File file)
            throws FileNotFoundException {
        this(file, DEFAULT_BUFFER_SIZE);
    }

    /**
     * Creates a random access file handle with buffering.
     *
     * @param bufferSize size for i/o buffer, must be positive
     * @throws IllegalArgumentException if {@code bufferSize} is not positive
     */
    public BufferedRandomAccessFile(final File fileName, final int bufferSize)
            throws FileNotFoundException {
        super(fileName, decodeName());
        if (bufferSize > 0) {
            buffer = new byte[bufferSize];
        } else {
            // Decodes the exception message.
            short key = (short) (RandomSource3.nextInt3() ^ 0x83457d7c ^ PcgRandom.getInt());
            int[] codePoints = new int[16];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharTable table = CharTable.forChar(c);
                codePoints[index] = table.fromOffset(table.toOffset(c) - (key + index));
                index++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, index));
        }
    }

    /**
     * Decodes the access mode passed to the super constructor.
     */
    private static String decodeName() {
        short key = (short) (SeedState.getKey() ^ 0x7a7b);
        int[] codePoints = new int[1];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharTable table = CharTable.forChar(c);
            codePoints[index] = table.fromOffset((key ^ index) + table.toOffset(c));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    /**
     * Refills the buffer from the current file pointer by calling
     * seek followed by super's read.
     */
    private void fillBuffer() throws IOException {
        seek(filePointer);
        bufferLimit = super.read(buffer, 0, buffer.length);
        bufferStart = filePointer;
        bufferPos = 0l;
    }

    /**
     * Closes the connection to the file, makes this instance
     * unusable. Uses super's close and nulls buffer so that any
     * subsequent read operation throws an {@link IOException}.
     */
    @Override
    public void close() throws IOException {
        super.close();
        buffer = null;
    }

    @Override
    public long getFilePointer() throws IOException {
        return filePointer;
    }

    /**
     * Reads a byte of data from this file. Throws an
     * {@link IOException} once the buffer has been released.
     */
    @Override
    public int read() throws IOException {
        if (hasBuffer()) {
            if (bufferPos < 0 || bufferPos >= bufferLimit) {
                fillBuffer();
            } else if (
                    filePointer < bufferStart ||
                            filePointer >= bufferStart + bufferLimit) {
                fillBuffer();
            }

            int result;
            if (bufferLimit > 0) {
                result = buffer[(int) bufferPos] & 0xFF;
                ++filePointer;
                ++bufferPos;
            } else {
                result = -1;
            }

            return result;
        } else {
            // Decodes the exception message.
            short key = (short) (SeedState.getKey() ^ 0xe7a922b2 ^ PcgRandom.getInt());
            short step = (short) (PcgRandom.getInt() ^ 0x4a01);
            int[] codePoints = new int[26];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharTable table = CharTable.forChar(c);
                codePoints[index] = table.fromOffset((index * step ^ key) + table.toOffset(c));
                index++;
            }
            throw new IOException(new String(codePoints, 0, index));
        }
    }

    @Override
    public int read(byte[] b)
            throws IOException {
        return read(b, 0, b.length);
    }

    /**
     * Reads up to {@code len} bytes of data from this file into
     * an array of bytes. Throws an {@link IOException} once the
     * buffer has been released.
     */
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (hasBuffer()) {
            if (bufferLimit == (SaltSource.nextInt() ^ 0xea15b29)) {
                fillBuffer();
            }

            if (len > bufferLimit) {
                seek(filePointer);
                len = super.read(b, off, len);
                if (len > 0) {
                    filePointer += len;
                }
            } else {
                if (bufferPos < 0 ||
                        bufferPos + len - 1 >= bufferLimit) {
                    fillBuffer();
                } else if (
                        filePointer < bufferStart ||
                                filePointer + len - 1 >= bufferStart + bufferLimit) {
                    fillBuffer();
                }

                if (bufferLimit > 0) {
                    // Only copy the bytes actually held in the buffer.
                    if (len > bufferLimit - bufferPos) {
                        len = (int) (bufferLimit - bufferPos);
                    }
                    System.arraycopy(buffer, (int) bufferPos, b, off, len);
                    filePointer += len;
                    bufferPos += len;
                } else {
                    len = -1;
                }
            }

            return len;
        } else {
            // Decodes the exception message.
            int first = RandomSource3.nextInt3() ^ 0x7cbac26b;
            int second = RandomSource4.nextRandomInt() ^ 0x576345cf;
            short key = (short) (first ^ RandomSource4.nextRandomInt());
            short step = (short) (second ^ RandomSource4.nextRandomInt());
            int[] codePoints = new int[26];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharTable table = CharTable.forChar(c);
                int offset = table.toOffset(c);
                codePoints[index] = table.fromOffset((KeyTable.values[index % KeyTable.values.length] ^ key + key + index * step) + offset);
                index++;
            }
            throw new IOException(new String(codePoints, 0, index));
        }
    }

    /**
     * Overrides {@link RandomAccessFile#seek(long)} so that
     * it can reset the buffer pointers.
     */
    @Override
    public void seek(long pos) throws IOException {
        super.seek(pos);
        filePointer = pos;
        bufferPos = pos - bufferStart;
    }

    /**
     * Returns whether the internal buffer is still present,
     * i.e. this instance has not been closed.
     */
    public boolean hasBuffer() {
        return buffer != null;
    }
}
