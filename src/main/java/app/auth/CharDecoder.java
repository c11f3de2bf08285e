package app.auth;

/** A {@link CharCodec} under the name its callers use. */
public class CharDecoder extends CharCodec {
    private static final CharDecoder INSTANCE = new CharDecoder();

    public static CharDecoder forCode(int codePoint) {
        return INSTANCE;
    }

    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, int... keys) {
        return text;
    }
}
