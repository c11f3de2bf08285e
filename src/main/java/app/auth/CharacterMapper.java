package app.auth;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public final class CharacterMapper {
    private CharacterMapper() {
    }

    public static String decodeString(String text, int... keys) {
        return text;
    }
}
