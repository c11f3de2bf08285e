package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class DecodeKey {
    private DecodeKey() {
    }

    public static final int[] KEY = {0};

    public static final int[] VALUES = {0};
}
