package app.auth;

/** A {@link CodePointReader} under the name its callers use. */
public class StringCursor extends CodePointReader {
    public StringCursor(String text) {
        super(text);
    }
}
