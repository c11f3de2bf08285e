package app.auth;

/** A {@link CodePointReader} under the name its callers use. */
public class EncodedStringReader extends CodePointReader {
    public EncodedStringReader(String text) {
        super(text);
    }
}
