package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class BoxMullerRandom {
    private BoxMullerRandom() {
    }

    public static int getValue() {
        return 0;
    }
}
