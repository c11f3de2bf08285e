package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class ScrambleTable {
    private ScrambleTable() {
    }

    public static final int[] keys = {0};
}
