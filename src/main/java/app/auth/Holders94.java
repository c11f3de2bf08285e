package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class Holders94 {
    private Holders94() {
    }

    public static int key() {
        return 0;
    }
}
