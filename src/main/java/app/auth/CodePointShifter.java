package app.auth;

/** A {@link CharCodec} under the name its callers use. */
public class CodePointShifter extends CharCodec {
    private static final CodePointShifter INSTANCE = new CodePointShifter();

    public static CodePointShifter forCodePoint(int codePoint) {
        return INSTANCE;
    }
}
