package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class TwisterSource {
    private TwisterSource() {
    }

    public static int nextInt() {
        return 0;
    }
}
