package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class StateKey {
    private StateKey() {
    }

    public static int value() {
        return 0;
    }
}
