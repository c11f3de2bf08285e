package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class PrefixKeys {
    private PrefixKeys() {
    }

    public static int value() {
        return 0;
    }
}
