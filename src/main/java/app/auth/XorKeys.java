package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class XorKeys {
    private XorKeys() {
    }

    public static final int[] KEYS = {0};

    public static final int[] TABLE = {0};
}
