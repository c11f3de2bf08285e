package app.auth;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public final class UnitPatterns {
    private UnitPatterns() {
    }

    public static String decodeStringWithKey(String text, int... keys) {
        return text;
    }

    public static String decodeStringWithOffset(String text, int... keys) {
        return text;
    }
}
