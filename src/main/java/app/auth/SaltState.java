package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class SaltState {
    private SaltState() {
    }

    public static int getSalt() {
        return 0;
    }
}
