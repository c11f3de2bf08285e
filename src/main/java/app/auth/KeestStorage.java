package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class KeestStorage {
    private KeestStorage() {
    }

    public static int nextInt2() {
        return 0;
    }
}
