package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class StringKeyTable {
    private StringKeyTable() {
    }

    public static final int[] KEY = {0};
}
