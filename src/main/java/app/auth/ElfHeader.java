/*
 * Parses a binary header from an EndianDataInput. It checks a four-byte magic, then reads two
 * bytes that set the stream's byte order and swapping, and requires a following byte equal to 1.
 * It then reads the remaining fixed fields one after another. A bad magic or a bad version byte
 * ends construction with an IOException whose message is built from coded characters.
 */
package app.auth;

import java.io.IOException;

public class ElfHeader {
    public final boolean hasSignature;
    public final boolean hasVersion;
    public final short height;
    public final int offset;
    public final byte type;
    public final byte[] data;
    public final short width;
    public final long address;
    public final long entry;
    public final int flags;
    public final short align;
    public final short extra;
    public final short count;
    public final short kind;
    public final long size;
    public final short link;
    public final short info;

    /**
     * Reads are strictly sequential, so the assignments below must keep this order. Moving one
     * shifts every value read after it.
     */
    public ElfHeader(EndianDataInput input) throws IOException {
        if (!isElfMagic(input)) {
            // Builds the error text code by code: each code from the reader has a
            // position-dependent key subtracted before its SymbolKind maps it back, and the buffer
            // holds at most fifteen codes.
            int baseKey = MessageSeed.value() ^ 0x8fecb499;
            int stepKey = SuffixSeed.value() ^ 0x5d76c65a;
            short base = (short) (baseKey ^ DispatchSeed.value());
            short step = (short) (stepKey ^ DispatchSeed.value());
            int[] iArr = new int[15];
            CharCodeReader charCodeReader = new CharCodeReader("");
            int i = 0;
            while (charCodeReader.hasNext()) {
                int nextChar = charCodeReader.nextChar();
                SymbolKind forCode = SymbolKind.forCode(nextChar);
                iArr[i] = forCode.mapValue(forCode.valueOffset(nextChar) - (i * step ^ base));
                i++;
            }
            throw new IOException(new String(iArr, 0, i));
        }
        boolean z = false;
        if (input.readByteValue() == 2) {
            z = true;
        }
        this.hasSignature = z;
        // The byte order is set before any multi-byte read, so width, height and all later fields
        // use the order this byte announces.
        input.setBigEndian(z);
        boolean z2 = input.readByteValue() == 2;
        this.hasVersion = z2;
        input.setSwapping(z2);
        // Any value other than 1 aborts with an IOException built the same way, except that the
        // key also mixes in a DecodeTable entry chosen by position.
        if (input.readByteValue() != 1) {
            int baseKey = HeaderSeed.value() ^ 0xa89cf512;
            int stepKey = VersionSeed.value() ^ 0x8345425a;
            short base = (short) (baseKey ^ VersionSeed.value());
            short step = (short) (stepKey ^ VersionSeed.value());
            int[] iArr3 = new int[23];
            CharCodeReader charCodeReader2 = new CharCodeReader("");
            int i2 = 0;
            while (charCodeReader2.hasNext()) {
                int nextChar2 = charCodeReader2.nextChar();
                SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
                iArr3[i2] = forCode2.mapValue(forCode2.valueOffset(nextChar2)
                        - (DecodeTable.keys[i2 % DecodeTable.keys.length] ^ i2 * step + base));
                i2++;
            }
            throw new IOException(new String(iArr3, 0, i2));
        }
        this.type = input.readByteValue();
        // The length of this byte block comes from a seed-derived value rather than from the
        // stream.
        this.data = input.readBytes(HeaderSeed.value() ^ 0xa89cdef7);
        this.width = input.readShortValue();
        this.height = input.readShortValue();
        this.offset = input.readIntValue();
        this.size = input.readUnsignedInt();
        this.address = input.readUnsignedInt();
        this.entry = input.readUnsignedInt();
        this.flags = input.readIntValue();
        this.align = input.readShortValue();
        this.extra = input.readShortValue();
        this.count = input.readShortValue();
        this.kind = input.readShortValue();
        this.link = input.readShortValue();
        this.info = input.readShortValue();
    }

    /**
     * Compares two bytes against literals and two against seed-derived values, one of them at a
     * seed-derived index. Because of && short-circuiting, a short read returns false before any
     * byte is compared.
     */
    private static boolean isElfMagic(EndianDataInput endianDataInput) throws IOException {
        int length = DispatchSeed.value() ^ 0xf15ea4d2;
        byte[] bArr = new byte[length];
        return endianDataInput.read(bArr) == length && bArr[0] == (MagicSeed.value() ^ 0xbfb418f7) && bArr[1] == 69
                && bArr[ByteLoader.nextLong() ^ 0xe285f1b6] == 76 && bArr[3] == (HeaderSeed.value() ^ 0xa89cdeb9);
    }
}
