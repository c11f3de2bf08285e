package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class DecodeTable {
    private DecodeTable() {
    }

    public static final int[] KEY = {0};

    public static final int[] KEYS = {0};

    public static final int[] keys = {0};

    public static final int[] shifts = {0};

    public static final int[] values = {0};
}
