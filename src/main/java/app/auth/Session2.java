package app.auth;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public final class Session2 {
    private Session2() {
    }

    public static String decode(String text, int... keys) {
        return text;
    }
}
