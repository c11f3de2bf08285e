package app.auth;

/** A {@link CharCodec} under the name its callers use. */
public class CharTable extends CharCodec {
    private static final CharTable INSTANCE = new CharTable();

    public static CharTable forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CharTable forChar(int codePoint) {
        return INSTANCE;
    }
}
