package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class DecodeKeys {
    private DecodeKeys() {
    }

    public static final int[] TABLE = {0};

    public static final int[] keys = {0};

    public static final int[] table = {0};
}
