package app.auth;

/** A {@link CharCodec} under the name its callers use. */
public class CharAlphabet extends CharCodec {
    private static final CharAlphabet INSTANCE = new CharAlphabet();

    public static CharAlphabet forChar(int codePoint) {
        return INSTANCE;
    }
}
