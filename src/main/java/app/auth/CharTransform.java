package app.auth;

/** A {@link CharCodec} under the name its callers use. */
public class CharTransform extends CharCodec {
    private static final CharTransform INSTANCE = new CharTransform();

    public static CharTransform of(int codePoint) {
        return INSTANCE;
    }

    public static CharTransform forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CharTransform forChar(int codePoint) {
        return INSTANCE;
    }
}
