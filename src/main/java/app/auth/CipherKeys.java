package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class CipherKeys {
    private CipherKeys() {
    }

    public static final int[] KEY = {0};

    public static final int[] keys = {0};

    public static final int[] table = {0};

    public static final int[] values = {0};
}
