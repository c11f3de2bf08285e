package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class LogTag {
    private LogTag() {
    }

    public static int get() {
        return 0;
    }
}
