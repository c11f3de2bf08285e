package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class PadTable {
    private PadTable() {
    }

    public static int pad() {
        return 0;
    }
}
