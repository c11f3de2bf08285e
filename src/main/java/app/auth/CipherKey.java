package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class CipherKey {
    private CipherKey() {
    }

    public static int value() {
        return 0;
    }

    public static final int[] VALUES = {0};
}
