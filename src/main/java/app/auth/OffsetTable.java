package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class OffsetTable {
    private OffsetTable() {
    }

    public static int offset() {
        return 0;
    }
}
