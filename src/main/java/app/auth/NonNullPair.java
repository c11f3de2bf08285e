/*
 * Pair of two HexValue objects, both required, served through a private switch. Getters, equals
 * and hashCode pass fixed codes to compute, which takes each code modulo a divisor built from
 * MersenneTwister.nextInt(). Remainders with no local branch go on to super.dispatch.
 */
package app.auth;

/**
 * An immutable pair that rejects null values.
 */
abstract class NonNullPair extends HashPair {

    private final HexValue first;
    private final HexValue second;

    NonNullPair(HexValue first, HexValue second) {
        // The arguments are checked in turn, so a null first fails before second is examined. Each
        // failure carries its own decoded message.
        if (first == null) {
            throw new NullPointerException(StringUnscrambler.unscramble("",
                    (short) (MersenneTwister.nextInt() ^ 0xffffb2bc), (short) (MersenneTwister.nextInt() ^ 0xffffc4ab)));
        }
        this.first = first;

        if (second == null) {
            throw new NullPointerException(StringDeobfuscator.deobfuscate("",
                    (short) (ShiftTable.shift() ^ 0x40a6)));
        }
        this.second = second;
    }

    @Override
    public HexValue getFirst() {
        return (HexValue) compute(120051);
    }

    @Override
    public HexValue getSecond() {
        return (HexValue) compute(45019);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) compute(240643, o);
    }

    @Override
    public int hashCode() {
        return (Integer) compute(146226);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return compute(code, args);
    }

    private Object compute(int code, Object... args) {
        int branch = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (branch) {
            // getSecond()
            case 1:
                return second;
            // getFirst()
            case 3:
                return first;
            // equals(o)
            case 547: {
                Object o = args[0];
                if (this == o) {
                    return true;
                }

                // Any HashPair compares equal when both of its getters return equal values, so
                // instances of different subclasses can match one another.
                if (o instanceof HashPair) {
                    HashPair that = (HashPair) o;
                    return this.first.equals(that.getFirst())
                            && this.second.equals(that.getSecond());
                }
                return false;
            }
            // hashCode()
            case 1168: {
                // Field order matters in this multiply-then-XOR scheme, so swapping first and
                // second generally changes the hash.
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= first.hashCode();
                h$ *= 1000003;
                h$ ^= second.hashCode();
                return h$;
            }
            default:
                // super.dispatch receives the reduced remainder, not the original code.
                return super.dispatch(branch, args);
        }
    }
}
