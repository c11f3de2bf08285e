package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class ShiftKeys {
    private ShiftKeys() {
    }

    public static final int[] VALUES = {0};
}
