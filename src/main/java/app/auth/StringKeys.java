package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class StringKeys {
    private StringKeys() {
    }

    public static final int[] key = {0};

    public static final int[] table = {0};
}
