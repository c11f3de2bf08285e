/*
 * Immutable pair of booleans behind a JsonModel3, with equals, hashCode, toString and both flag
 * getters routed through compute by a numeric code. The branch taken is set by the code's
 * remainder against a MersenneTwister-derived divisor.
 */
package app.auth;

abstract class FlagPair extends JsonModel3 {
    private final boolean firstFlag;
    private final boolean secondFlag;

    FlagPair(final boolean firstFlag, final boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    private Object compute(int code, Object... args) {
        int ml = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (ml) {
            case 1:
                return secondFlag;
            case 2:
                return firstFlag;
            case 547:
                // Equality is checked against any JsonModel3, not only FlagPair: the same
                // reference is equal, a non-JsonModel3 or null is not, and otherwise firstFlag
                // must match isRequired and secondFlag must match isOptional.
                final Object other = args[0];
                boolean result = true;
                if (other != this) {
                    if (other instanceof JsonModel3) {
                        result =
                                (firstFlag == ((JsonModel3) other).isRequired()
                                        && secondFlag == ((JsonModel3) other).isOptional());
                    } else {
                        result = false;
                    }
                }
                return result;
            case 1168:
                // Uses 1231 for true and 1237 for false, as Boolean.hashCode does; the first value
                // is XORed with 1000003, multiplied by 1000003 with wrapping int overflow, then
                // XORed with the second value.
                return ((firstFlag ? 1231 : 1237) ^ 0xf4243) * 1000003 ^ (secondFlag ? 1231 : 1237);
            case 2190:
                // Joins firstFlag and secondFlag between three text pieces, each produced by a
                // decode call keyed from SeedState or KeySchedule.
                return SecurityChecks.decode("",
                        (short) (SeedState.getKey() ^ 0xffffbbeb), (short) (SeedState.getKey() ^ 0xffff8df2)) + firstFlag
                        + ObfuscatedStrings.decode("",
                        (short) (KeySchedule.currentKey() ^ 0x7507)) + secondFlag
                        + DeviceChecks.decode("", (short) (SeedState.getKey() ^ 0xffffc2a7));
            default:
                return null;
        }
    }

    @Override
    public boolean equals(final Object o) {
        return (boolean) compute(70575, o);
    }

    @Override
    public int hashCode() {
        return (int) compute(83701);
    }

    @Override
    public String toString() {
        return (String) compute(97228);
    }

    @Override
    public boolean isRequired() {
        return (boolean) compute(200082);
    }

    @Override
    public boolean isOptional() {
        return (boolean) compute(222590);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return compute(code, args);
    }
}
