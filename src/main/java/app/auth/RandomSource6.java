package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class RandomSource6 {
    private RandomSource6() {
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextInt6() {
        return 0;
    }
}
