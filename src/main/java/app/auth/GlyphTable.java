package app.auth;

/** A {@link CharCodec} under the name its callers use. */
public class GlyphTable extends CharCodec {
    private static final GlyphTable INSTANCE = new GlyphTable();

    public static GlyphTable forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static GlyphTable of(int codePoint) {
        return INSTANCE;
    }
}
