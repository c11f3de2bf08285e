package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class DecodeKey {
    private DecodeKey() {
    }

    public static final int[] KEY = {0};

    public static final int[] VALUES = {0};
}
