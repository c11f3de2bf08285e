package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class ConstantSourceF {
    private ConstantSourceF() {
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextInt2() {
        return 0;
    }
}
