package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class CacheRegistry {
    private CacheRegistry() {
    }

    public static int sFlag() {
        return 0;
    }

    public static long sFlagLong() {
        return 0;
    }
}
