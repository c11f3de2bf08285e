package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class SaltRandom {
    private SaltRandom() {
    }

    public static int getInt() {
        return 0;
    }
}
