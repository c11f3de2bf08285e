package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class ClassNameSeed {
    private ClassNameSeed() {
    }

    public static int get() {
        return 0;
    }
}
