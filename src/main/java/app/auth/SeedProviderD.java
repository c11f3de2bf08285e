package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class SeedProviderD {
    private SeedProviderD() {
    }

    public static int nextRandomInt() {
        return 0;
    }
}
