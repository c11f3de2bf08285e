package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class MurMurHash {
    private MurMurHash() {
    }

    public static int getSeed() {
        return 0;
    }
}
