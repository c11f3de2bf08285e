package app.auth;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public final class HttpUtils2 {
    private HttpUtils2() {
    }

    public static String decodeWith(String text, int... keys) {
        return text;
    }
}
