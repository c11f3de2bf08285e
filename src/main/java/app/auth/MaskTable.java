package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class MaskTable {
    private MaskTable() {
    }

    public static int mask() {
        return MersenneTwister.nextInt();
    }

    public static final int[] VALUES = {0};

    public static final int[] masks = {0};

    public static final int[] values = {0};
}
