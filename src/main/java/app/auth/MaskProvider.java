package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class MaskProvider {
    private MaskProvider() {
    }

    public static int getMask() {
        return 0;
    }

    public static int nextMask() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
