package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class OffsetProvider {
    private OffsetProvider() {
    }

    public static int getOffset() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
