package app.auth;

/** A {@link CodePointReader} under the name its callers use. */
public class CodeUnitReader extends CodePointReader {
    public CodeUnitReader(String text) {
        super(text);
    }
}
