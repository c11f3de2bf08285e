package app.auth;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public final class StringDeobfuscator {
    private StringDeobfuscator() {
    }

    public static String deobfuscate(String text, int... keys) {
        return text;
    }
}
