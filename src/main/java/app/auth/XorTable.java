package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class XorTable {
    private XorTable() {
    }

    public static final int[] KEYS = {0};

    public static final int[] VALUES = {0};

    public static final int[] data = {0};

    public static final int[] keys = {0};

    public static final int[] values = {0};
}
