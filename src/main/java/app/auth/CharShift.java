package app.auth;

/** A {@link CharCodec} under the name its callers use. */
public class CharShift extends CharCodec {
    private static final CharShift INSTANCE = new CharShift();

    public static CharShift of(int codePoint) {
        return INSTANCE;
    }
}
