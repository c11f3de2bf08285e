package app.auth;

/** A {@link CodePointReader} under the name its callers use. */
public class CodePointCursor extends CodePointReader {
    public CodePointCursor(String text) {
        super(text);
    }
}
