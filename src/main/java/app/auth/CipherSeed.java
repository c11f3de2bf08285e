package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class CipherSeed {
    private CipherSeed() {
    }

    public static int get() {
        return 0;
    }

    public static int getKey() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
