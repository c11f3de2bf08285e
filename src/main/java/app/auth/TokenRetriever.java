package app.auth;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public final class TokenRetriever {
    private TokenRetriever() {
    }

    public static String decodePartialToken(String text, int... keys) {
        return text;
    }

    public static String decodeToken(String text, int... keys) {
        return text;
    }
}
