package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class ConstantSourceH {
    private ConstantSourceH() {
    }

    public static int computeIntValue() {
        return 0;
    }
}
