package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class KeyStream {
    private KeyStream() {
    }

    public static int next() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static final int[] values = {0};
}
