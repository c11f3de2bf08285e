package app.auth;

/** A {@link CharCodec} under the name its callers use. */
public class ReferenceType extends CharCodec {
    private static final ReferenceType INSTANCE = new ReferenceType();

    public static ReferenceType forCode(int codePoint) {
        return INSTANCE;
    }
}
