package app.auth;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public final class OffsetDecoder {
    private OffsetDecoder() {
    }

    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeStringWithOffset(String text, int... keys) {
        return text;
    }
}
