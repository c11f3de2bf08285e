/*
 * Carries a FIDO failure together with the ResponseData that came back, on top of FidoException.
 * The message joins decoded text, the response data, the error code and the caller's message.
 * Equality, hashing and the detail getter all forward a selector to one private route method,
 * which hands selectors it does not handle to the superclass invoke.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

import java.util.Objects;

public class FidoAuthException
        extends FidoException {
    /**
     * Never null once construction succeeds, because the constructor applies requireNonNull.
     */
    private final ResponseData detail;

    public FidoAuthException(FidoErrorCode fidoErrorCode, ResponseData responseData, String message, Exception cause) {
        // The message is built in the super call before the null check below, so a null
        // ResponseData is already turned into text inside the message when the
        // NullPointerException follows.
        super(decodePrefix() + responseData + ProbeUtils.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffe7bb)) + fidoErrorCode + ZipScanner.decodeLabel("", (short) (MersenneTwister.nextInt() ^ 52933)) + message, fidoErrorCode, cause);
        this.detail = Objects.requireNonNull(responseData);
    }

    /**
     * Each code read from the CharCodeReader is mapped through its SymbolKind with a key from
     * MersenneTwister.nextInt() plus its position; the array has room for 57 codes.
     */
    private static String decodePrefix() {
        short key = (short) (MersenneTwister.nextInt() ^ 0xffffeb11);
        int[] codes = new int[57];
        int i = 0;
        for (CharCodeReader charCodeReader = new CharCodeReader(""); charCodeReader.hasNext(); i++) {
            int nextChar = charCodeReader.nextChar();
            SymbolKind forCode = SymbolKind.forCode(nextChar);
            codes[i] = forCode.mapValue(key + i + forCode.valueOffset(nextChar));
        }
        return new String(codes, 0, i);
    }

    public FidoAuthException(ResponseData responseData, String message, Exception cause) {
        this(FidoErrorCode.UNKNOWN, responseData, message, cause);
    }

    private Object route(int i, Object... args) {
        boolean equal = true;
        // The modulus comes from MersenneTwister.nextInt() on each call, so the case reached
        // depends on that value as well as on the selector.
        int index = i % (0xf15ead13 ^ MersenneTwister.nextInt());
        switch (index) {
            case 1:
                return this.detail;
            case 547:
                Object other = args[0];
                if (other != this) {
                    if (!(other instanceof FidoAuthException)) {
                        equal = false;
                    } else {
                        FidoAuthException that = (FidoAuthException) other;
                        // Two instances are equal when cause and detail match; the code and
                        // message are not compared, though the hash below also mixes in getCode().
                        if (!Objects.equals(getCause(), that.getCause()) || !Objects.equals(this.detail, that.detail)) {
                            equal = false;
                        }
                    }
                }
                return Boolean.valueOf(equal);
            case 1168:
                return Integer.valueOf(Objects.hash(getCode(), this.detail, getCause()));
            default:
                // Passes the already reduced index, not the original selector, to
                // FidoException.invoke.
                return super.invoke(index, args);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) route(188122, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) route(166234, new Object[0])).intValue();
    }

    public ResponseData getDetail() {
        return (ResponseData) route(22510, new Object[0]);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return route(i, args);
    }
}
