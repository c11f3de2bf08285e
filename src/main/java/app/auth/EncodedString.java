package app.auth;

/** A {@link CodePointReader} under the name its callers use. */
public class EncodedString extends CodePointReader {
    public EncodedString(String text) {
        super(text);
    }
}
