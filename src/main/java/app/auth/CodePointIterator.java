package app.auth;

/** A {@link CodePointReader} under the name its callers use. */
public class CodePointIterator extends CodePointReader {
    public CodePointIterator(String text) {
        super(text);
    }
}
