package app.auth;

/** A {@link CharCodec} under the name its callers use. */
public class GlyphMap extends CharCodec {
    private static final GlyphMap INSTANCE = new GlyphMap();

    public static GlyphMap forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static GlyphMap of(int codePoint) {
        return INSTANCE;
    }
}
