package app.auth;

/** A {@link CodePointReader} under the name its callers use. */
public class CodePointScanner extends CodePointReader {
    public CodePointScanner(String text) {
        super(text);
    }
}
