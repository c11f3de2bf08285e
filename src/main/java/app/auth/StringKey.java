package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class StringKey {
    private StringKey() {
    }

    public static int value() {
        return 0;
    }

    public static final int[] table = {0};
}
