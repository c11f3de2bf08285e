package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class SeedSource2 {
    private SeedSource2() {
    }

    public static int nextInt() {
        return 0;
    }
}
