package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class SeedTable {
    private SeedTable() {
    }

    public static int seed() {
        return 0;
    }

    public static final int[] values = {0};
}
