package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class BiasSource {
    private BiasSource() {
    }

    public static int bias() {
        return 0;
    }
}
