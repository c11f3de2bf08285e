package app.auth;

/** A {@link CodePointReader} under the name its callers use. */
public class MultiKeyTable extends CodePointReader {
    public MultiKeyTable(String text) {
        super(text);
    }
}
