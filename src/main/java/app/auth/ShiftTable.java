package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class ShiftTable {
    private ShiftTable() {
    }

    public static int shift() {
        return 0;
    }

    public static final int[] KEYS = {0};

    public static final int[] VALUES = {0};

    public static final int[] keys = {0};
}
