/*
 * Immutable string wrapper under HexValue that rejects null, reports its value through getValue
 * and describe, and equals any HexValue whose getValue returns the same string.
 */
package app.auth;

abstract class BaseValue extends HexValue {

    private final String value;

    BaseValue(final String value) {
        // A null value is rejected at construction with a NullPointerException whose message is
        // built from glyphs, so later methods can use value without a null check.
        if (value == null) {
            final short key = (short) (RandomSource4.nextRandomInt() ^ 0xffffcbdc);
            final short offset = (short) (RandomSource4.nextRandomInt() ^ 0xffff9fac);
            final int[] codePoints = new int[10];
            final GlyphReader glyphs = new GlyphReader("");
            int length = 0;
            while (glyphs.hasNext()) {
                final int glyph = glyphs.next();
                final GlyphMapper mapper = GlyphMapper.of(glyph);
                codePoints[length] = mapper.fromValue(mapper.toValue(glyph) - (key + length) - offset);
                length++;
            }
            throw new NullPointerException(new String(codePoints, 0, length));
        }
        this.value = value;
    }

    @Override
    public String getValue() {
        // Delegates to describe, so a subclass that overrides describe changes what getValue
        // reports, including to equals calls made from the other side.
        return describe();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder()
                .append(Transformer.decode("", (short) (RandomSource2.nextInt2() ^ 0x38c8)))
                .append(value);
        final short key = (short) (RandomSource4.nextRandomInt() ^ 0xffffab75);
        final short step = (short) (RandomSource4.nextRandomInt() ^ 0xfffff7da);
        final int[] codePoints = new int[1];
        final GlyphReader glyphs = new GlyphReader("");
        int length = 0;
        while (glyphs.hasNext()) {
            final int glyph = glyphs.next();
            final GlyphMapper mapper = GlyphMapper.of(glyph);
            // Each suffix code point is the glyph value minus (the table entry at the wrapped
            // index XOR (index times step plus key)).
            codePoints[length] = mapper.fromValue(mapper.toValue(glyph)
                    - (DecodeKeys.TABLE[length % DecodeKeys.TABLE.length] ^ length * step + key));
            length++;
        }
        return builder.append(new String(codePoints, 0, length)).toString();
    }

    public String describe() {
        return value;
    }

    @Override
    public int hashCode() {
        // XOR with a fixed constant keeps equal values hashing the same and does not change which
        // values collide.
        return value.hashCode() ^ 0xF4243;
    }

    @Override
    public boolean equals(Object that) {
        if (that == this) return true;
        // Compares this raw value with the other object's getValue, which may be overridden. Any
        // HexValue, not only a BaseValue, can therefore be equal.
        return (that instanceof HexValue) && (this.value.equals(((HexValue) that).getValue()));
    }

}
