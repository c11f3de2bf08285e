/*
 * Wraps a single long as a TokenSource and answers getValue, equals, hashCode and toString through
 * evaluate. evaluate reduces the incoming id modulo a value derived from
 * MersenneTwister.nextInt(). When the remainder matches none of its cases, it passes that
 * remainder, not the original id, to the TokenSource version of dispatchInstance.
 */
package app.auth;

final class LongValue extends TokenSource {

    private final long value;

    LongValue(final long value) {
        this.value = value;
    }

    private Object evaluate(int id, Object... args) {

        final int selector = id % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (selector) {
            case 1:
                return value;
            case 547:
                final Object o = args[0];
                // Any TokenSource with the same getValue counts as equal, whatever its concrete
                // class.
                return (o == this) || ((o instanceof TokenSource)
                        && value == ((TokenSource) o).getValue());
            case 1168:
                // Shift binds tighter than XOR, so the high and low halves are folded and then
                // XORed with 0xf4243. For example, a value of 1 gives (1 ^ 0) ^ 0xf4243 = 0xf4242.
                return (int) (value ^ value >>> 32) ^ 0xf4243;
            case 2190: {
                StringBuilder builder = new StringBuilder();
                short key = (short) (PcgRandom.getInt() ^ 0x6294);
                int[] codePoints = new int[35];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (key ^ length));
                    length++;
                }
                StringBuilder prefix = builder.append(new String(codePoints, 0, length)).append(value);
                short suffixKey = (short) (MersenneTwister.nextInt() ^ 0xffff930f);
                int[] suffix = new int[1];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.toValue(codePoint);
                    // The added amount is KeyTable.values at the index taken modulo the table
                    // length, XOR (2 * suffixKey + index), because + binds before ^.
                    suffix[suffixLength] = codec.fromValue((KeyTable.values[suffixLength % KeyTable.values.length]
                            ^ suffixKey + suffixKey + suffixLength) + decoded);
                    suffixLength++;
                }
                return prefix.append(new String(suffix, 0, suffixLength)).toString();
            }
        }

        // Unmatched selectors go to the superclass handler, so TokenSource decides what those ids
        // return.
        return super.dispatchInstance(selector, args);
    }

    @Override
    public boolean equals(Object ctxParam0) {
        return (Boolean) evaluate(88082, ctxParam0);
    }

    @Override
    public int hashCode() {
        return (Integer) evaluate(41184);
    }

    @Override
    public String toString() {
        return (String) evaluate(184763);
    }

    @Override
    public long getValue() {
        return (Long) evaluate(75031);
    }

    @Override
    public Object dispatchInstance(int id, Object... args) {
        // Overriding this routes every dispatchInstance call on this object, including one from
        // TokenSource code, into evaluate.
        return this.evaluate(id, args);
    }

}
