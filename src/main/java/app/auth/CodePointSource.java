package app.auth;

/** A {@link CodePointReader} under the name its callers use. */
public class CodePointSource extends CodePointReader {
    public CodePointSource(String text) {
        super(text);
    }
}
