package app.auth;

/** A {@link CharCodec} under the name its callers use. */
public class CharProvider extends CharCodec {
    private static final CharProvider INSTANCE = new CharProvider();

    public static CharProvider forCode(int codePoint) {
        return INSTANCE;
    }
}
