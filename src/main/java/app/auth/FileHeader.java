/*
 * Reads a fixed-layout header from an EndianDataInput inside its constructor. The layout is two
 * ints, four unsigned 32-bit offsets, two int counts, then a trailer offset and length. Unsigned
 * values are widened to long so that values above Integer.MAX_VALUE stay positive.
 */
package app.auth;

import java.io.IOException;

public class FileHeader {
    public final int headerKind;
    public final int headerFlags;
    public final long ordinalOffset;
    public final long contentOffset;
    public final long idOffset;
    public final long dataOffset;
    public final int ordinalCount;
    public final int contentCount;
    public final long trailerOffset;
    public final long trailerLength;

    /**
     * Each read consumes the next field from the stream, so the statement order must match the
     * on-disk layout; an IOException aborts construction.
     */
    public FileHeader(EndianDataInput endianDataInput) throws IOException {
        this.headerKind = endianDataInput.readIntValue();
        this.headerFlags = endianDataInput.readIntValue();
        this.ordinalOffset = endianDataInput.readUnsignedInt();
        this.contentOffset = endianDataInput.readUnsignedInt();
        this.idOffset = endianDataInput.readUnsignedInt();
        this.dataOffset = endianDataInput.readUnsignedInt();
        this.ordinalCount = endianDataInput.readIntValue();
        this.contentCount = endianDataInput.readIntValue();
        this.trailerOffset = endianDataInput.readUnsignedInt();
        this.trailerLength = endianDataInput.readUnsignedInt();
    }

    /**
     * These mutable fields are not set by the constructor and start at zero.
     */
    public int offsetD;
    public int sizeB;
    public int headerVersion;
    public long offsetC;
}
