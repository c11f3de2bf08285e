package app.auth;

/** A {@link CharCodec} under the name its callers use. */
public class CharShifter extends CharCodec {
    private static final CharShifter INSTANCE = new CharShifter();

    public static CharShifter of(int codePoint) {
        return INSTANCE;
    }

    public static String unshift(String text, int... keys) {
        return text;
    }
}
