package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class DelaySeed {
    private DelaySeed() {
    }

    public static int get() {
        return 0;
    }
}
