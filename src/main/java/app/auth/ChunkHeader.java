/*
 * Holds eight immutable values (two longs, five ints and a palette list) and serves them through
 * the DisplayPngCharacteristicsDescriptor accessors. Every public method, including equals,
 * hashCode and toString, passes its own fixed id to one private dispatcher, which switches on the
 * id's remainder to pick a value or a computation. invoke exposes that same dispatcher to a
 * caller-chosen id and arguments. Only the palette is checked when the object is built.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class ChunkHeader
extends DisplayPngCharacteristicsDescriptor {
    private final long start;
    private final long end;
    private final int width;
    private final int height;
    private final int depth;
    private final int colorType;
    private final int flags;
    /**
     * Must be non-null, because equals, hashCode and toString all call into this list directly.
     */
    private final List<Rgb> palette;

    ChunkHeader(long start, long end, int width, int height, int depth, int colorType, int flags, List<Rgb> palette) {
        this.start = start;
        this.end = end;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colorType = colorType;
        this.flags = flags;
        // Only the palette can be null here, since every other parameter is a primitive. Throwing
        // aborts construction, so no instance with a null palette can exist.
        if (palette == null) {
            throw new NullPointerException(ErrorTextDecoder.decode("",
                    (short) (SecondarySeed.value() ^ 0xffffe6dc), (short) (SecondarySeed.value() ^ 0xffffed9d)));
        }
        this.palette = palette;
    }

    // All members are selected by the remainder of the id.
    private Object dispatchImpl(int id, Object... args) {
        // The id is reduced by a fixed divisor, and the remainder picks the case. Any remainder
        // without a case returns null. The typed methods below cast and unbox the result, so an id
        // that fell to the default would throw NullPointerException in them.
        switch (id % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1:
                return this.width;
            case 2:
                return this.height;
            case 3:
                return this.depth;
            case 4:
                return this.colorType;
            case 5:
                return this.end;
            case 6:
                return this.flags;
            case 7:
                return this.palette;
            case 8:
                return this.start;
            // Equality is by value against any DisplayPngCharacteristicsDescriptor, not only this
            // class. Each field is compared with one accessor of the other object in the order
            // written below, and the palettes are compared with List.equals.
            case 547: {
                Object obj = args[0];
                if (obj == this) {
                    return true;
                }
                // instanceof is false for null, so equals(null) returns false without touching
                // args further.
                if (obj instanceof DisplayPngCharacteristicsDescriptor) {
                    DisplayPngCharacteristicsDescriptor serverOptions = (DisplayPngCharacteristicsDescriptor) obj;
                    return this.start == serverOptions.getStartTime() && this.end == serverOptions.getEndTime() && this.width == serverOptions.getFlags() && this.height == serverOptions.getMaxAttempts() && this.depth == serverOptions.getVersion() && this.colorType == serverOptions.getPort() && this.flags == serverOptions.getTimeoutSeconds() && this.palette.equals(serverOptions.getPlatformEntries());
                }
                return false;
            }
            // Each value is mixed in by multiplying the running hash by 1000003 and then XOR-ing
            // the value. The hash therefore depends on both the values and their order; it starts
            // from 1, so the first step gives 1000003.
            case 1168: {
                int h = 1;
                h *= 1000003;
                // A long is folded to 32 bits by XOR-ing its high half into its low half. For
                // start = 0x100000002, start >>> 32 is 1, and 1 ^ 0x100000002 is 0x100000003; the
                // int cast keeps 3.
                h ^= (int) (this.start >>> 32 ^ this.start);
                h *= 1000003;
                h ^= (int) (this.end >>> 32 ^ this.end);
                h *= 1000003;
                h ^= this.width;
                h *= 1000003;
                h ^= this.height;
                h *= 1000003;
                h ^= this.depth;
                h *= 1000003;
                h ^= this.colorType;
                h *= 1000003;
                h ^= this.flags;
                h *= 1000003;
                return h ^= this.palette.hashCode();
            }
            // Builds the text from labels decoded at call time, interleaved with the values in the
            // order start, end, width, height, depth, colorType, flags, palette. Each label is
            // decoded into an int array whose length caps how many code points it may have; more
            // would throw ArrayIndexOutOfBoundsException.
            case 2190: {
                StringBuilder builder = new StringBuilder();
                short add = (short) (TextSeed.value() ^ 0x4beb);
                short add1 = (short) (TextSeed.value() ^ 0x5475);
                int[] codes = new int[42];
                CharCodeReader reader = new CharCodeReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    // The shift applied to each code point includes its position count, so the
                    // same input character yields different output at different positions.
                    codes[count] = kind.mapValue(add + count + kind.valueOffset(code) + add1);
                    count++;
                }
                builder.append(new String(codes, 0, count)).append(this.start)
                        .append(SeparatorDecoder.decode("", (short) (PrimarySeed.value() ^ 0x3933))).append(this.end);
                short sub = (short) (TextSeed.value() ^ 0x17ce);
                short add2 = (short) (TextSeed.value() ^ 0x796c);
                int[] codes1 = new int[11];
                CharCodeReader reader1 = new CharCodeReader("");
                int count1 = 0;
                while (reader1.hasNext()) {
                    int code = reader1.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    codes1[count1] = kind.mapValue(kind.valueOffset(code) - (sub + count1) + add2);
                    count1++;
                }
                builder.append(new String(codes1, 0, count1)).append(this.width)
                        .append(LabelDecoder.decode("", (short) (DispatchKey.value() ^ 0xffffa6c4)))
                        .append(this.height)
                        .append(FieldNameDecoder.decode("", (short) (ShiftSeed.value() ^ 0x39d8))).append(this.depth)
                        .append(KeyNameDecoder.decode("", (short) (TextSeed.value() ^ 0x60b1))).append(this.colorType);
                short sub1 = (short) (LogSeed.value() ^ 0x4ca8);
                int[] codes2 = new int[12];
                CharCodeReader reader2 = new CharCodeReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int code = reader2.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    codes2[count2] = kind.mapValue(kind.valueOffset(code) - (sub1 + count2));
                    count2++;
                }
                builder.append(new String(codes2, 0, count2)).append(this.flags);
                short mask = (short) (MaskSeed.value() ^ 0xffff8424);
                short step = (short) (MaskSeed.value() ^ 0xffffa3b9);
                int[] codes3 = new int[17];
                CharCodeReader reader3 = new CharCodeReader("");
                int count3 = 0;
                while (reader3.hasNext()) {
                    int code = reader3.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    codes3[count3] = kind.mapValue((count3 * step ^ mask) + kind.valueOffset(code));
                    count3++;
                }
                // The palette is appended through the list's own toString, and a decoded suffix
                // closes the text.
                return builder.append(new String(codes3, 0, count3)).append(this.palette)
                        .append(SuffixDecoder.decode("", (short) (PrimarySeed.value() ^ 0x3dee),
                        (short) (PrimarySeed.value() ^ 0x6eaa))).toString();
            }
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // obj travels as the single vararg, which the equality case reads back as args[0].
        return (Boolean) this.dispatchImpl(165613, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) this.dispatchImpl(203749);
    }

    @Override
    public String toString() {
        return (String) this.dispatchImpl(204771);
    }

    @Override
    public long getStartTime() {
        return (Long) this.dispatchImpl(105050);
    }

    @Override
    public long getEndTime() {
        return (Long) this.dispatchImpl(152566);
    }

    @Override
    public int getFlags() {
        return (Integer) this.dispatchImpl(117548);
    }

    @Override
    public int getTimeoutSeconds() {
        return (Integer) this.dispatchImpl(135060);
    }

    @Override
    public int getVersion() {
        return (Integer) this.dispatchImpl(210087);
    }

    @Override
    public int getMaxAttempts() {
        return (Integer) this.dispatchImpl(25012);
    }

    /**
     * Forwards any id and argument array straight to the dispatcher, so a caller can reach every
     * case, including the equality case that reads args[0].
     */
    @Override
    public Object invoke(int id, Object... args) {
        return this.dispatchImpl(id, args);
    }

    @Override
    @SerializedName(value="plte")
    public List<Rgb> getPlatformEntries() {
        return (List) this.dispatchImpl(40023);
    }

    @Override
    public int getPort() {
        return (Integer) this.dispatchImpl(212589);
    }
}
