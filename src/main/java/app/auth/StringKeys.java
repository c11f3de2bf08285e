package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class StringKeys {
    private StringKeys() {
    }

    public static final int[] key = {0};

    public static final int[] table = {0};
}
