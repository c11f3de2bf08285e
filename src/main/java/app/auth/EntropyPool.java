package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class EntropyPool {
    private EntropyPool() {
    }

    public static int computeIntValue() {
        return 0;
    }

    public static int nextValue() {
        return 0;
    }
}
