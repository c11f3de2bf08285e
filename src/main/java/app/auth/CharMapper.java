/*
 * A CharCodec subclass whose five static factories hide CharCodec's. Each ignores its code point
 * and returns one shared CharMapper.
 */
package app.auth;

/** A {@link CharCodec} under the name its callers use. */
public class CharMapper extends CharCodec {
    /**
     * This instance is separate from CharCodec's, so a CharMapper result is never the object
     * CharCodec.of returns.
     */
    private static final CharMapper INSTANCE = new CharMapper();

    public static CharMapper of(int codePoint) {
        return INSTANCE;
    }

    public static CharMapper forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CharMapper forChar(int codePoint) {
        return INSTANCE;
    }

    public static CharMapper get(int codePoint) {
        return INSTANCE;
    }

    public static CharMapper forCode(int codePoint) {
        return INSTANCE;
    }
}
