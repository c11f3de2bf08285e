/*
 * Builds a LongPair from two longs. withStart and withEnd each store one value, mark it in a bit
 * mask and return this, so calls chain and may come in any order. getWindow builds only when both
 * bits are set; otherwise it throws with a message naming each missing part.
 */
package app.auth;

final class LongPairBuilder extends TimeWindowBuilder {
    private long first;
    /**
     * Bit 1 marks first as set, bit 2 marks second; 3 means both.
     */
    private byte mask;
    private long second;

    @Override
    public TimeWindowBuilder withStart(long start) {
        return (TimeWindowBuilder) dispatch(25012, start);
    }

    @Override
    public TimeWindowBuilder withEnd(long end) {
        return (TimeWindowBuilder) dispatch(45021, end);
    }

    @Override
    public TokenDecoder getWindow() {
        return (TokenDecoder) dispatch(112546);
    }

    public Object invoke(int type, Object... args) {
        return dispatch(type, args);
    }

    public Object dispatch(int type, Object... args) {
        switch(type % (DispatchKey.value() ^ 0xf15ead13)){
        case 1:
            // Example: if only first was set, mask is 1, so only the bit-2 test below appends, and
            // the exception lists just the second part.
            if (mask == 3) {
                return new LongPair(first, second);
            }

            StringBuilder missing = new StringBuilder();
            if ((mask & 1) == 0) {
                missing.append(ShortDecoder.decode("", (short) (ShiftSeed.value() ^ 0x4934)));
            }
            if ((mask & 2) == 0) {
                missing.append(OffsetDecoder.decode("", (short) (SaltSeed.value() ^ 0xffff84ba),
                        (short) (SaltSeed.value() ^ 0xffffa512)));
            }
            // The message is a fixed prefix followed by the text for each missing part, in bit
            // order.
            throw new IllegalStateException(MessageDecoder.decode("",
                    (short) (OffsetSeed.value() ^ 0xfffff049), (short) (OffsetSeed.value() ^ 0xfffff14e)) + missing);
        case 2:
            // Unboxing a null argument throws NullPointerException. A repeated call overwrites the
            // value and leaves its bit set.
            second = (Long) args[0];
            mask |= 2;
            return this;
        case 3:
            first = (Long) args[0];
            mask |= 1;
            return this;

        default:
            return null;
        }
    }
}
