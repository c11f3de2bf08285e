package app.auth;

/** A {@link CodePointReader} under the name its callers use. */
public class CharStream extends CodePointReader {
    public CharStream(String text) {
        super(text);
    }
}
