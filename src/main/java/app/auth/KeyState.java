package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class KeyState {
    private KeyState() {
    }

    public static int getValue() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
