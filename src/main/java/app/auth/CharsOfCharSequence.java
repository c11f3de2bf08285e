package app.auth;

/** A {@link CodePointReader} under the name its callers use. */
public class CharsOfCharSequence extends CodePointReader {
    public CharsOfCharSequence(String text) {
        super(text);
    }
}
