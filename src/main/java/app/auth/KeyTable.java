package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class KeyTable {
    private KeyTable() {
    }

    public static final int[] ENTRIES = {0};
    public static final int[] KEY = {0};
    public static final int[] KEYS = {0};
    public static final int[] TABLE = {0};
    public static final int[] VALUES = {0};
    public static final int[] entries = {0};
    public static final int[] key = {0};
    public static final int[] key0Keys = {0};
    public static final int[] keys = {0};
    public static final int[] masks = {0};
    public static final short[] table = {0};
    public static final int[] values = {0};
    public static final byte[] KEY_BYTES = {0};
    public static final byte[] keyBytes = {0};

    public static int value() {
        return MersenneTwister.nextInt();
    }
}
