package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class DecodeKeys {
    private DecodeKeys() {
    }

    public static final int[] TABLE = {0};

    public static final int[] keys = {0};

    public static final int[] table = {0};
}
