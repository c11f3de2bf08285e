package app.auth;

/** A {@link CodePointReader} under the name its callers use. */
public class CodeReader extends CodePointReader {
    public CodeReader(String text) {
        super(text);
    }
}
