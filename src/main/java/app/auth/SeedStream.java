package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class SeedStream {
    private SeedStream() {
    }

    public static int nextInt() {
        return 0;
    }
}
