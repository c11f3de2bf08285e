package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class ShiftSource {
    private ShiftSource() {
    }

    public static int getInt() {
        return MersenneTwister.nextInt();
    }

    public static int getSeed() {
        return MersenneTwister.nextInt();
    }

    public static int getShift() {
        return MersenneTwister.nextInt();
    }

    public static int nextInt() {
        return MersenneTwister.nextInt();
    }

    public static int shift() {
        return MersenneTwister.nextInt();
    }

    public static int value() {
        return MersenneTwister.nextInt();
    }
}
