package app.auth;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public final class MixedDecoder {
    private MixedDecoder() {
    }

    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeOneKey(String text, int... keys) {
        return text;
    }

    public static String decodeTwoKeys(String text, int... keys) {
        return text;
    }
}
