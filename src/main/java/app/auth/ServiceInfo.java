/*
 * Value type that holds an AttestationKind, a display name, a list of PNG characteristic
 * descriptors and a list of extensions, all required to be non-null. The accessor, equals,
 * hashCode and toString overrides each pass a fixed id to compute, whose switch selects by that
 * id's remainder. equals compares against any AbstractMetadataStatement through its getters.
 * Instances can therefore equal other implementations that hold the same four values.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class ServiceInfo extends AbstractMetadataStatement {
    /**
     * These fields are final and assigned only after their null checks, so hashCode and equals
     * dereference them without checking.
     */
    private final AttestationKind header;
    private final String name;
    private final List<DisplayPngCharacteristicsDescriptor> characteristics;
    private final List<Extension> extensions;

    /**
     * Arguments are checked in parameter order. The first null one throws NullPointerException
     * with a message built by a seeded character shift, and no later field is assigned.
     */
    ServiceInfo(AttestationKind aaid, String displayName, List<DisplayPngCharacteristicsDescriptor> pngCharacteristics, List<Extension> extensions) {
        if (aaid == null) {
            short seed = (short) (MersenneTwister.nextInt() ^ 0xffffce3f);
            int[] chars = new int[20];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int index = mapper.toIndex(codePoint);
                // Java applies + before ^, so the shift is KEYS[count % length] ^ (2*seed +
                // count), added to the glyph index.
                chars[count] = mapper.fromIndex((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ seed + seed + count) + index);
                count++;
            }
            throw new NullPointerException(new String(chars, 0, count));
        }
        this.header = aaid;
        if (displayName == null) {
            short seed = (short) (JitterSource.value() ^ 0xfffff3dd);
            int[] chars = new int[14];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // Each glyph index is reduced by seed xor its position.
                chars[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed ^ count));
                count++;
            }
            throw new NullPointerException(new String(chars, 0, count));
        }
        this.name = displayName;
        if (pngCharacteristics == null) {
            short seed = (short) (PcgRandom.getInt() ^ 0x522d);
            int[] chars = new int[30];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // Here the subtracted shift is KEYS[count % length] ^ (seed + count), again
                // because + binds tighter than ^.
                chars[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ seed + count));
                count++;
            }
            throw new NullPointerException(new String(chars, 0, count));
        }
        this.characteristics = pngCharacteristics;
        if (extensions == null) {
            short seed = (short) (NoiseSource.value() ^ 0x637);
            short offset = (short) (NoiseSource.value() ^ 0x2a25);
            int[] chars = new int[15];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // The shift is seed plus position minus offset, added to the glyph index.
                chars[count] = mapper.fromIndex(seed + count + mapper.toIndex(codePoint) - offset);
                count++;
            }
            throw new NullPointerException(new String(chars, 0, count));
        }
        this.extensions = extensions;
    }

    // Dispatches on the remainder of the call id.
    private Object compute(int i, Object... p) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                // Cases 1 to 4 return name, header, characteristics and extensions as held, with
                // no copy.
                return this.name;
            case 2:
                return this.header;
            case 3:
                return this.characteristics;
            case 4:
                return this.extensions;
            case 1168:
                // Starts from header.hashCode() ^ 0xf4243, then for each later field multiplies by
                // 1000003 and xors in its hash. Since 0xf4243 equals 1000003, a header hash of
                // 1000003 with three zero hashes gives 0 at every step, so the result is 0.
                // Products wrap on int overflow.
                return (((this.header.hashCode() ^ 0xf4243) * 1000003 ^ this.name.hashCode()) * 1000003 ^ this.characteristics.hashCode()) * 1000003 ^ this.extensions.hashCode();
            // Alternates five built text segments with header, name, characteristics and
            // extensions, in that order. Each segment has its own seed values.
            case 2190: {
                StringBuilder sb = new StringBuilder();
                short seed = (short) (EntropySource.computeIntValue() ^ 0xffff9b78);
                int[] chars = new int[51];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    chars[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed + seed + seed + count));
                    count++;
                }
                sb.append(new String(chars, 0, count)).append(this.header);
                short seed2 = (short) (PcgRandom.getInt() ^ 0x7638);
                short offset2 = (short) (PcgRandom.getInt() ^ 0x58cc);
                int[] chars2 = new int[12];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    chars2[count2] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed2 + count2) - offset2);
                    count2++;
                }
                sb.append(new String(chars2, 0, count2)).append(this.name);
                short seed3 = (short) (RandomSource3.nextInt3() ^ 0x5137);
                int[] chars3 = new int[28];
                CodePointReader reader3 = new CodePointReader("");
                int count3 = 0;
                while (reader3.hasNext()) {
                    int codePoint = reader3.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    chars3[count3] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed3 + seed3 + count3));
                    count3++;
                }
                sb.append(new String(chars3, 0, count3)).append(this.characteristics);
                short seed4 = (short) (RandomSource3.nextInt3() ^ 0x1d5a);
                short step4 = (short) (RandomSource3.nextInt3() ^ 0x609c);
                int[] chars4 = new int[13];
                CodePointReader reader4 = new CodePointReader("");
                int count4 = 0;
                while (reader4.hasNext()) {
                    int codePoint = reader4.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    chars4[count4] = mapper.fromIndex(mapper.toIndex(codePoint)
                            - (KeyTable.KEYS[count4 % KeyTable.KEYS.length] ^ count4 * step4 + seed4));
                    count4++;
                }
                sb.append(new String(chars4, 0, count4)).append(this.extensions);
                short seed5 = (short) (MersenneTwister.nextInt() ^ 0xffffc2bf);
                short step5 = (short) (MersenneTwister.nextInt() ^ 0xffffb078);
                int[] chars5 = new int[1];
                CodePointReader reader5 = new CodePointReader("");
                int count5 = 0;
                while (reader5.hasNext()) {
                    int codePoint = reader5.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // * binds before ^, so the shift is (count5*step5) ^ seed5.
                    chars5[count5] = mapper.fromIndex(mapper.toIndex(codePoint) - (count5 * step5 ^ seed5));
                    count5++;
                }
                return sb.append(new String(chars5, 0, count5)).toString();
            }
            case 547:
                // Identity returns true at once. null or any non-AbstractMetadataStatement returns
                // false. Otherwise all four values must match by equals, checked in field order
                // and stopping at the first mismatch.
                if (this == p[0]) {
                    return true;
                }
                if (!(p[0] instanceof AbstractMetadataStatement)) {
                    return false;
                }
                AbstractMetadataStatement that = (AbstractMetadataStatement) p[0];
                return this.header.equals(that.getAttestationKind()) && this.name.equals(that.getDisplayName()) && this.characteristics.equals(that.getPngCharacteristics()) && this.extensions.equals(that.getExtensions());
            default:
                return null;
        }
    }

    /**
     * The overrides below only pass a fixed id, plus the other object for equals, to compute and
     * cast the result.
     */
    @Override
    public boolean equals(Object obj) {
        return (boolean)compute(193124, obj);
    }

    @Override
    public int hashCode() {
        return (int)compute(103709);
    }

    @Override
    public String toString() {
        return (String)compute(24699);
    }

    @Override
    public String getDisplayName() {
        return (String)compute(30013);
    }

    @SerializedName("tcDisplayPNGCharacteristics")
    @Override
    public List<DisplayPngCharacteristicsDescriptor> getPngCharacteristics() {
        return (List<DisplayPngCharacteristicsDescriptor>)compute(245101);
    }

    @Override
    public AttestationKind getAttestationKind() {
        return (AttestationKind)compute(5004);
    }

    @Override
    public Object dispatch(int selector, Object... p) {
        return compute(selector, p);
    }

    @SerializedName("exts")
    @Override
    public List<Extension> getExtensions() {
        return (List<Extension>)compute(85038);
    }
}
