package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class KeySeedSource {
    private KeySeedSource() {
    }

    public static int nextInt() {
        return 0;
    }
}
