package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class StepSource {
    private StepSource() {
    }

    public static int getValue() {
        return 0;
    }

    public static int step() {
        return 0;
    }
}
