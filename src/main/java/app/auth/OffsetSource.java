package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class OffsetSource {
    private OffsetSource() {
    }

    public static int getKey() {
        return 0;
    }

    public static int getOffset() {
        return 0;
    }

    public static int getValue() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextOffset() {
        return 0;
    }

    public static int offset() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
