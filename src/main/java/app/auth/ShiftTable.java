package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class ShiftTable {
    private ShiftTable() {
    }

    public static int shift() {
        return MersenneTwister.nextInt();
    }

    public static final int[] KEYS = {0};

    public static final int[] VALUES = {0};

    public static final int[] keys = {0};
}
