/*
 * Wraps one int as a CommandMessage whose op code is that int. equals, hashCode, toString and
 * getOpCode all route through dispatch83. It chooses a case from the selector's remainder and
 * passes any unmatched variant to the superclass invoke.
 */
package app.auth;

final class IntValue extends CommandMessage {

    private final int value;

    IntValue(int value) {
        this.value = value;
    }

    private Object dispatch83(int selector, Object... args) {
        Object expr = null;
        int variant = selector % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        switch (variant) {
            case 1:
                expr = value;
                break;
            case 2190:
                // The text form is a helper-built prefix, the value, and a helper-built suffix.
                expr = SecurityChecks2.decodeWithKey("",
                        (short) (PcgRandom.getInt() ^ 0x6863))
                        + value
                        + Diagnostics2.decodeString("",
                        (short) (RandomSource2.nextInt2() ^ 0x26d1),
                        (short) (RandomSource2.nextInt2() ^ 0x5bb6)
                );
                break;
            case 547:
                Object other = args[0];
                if (other == this) {
                    expr = true;
                } else {
                    // The other object only has to be a CommandMessage with the same getOpCode, so
                    // a different subclass carrying the same int counts as equal.
                    expr = (other instanceof CommandMessage) && (value == ((CommandMessage) other).getOpCode());
                }
                break;
            case 1168:
                // 0xF4243 is 1000003; for example, a value of 5 hashes to 5 ^ 1000003 = 1000006.
                expr = value ^ 0xF4243;
                break;
            default:
                // Variants not handled here fall back to CommandMessage's own invoke.
                expr = super.invoke(variant, args);
                break;
        }
        return expr;
    }

    @Override
    public boolean equals(Object other) {
        return (boolean) dispatch83(228138, other);
    }

    @Override
    public int hashCode() {
        return (int) dispatch83(101208);
    }

    @Override
    public String toString() {
        return (String) dispatch83(244787);
    }

    @Override
    public int getOpCode() {
        return (int) dispatch83(10005);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch83(selector, args);
    }


}
