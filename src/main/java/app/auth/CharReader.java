package app.auth;

/** A {@link CodePointReader} under the name its callers use. */
public class CharReader extends CodePointReader {
    public CharReader(String text) {
        super(text);
    }
}
