/*
 * Collects three boolean options and builds an EnrollmentState from them. Each setter stores its
 * value, sets one bit in flags and returns the builder for chaining. The build branch checks that
 * all three bits are set. If any bit is missing it throws IllegalStateException, made of a message
 * followed by one piece for each option that was never set. The public with-methods and the
 * ResultBase overrides all route through handle with fixed selectors.
 */
package app.auth;

final class OptionsBuilder3 extends ResultBase {
    private boolean strict;
    private boolean enabled;
    /**
     * Bit mask of options that were given: bit 0 for enabled, bit 1 for strict, bit 2 for verbose,
     * so 7 means all three.
     */
    private byte flags;
    private boolean verbose;

    private Object handle(int selector, Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                verbose = (Boolean) args[0];
                // Marks verbose as given; for example flags 3 (binary 011) becomes 7 (binary 111).
                flags = (byte) (flags | 1 << 2);
                break;
            case 2:
                // Setting an option to false still sets its bit, so the check tracks whether each
                // setter was called, not what value it got.
                if (flags != 7) {
                    StringBuilder sb = new StringBuilder();
                    // Each missing bit adds its own piece; with flags 5 (enabled and verbose
                    // given), only the bit 1 piece for strict is added.
                    if ((flags & 1) == 0) {
                        sb.append(SecurityChecks3.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffeb50), (short) (EntropySource.computeIntValue() ^ 0xffffb039)));
                    }
                    if ((flags & 2) == 0) {
                        sb.append(SecurityChecks.decodeStringWithOffset("", (short) (RandomSource.nextInt() ^ 0x242d), (short) (RandomSource.nextInt() ^ 0xd90)));
                    }
                    if ((flags & 4) == 0) {
                        short fieldKey = (short) (MersenneTwister.nextInt() ^ 0xffff9b4b);
                        int[] fieldChars = new int[6];
                        CodePointIterator fieldIterator = new CodePointIterator("");
                        int fieldLength = 0;
                        while (fieldIterator.hasNext()) {
                            int codePoint = fieldIterator.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            // Each code point is shifted down by a key-table entry mixed with
                            // fieldKey and its position, then mapped back to a character.
                            fieldChars[fieldLength] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.KEYS[fieldLength % KeyTable.KEYS.length] ^ fieldKey + fieldLength));
                            fieldLength++;
                        }
                        sb.append(new String(fieldChars, 0, fieldLength));
                    }
                    short messageKey = (short) (RandomSource3.nextInt3() ^ 0x6215);
                    int[] messageChars = new int[28];
                    CodePointIterator messageIterator = new CodePointIterator("");
                    int messageLength = 0;
                    while (messageIterator.hasNext()) {
                        int codePoint = messageIterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        // Here the shift is messageKey XOR the position, with no key table.
                        messageChars[messageLength] = mapper.fromValue(mapper.toValue(codePoint) - (messageKey ^ messageLength));
                        messageLength++;
                    }
                    // The message text comes first, followed by the pieces for the unset options.
                    throw new IllegalStateException(new StringBuilder().append(new String(messageChars, 0, messageLength)).append(sb).toString());
                }
                // The constructor takes enabled, strict and verbose in that order, which differs
                // from the field order.
                return new EnrollmentState(enabled, strict, verbose);
            case 3:
                enabled = (Boolean) args[0];
                // Bit 0 records that enabled was given.
                flags = (byte) (flags | 1 << 0);
                break;
            case 4:
                strict = (Boolean) args[0];
                // Bit 1 records that strict was given.
                flags = (byte) (flags | 1 << 1);
                break;
            default:
                // An unmatched selector returns null, and the casting callers pass that null on.
                return null;
        }
        // Every setter branch reaches this line, so each one returns the builder itself for
        // chaining.
        return this;
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }

    public ResultBase withEnabled(boolean enabled) {
        return (ResultBase) handle(110047, enabled);
    }

    ResultBase withVerbose(boolean verbose) {
        return (ResultBase) handle(22510, verbose);
    }

    public OsEnrollmentBase build() {
        return (OsEnrollmentBase) handle(135056);
    }

    public ResultBase withStrict(boolean strict) {
        return (ResultBase) handle(20012, strict);
    }

    /**
     * Delegates to withVerbose, as setSecondaryFlag does.
     */
    ResultBase withFlagB(boolean p0) {
        return withVerbose(p0);
    }

    @Override
    public ResultBase setPrimaryFlag(boolean flag) {
        // The three flag overrides map to enabled, verbose and strict in turn.
        return withEnabled(flag);
    }

    @Override
    ResultBase setSecondaryFlag(boolean flag) {
        return withVerbose(flag);
    }

    @Override
    public ResultBase setTertiaryFlag(boolean flag) {
        return withStrict(flag);
    }

    @Override
    public OsEnrollmentBase getState() {
        return build();
    }
}
