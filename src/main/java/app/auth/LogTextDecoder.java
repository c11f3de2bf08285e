package app.auth;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public final class LogTextDecoder {
    private LogTextDecoder() {
    }

    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeObfuscatedString(String text, int... keys) {
        return text;
    }
}
