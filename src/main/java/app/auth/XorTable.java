package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class XorTable {
    private XorTable() {
    }

    public static final int[] KEYS = {0};

    public static final int[] VALUES = {0};

    public static final int[] data = {0};

    public static final int[] keys = {0};

    public static final int[] values = {0};
}
