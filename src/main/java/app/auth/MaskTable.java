package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class MaskTable {
    private MaskTable() {
    }

    public static int mask() {
        return 0;
    }

    public static final int[] VALUES = {0};

    public static final int[] masks = {0};

    public static final int[] values = {0};
}
