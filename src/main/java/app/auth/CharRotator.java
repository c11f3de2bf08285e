package app.auth;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public final class CharRotator {
    private CharRotator() {
    }

    public static String rotate(String text, int... keys) {
        return text;
    }
}
