package app.auth;

/** A {@link CodePointReader} under the name its callers use. */
public class CharCursor extends CodePointReader {
    public CharCursor(String text) {
        super(text);
    }
}
