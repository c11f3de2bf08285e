package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class FrameworkDetector {
    private FrameworkDetector() {
    }

    public static int tag() {
        return 0;
    }
}
