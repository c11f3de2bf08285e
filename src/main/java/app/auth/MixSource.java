package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class MixSource {
    private MixSource() {
    }

    public static int getInt() {
        return 0;
    }

    public static int getValue() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextValue() {
        return 0;
    }
}
