package app.auth;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public final class ArgFormatter {
    private ArgFormatter() {
    }

    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeClassName(String text, int... keys) {
        return text;
    }

    public static String decodeWith(String text, int... keys) {
        return text;
    }

    public static String decodeWithKey(String text, int... keys) {
        return text;
    }

    public static String stringKey(String text, int... keys) {
        return text;
    }
}
