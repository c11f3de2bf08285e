package app.auth;

/** A {@link CodePointReader} under the name its callers use. */
public class CharIterator extends CodePointReader {
    public CharIterator(String text) {
        super(text);
    }
}
