package app.auth;

/** A {@link CodePointReader} under the name its callers use. */
public class chars extends CodePointReader {
    public chars(String text) {
        super(text);
    }
}
