package app.auth;

/** A {@link CharCodec} under the name its callers use. */
public class CharMapping extends CharCodec {
    private static final CharMapping INSTANCE = new CharMapping();

    public static CharMapping of(int codePoint) {
        return INSTANCE;
    }
}
