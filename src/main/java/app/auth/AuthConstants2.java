/*
 * Holds four string constants that the static initializer fixes once. Two are built from encoded
 * text using masks drawn from MaskSource, and two are read from RequestOptions entries. The
 * constructor is private, so the class is used only through its static fields.
 */
package app.auth;

public class AuthConstants2 {

    public final static String prefix;
    public final static String suffix;
    public final static String signatureAlgorithm;
    public final static String keyAlgorithm;

    static {
        prefix = TextCodec.decode("",
                (short) (MaskSource.nextInt() ^ 0x522f), (short) (MaskSource.nextInt() ^ 0x2f79));
        // the suffix is decoded at run time
        short shift = (short) (MaskSource.nextInt() ^ 0x58a7);
        int[] codes = new int[9];
        CharCodeReader reader = new CharCodeReader("");
        int count = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            // The value of each character adds twice the shift and its index to the offset of its
            // kind, so the position of a character changes what it decodes to.
            codes[count] = kind.mapValue(shift + shift + count + kind.valueOffset(code));
            count++;
        }
        suffix = new String(codes, 0, count);
        signatureAlgorithm = RequestOptions.ALG_SIGNATURE.getValue();
        keyAlgorithm = RequestOptions.ALG_KEY.getValue();
    }

    private AuthConstants2() { }

}
