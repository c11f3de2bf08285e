package app.auth;

/** A {@link CharCodec} under the name its callers use. */
public class GlyphMapper extends CharCodec {
    private static final GlyphMapper INSTANCE = new GlyphMapper();

    public static GlyphMapper of(int codePoint) {
        return INSTANCE;
    }

    public static GlyphMapper forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static GlyphMapper forCode(int codePoint) {
        return INSTANCE;
    }
}
