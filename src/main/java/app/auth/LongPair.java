/*
 * Immutable pair of two long values whose getters, equals, hashCode and toString all pass a fixed
 * selector to one dispatcher. dispatchInstance reduces the selector modulo a runtime divisor and
 * switches on the remainder, sending unknown remainders to TokenDecoder.dispatch. Results come
 * back as Object and are cast and unboxed by each caller.
 */
package app.auth;

final class LongPair extends TokenDecoder {
    private final long first;
    private final long second;

    LongPair(final long first, final long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public long getFirstValue() {
        // If the dispatcher returns null, unboxing here throws NullPointerException.
        return (Long) dispatchInstance(15008);
    }

    @Override
    public long getSecondValue() {
        return (Long) dispatchInstance(85035);
    }

    @Override
    public boolean equals(final Object o) {
        return (Boolean) dispatchInstance(70575, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchInstance(31180);
    }

    @Override
    public String toString() {
        return (String) dispatchInstance(7192);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInstance(i, args);
    }

    private Object dispatchInstance(int i, Object... args) {
        int op = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (op) {
            case 1:
                return this.second;
            case 2:
                return this.first;
            case 547:
                Object other = args[0];
                // Any TokenDecoder, not only a LongPair, counts as equal when both of its getters
                // return the same two values; null fails the instanceof test.
                return other == this || ((other instanceof TokenDecoder)
                        && this.first == ((TokenDecoder) other).getFirstValue()
                        && this.second == ((TokenDecoder) other).getSecondValue());
            case 1168:
                // Each long is folded to an int by xoring its halves, e.g. first = 1L << 32 gives
                // 1; multiplication binds tighter than ^, so this is ((f ^ 1000003) * 1000003) ^
                // s, with int overflow wrapping.
                return (((int) (this.first ^ (this.first >>> 32))) ^ 1_000_003) * 1_000_003 ^ ((int) (this.second ^ (this.second >>> 32)));
            case 2190: {
                StringBuilder builder = new StringBuilder()
                        .append(ProbeUtils.decodeString("", (short) (PcgRandom.getInt() ^ 23009), (short) (PcgRandom.getInt() ^ 18719)))
                        .append(this.first);
                // decode the literal code point by code point
                short key = (short) (RandomSource2.nextInt2() ^ 4544);
                // The literal may hold at most 13 code points, the capacity of this array.
                int[] codePoints = new int[13];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    SymbolKind kind = SymbolKind.forCode(codePoint);
                    // Each code point is shifted back by twice the key plus its position, then
                    // mapped by its own SymbolKind.
                    codePoints[count] = kind.mapValue(kind.valueOffset(codePoint) - (key + key + count));
                    count++;
                }
                StringBuilder builder2 = builder.append(new String(codePoints, 0, count)).append(this.second);
                short key1 = (short) (SeedState.getKey() ^ 7445);
                short key2 = (short) (SeedState.getKey() ^ 16269);
                int[] codePoints2 = new int[1];
                CodePointIterator iterator2 = new CodePointIterator("");
                int count2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.nextCodePoint();
                    SymbolKind kind = SymbolKind.forCode(codePoint);
                    codePoints2[count2] = kind.mapValue(kind.valueOffset(codePoint)
                            - (KeyTable.KEYS[count2 % KeyTable.KEYS.length] ^ count2 * key2 + key1));
                    count2++;
                }
                return builder2.append(new String(codePoints2, 0, count2)).toString();
            }
            default:
                // The reduced remainder, not the original selector, is handed to the superclass.
                return super.dispatch(op, args);
        }
    }
}
