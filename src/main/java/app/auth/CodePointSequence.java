package app.auth;

/** A {@link CodePointReader} under the name its callers use. */
public class CodePointSequence extends CodePointReader {
    public CodePointSequence(String text) {
        super(text);
    }
}
