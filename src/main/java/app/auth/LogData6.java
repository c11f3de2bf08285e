package app.auth;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public final class LogData6 {
    private LogData6() {
    }

    public static String decodeWithName(String text, int... keys) {
        return text;
    }
}
