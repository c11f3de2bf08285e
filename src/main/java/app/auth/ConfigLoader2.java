package app.auth;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public final class ConfigLoader2 {
    private ConfigLoader2() {
    }

    public static String obfuscate(String text, int... keys) {
        return text;
    }
}
