package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class ShiftSource {
    private ShiftSource() {
    }

    public static int getInt() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static int getShift() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int shift() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
