package app.auth;

import java.io.IOException;

/**
 * Encapsulates the layout of a block-structured binary.
 */
public class BlockLayout {

    /**
     * Size of long in bytes.
     */
    public static final int LONG_BYTES = Long.SIZE / Byte.SIZE;

    /**
     * Size of header in bytes.
     */
    public static final int HEADER_BYTES = 2 * LONG_BYTES;

    /**
     * Block size
     */
    public final int blockSize;

    /**
     * Data start.
     */
    public final long start;

    /**
     * Data end
     */
    public final long end;

    /**
     * Block count.
     */
    public final int count;

    /**
     * Creates a new instance of {@link BlockLayout}.
     *
     * @param headerBytes bytes to read the header from
     * @param blockSize block size
     * @param useLittleEndian should use little or big endian
     * @param isSigned should use signed or unsigned types
     * @throws IOException any error reading data
     */
    public BlockLayout(byte[] headerBytes, int blockSize, boolean useLittleEndian, boolean isSigned) throws IOException {

        // Read header
        EndianDataInputStream header = new EndianDataInputStream(headerBytes, useLittleEndian, isSigned);
        this.blockSize = blockSize;
        this.start = header.readUnsignedInt();
        this.end = header.readUnsignedInt();
        this.count = (int) ((end - start) / blockSize);

    }

}
