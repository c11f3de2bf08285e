package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class TableHolder {
    private TableHolder() {
    }

    public static final int[] table = {0};
}
