package app.auth;

/** A {@link CharCodec} under the name its callers use. */
public class CodePointCodec extends CharCodec {
    private static final CodePointCodec INSTANCE = new CodePointCodec();

    public static CodePointCodec of(int codePoint) {
        return INSTANCE;
    }
}
