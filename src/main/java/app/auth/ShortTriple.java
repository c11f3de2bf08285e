/*
 * Holds three shorts, r, g and b, as an Rgb, with Gson serialized names on the accessors. Each
 * accessor and Object method goes through dispatchCore, which chooses a case from the selector's
 * remainder. The cases are field reads, an equality check against any Rgb, a multiply-and-XOR
 * hash, and a text form built around the three values. dispatch exposes the same switch to callers
 * that hold a selector.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

abstract class ShortTriple extends Rgb {
    /**
     * The final fields are declared below the constructor; their source order does not affect this
     * assignment.
     */
    ShortTriple(short r, short g, short b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }

    private final short r;
    private final short g;
    private final short b;

    @SerializedName("r")
    @Override
    public short red() {
        return (Short) dispatchCore(237598);
    }

    @SerializedName("g")
    @Override
    public short green() {
        return (Short) dispatchCore(10006);
    }

    @SerializedName("b")
    @Override
    public short blue() {
        return (Short) dispatchCore(135055);
    }

    private java.lang.Object dispatchCore(int selector, java.lang.Object... args) {
        final int variant = selector % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        switch (variant) {
            case 547: {
                java.lang.Object value = args[0];
                // && binds tighter than ||, so the result is true for the same object, or for any
                // Rgb, of any subclass, whose three components all match.
                return value == this || value instanceof Rgb
                        && r == ((Rgb) value).red()
                        && g == ((Rgb) value).green()
                        && b == ((Rgb) value).blue();
            }
            case 1168: {
                // The fields are mixed in order r, g, b by multiplying by 1000003 and XORing. For
                // r = 1 the first step gives 1 ^ 1000003 = 1000002. Later products wrap around in
                // int arithmetic, so swapping components changes the hash.
                int result = r ^ 1000003;
                result = result * 1000003 ^ g;
                result = result * 1000003 ^ b;
                return result;
            }
            // Cases 1, 2 and 3 return b, g and r, boxed as Short so the accessors' (Short) casts
            // succeed.
            case 1: {
                return b;
            }
            case 2: {
                return g;
            }
            case 3: {
                return r;
            }
            case 2190: {
                // The text is a prefix, r, a separator, g, a separator, b and a suffix. Each text
                // piece is produced at call time from helper calls keyed by values from PcgRandom,
                // RandomSource2, EntropySource and SeedState.
                StringBuilder builder = new StringBuilder();
                short prefixKey = (short) (PcgRandom.getInt() ^ 0x1b9e);
                short prefixOffset = (short) (PcgRandom.getInt() ^ 0x2c1a);
                int[] prefixChars = new int[20];
                StringCursor prefixCursor = new StringCursor("");
                int prefixLength = 0;
                // Each code point is shifted by the key plus its index minus the offset and stored
                // in a 20-slot buffer, which bounds the prefix length.
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    prefixChars[prefixLength] = codec.encode(prefixKey + prefixLength + codec.decode(codePoint) - prefixOffset);
                    prefixLength++;
                }
                builder.append(new String(prefixChars, 0, prefixLength))
                        .append(r)
                        .append(TextCipher.decode("", (short) (RandomSource2.nextInt2() ^ 0xa12)))
                        .append(g)
                        .append(StringMasker.unmask("", (short) (EntropySource.computeIntValue() ^ 0xffffc99b)))
                        .append(b);
                short suffixKey = (short) (SeedState.getKey() ^ 0x4280);
                int[] suffixChars = new int[1];
                StringCursor suffixCursor = new StringCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int codePoint = suffixCursor.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    suffixChars[suffixLength] = codec.encode(
                            (KeyTable.values[suffixLength % KeyTable.values.length] ^ suffixKey + suffixKey + suffixLength) + decoded);
                    suffixLength++;
                }
                return builder.append(new String(suffixChars, 0, suffixLength)).toString();
            }
        }
        // Selectors that match no case return null.
        return null;
    }

    @Override
    public boolean equals(Object other) { return (boolean) dispatchCore(40563, other); }

    @Override
    public int hashCode() { return (int) dispatchCore(21176); }

    @Override
    public String toString() { return (String) dispatchCore(29701); }


    @Override
    public java.lang.Object dispatch(int selector, java.lang.Object... args) {
        return dispatchCore(selector, args);
    }
}
