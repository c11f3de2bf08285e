package app.auth;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public final class IdSanitizer2 {
    private IdSanitizer2() {
    }

    public static String decodeWithOffset(String text, int... keys) {
        return text;
    }
}
