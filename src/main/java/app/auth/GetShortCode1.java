package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class GetShortCode1 {
    private GetShortCode1() {
    }

    public static int nextRandom() {
        return 0;
    }
}
