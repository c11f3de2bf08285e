package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class SaltSource {
    private SaltSource() {
    }

    public static int computeIntValue() {
        return 0;
    }

    public static int getKey() {
        return 0;
    }

    public static int next() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextSalt() {
        return 0;
    }

    public static int nextValue() {
        return 0;
    }

    public static int salt() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
