package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class SeedSource {
    private SeedSource() {
    }

    public static int currentSeed() {
        return 0;
    }

    public static int getInt() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static int next() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }

    public static int nextValue() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
