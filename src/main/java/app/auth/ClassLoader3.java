package app.auth;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public final class ClassLoader3 {
    private ClassLoader3() {
    }

    public static String decodeWithKey(String text, int... keys) {
        return text;
    }
}
