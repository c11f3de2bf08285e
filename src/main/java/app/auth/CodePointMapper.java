package app.auth;

/** A {@link CharCodec} under the name its callers use. */
public class CodePointMapper extends CharCodec {
    private static final CodePointMapper INSTANCE = new CodePointMapper();

    public static CodePointMapper forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CodePointMapper of(int codePoint) {
        return INSTANCE;
    }
}
