package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class NonceSource {
    private NonceSource() {
    }

    public static int nextInt() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
