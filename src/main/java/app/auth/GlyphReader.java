package app.auth;

/** A {@link CodePointReader} under the name its callers use. */
public class GlyphReader extends CodePointReader {
    public GlyphReader(String text) {
        super(text);
    }
}
