/*
 * Immutable key and value pair, with the key required and the value optional, served through a
 * private switch. Getters, equals, hashCode and toString each pass a fixed code to compute, which
 * takes it modulo a divisor built from MersenneTwister.nextInt() and picks a branch. dispatch
 * routes outside codes the same way. Several texts are decoded at run time one code point at a
 * time, with each position shifted by a key read from a lookup table.
 */
package app.auth;

abstract class NamedValue extends Descriptor {

    private final String key;
    private final String value;

    NamedValue(String key, String value) {
        // A null key is rejected before any field is set. A null value is accepted and handled in
        // equals, hashCode and toString.
        if (key == null) {
            // decode the exception message code point by code point
            short mask = (short) (MaskTable.mask() ^ 0xffff9f36);
            int[] message = new int[12];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                GlyphMapper mapper = GlyphMapper.of(point);
                // Each code point is mapped to an offset, shifted by three times the mask plus its
                // index, and mapped back. Results fill the 12-slot array in order, so length ends
                // as the count of decoded points.
                message[length] = mapper.fromOffset(mask + mask + mask + length + mapper.toOffset(point));
                length++;
            }
            throw new NullPointerException(new String(message, 0, length));
        }
        this.key = key;
        this.value = value;
    }

    @Override
    public String getKey() {
        return (String) compute(227593);
    }

    @Override
    public String getValue() {
        return (String) compute(50021);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) compute(55569, o);
    }

    @Override
    public int hashCode() {
        return (Integer) compute(143725);
    }

    @Override
    public String toString() {
        return (String) compute(132242);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return compute(code, args);
    }

    private Object compute(int code, Object... args) {
        int branch = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (branch) {
            // getValue()
            case 1:
                return value;
            // getKey()
            case 2:
                return key;
            // equals(o)
            case 547: {
                Object o = args[0];
                if (this == o) {
                    return true;
                }

                // Compares with any Descriptor through its getters. Values match when both are
                // null or when they are equal.
                if (o instanceof Descriptor) {
                    Descriptor that = (Descriptor) o;
                    return this.key.equals(that.getKey())
                            && (this.value == null ? that.getValue() == null : this.value.equals(that.getValue()));
                }
                return false;
            }
            // hashCode()
            case 1168: {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= key.hashCode();
                h$ *= 1000003;
                // A null value contributes 0, so it hashes like a value whose hash is 0. Example:
                // a key hash of 0 with a null value gives -721379959.
                h$ ^= (value == null) ? 0 : value.hashCode();
                return h$;
            }
            // toString()
            case 2190: {
                StringBuilder builder = new StringBuilder();
                // decode the leading text code point by code point
                short prefixKey = (short) (OffsetTable.offset() ^ 0x2ee5);
                // The prefix decoder shifts each position by the key XORed with the index, so the
                // same code point decodes differently at different positions.
                int[] prefix = new int[43];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int point = prefixReader.next();
                    GlyphMapper mapper = GlyphMapper.of(point);
                    prefix[prefixLength] = mapper.fromOffset((prefixKey ^ prefixLength) + mapper.toOffset(point));
                    prefixLength++;
                }
                // The result reads as prefix, key, decoded separator, value, then suffix. A null
                // value appears as "null" through StringBuilder.append.
                StringBuilder withValue = builder.append(new String(prefix, 0, prefixLength)).append(key)
                        .append(TextUnmasker.unmask("", (short) (SeedTable.seed() ^ 0xc25)))
                        .append(value);
                // decode the trailing text code point by code point
                short suffixKey = (short) (PadTable.pad() ^ 0x6206);
                // The suffix shift is the index times the step, XORed with the key; step and key
                // come from two PadTable reads.
                short suffixStep = (short) (PadTable.pad() ^ 0x5f6c);
                int[] suffix = new int[1];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int point = suffixReader.next();
                    GlyphMapper mapper = GlyphMapper.of(point);
                    suffix[suffixLength] = mapper.fromOffset((suffixLength * suffixStep ^ suffixKey) + mapper.toOffset(point));
                    suffixLength++;
                }
                return withValue.append(new String(suffix, 0, suffixLength)).toString();
            }
            default:
                return null;
        }
    }
}
