package app.auth;

/** A {@link CharCodec} under the name its callers use. */
public class ModularMapper extends CharCodec {
    private static final ModularMapper INSTANCE = new ModularMapper();

    public static ModularMapper forCode(int codePoint) {
        return INSTANCE;
    }
}
