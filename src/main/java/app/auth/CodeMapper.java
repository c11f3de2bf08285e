package app.auth;

/** A {@link CharCodec} under the name its callers use. */
public class CodeMapper extends CharCodec {
    private static final CodeMapper INSTANCE = new CodeMapper();

    public static CodeMapper forCodePoint(int codePoint) {
        return INSTANCE;
    }
}
