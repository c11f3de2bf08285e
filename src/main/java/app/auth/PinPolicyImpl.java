/*
 * Builds a PIN length policy from a minimum and a maximum, with flags recording which of the two
 * has been set. createPolicy succeeds only when both were given and otherwise throws
 * IllegalStateException, whose message lists the missing parts.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinPolicy;

final class PinPolicyImpl extends PinPolicyBuilderBase {

    private int minimum;
    private int maximum;
    /**
     * Bit 1 is set once a minimum is given and bit 2 once a maximum is given; 3 means both.
     */
    private byte flags;

    @Override
    public PinPolicy.Builder minLength(int minLength) {
        return withMinLength(minLength);
    }

    @Override
    public PinPolicy.Builder maxLength(int maxLength) {
        return withMaxLength(maxLength);
    }

    @Override
    DefaultPinPolicy createPolicy() {
        // For example, calling only withMinLength leaves flags at 1, so bit 2 is clear and only
        // the maximum part is added to the message.
        if (flags != 3) {
            StringBuilder message = new StringBuilder();
            if ((flags & 1) == 0) {
                // Decode the obfuscated message text
                short seed = (short) (SeedState.getKey() ^ 0x6c2c);
                int[] codePoints = new int[10];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    codePoints[length] = codec.encode((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ seed + seed + length) + value);
                    length++;
                }
                message.append(new String(codePoints, 0, length));
            }
            if ((flags & 2) == 0) {
                message.append(ArgFormatter.decode("", (short) (EntropySource.computeIntValue() ^ 0xffff9614)));
            }
            // Decode the obfuscated message prefix
            StringBuilder prefix = new StringBuilder();
            short seed = (short) (RandomSource4.nextRandomInt() ^ 0xfffff24f);
            short offset = (short) (RandomSource4.nextRandomInt() ^ 0xffffdfd7);
            int[] codePoints = new int[28];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                codePoints[length] = codec.encode(codec.decode(codePoint) - (seed + length) - offset);
                length++;
            }
            // The thrown message is the fixed prefix followed by one part for each missing
            // setting.
            throw new IllegalStateException(prefix.append(new String(codePoints, 0, length)).append(message).toString());
        }
        // The two lengths reach PinPolicyValue unchanged; no comparison between them is made here.
        return new PinPolicyValue(minimum, maximum);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        int index = id % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (index) {
            case 1:
                return createPolicy();
            case 3:
            case 1415:
                return withMaxLength((Integer) args[0]);
            case 4:
            case 1427:
                return withMinLength((Integer) args[0]);
            default:
                // The parent receives the reduced index, not the raw id.
                return super.dispatch(index, args);
        }
    }

    @Override
    public PinPolicyBuilderBase withMaxLength(int maxLength) {
        this.maximum = maxLength;
        // Calling this again replaces the earlier maximum; the flag bit stays set.
        flags |= 2;
        return this;
    }

    @Override
    public PinPolicyBuilderBase withMinLength(int minLength) {
        this.minimum = minLength;
        flags |= 1;
        return this;
    }
}
