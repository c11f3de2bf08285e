package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class Holders33 {
    private Holders33() {
    }

    public static int key() {
        return 0;
    }
}
