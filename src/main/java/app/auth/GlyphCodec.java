package app.auth;

/** A {@link CharCodec} under the name its callers use. */
public class GlyphCodec extends CharCodec {
    private static final GlyphCodec INSTANCE = new GlyphCodec();

    public static GlyphCodec of(int codePoint) {
        return INSTANCE;
    }

    public static GlyphCodec forCodePoint(int codePoint) {
        return INSTANCE;
    }
}
