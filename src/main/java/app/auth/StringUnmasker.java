package app.auth;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public final class StringUnmasker {
    private StringUnmasker() {
    }

    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeWith(String text, int... keys) {
        return text;
    }

    public static String unmask(String text, int... keys) {
        return text;
    }

    public static String unmaskWithKeys(String text, int... keys) {
        return text;
    }
}
