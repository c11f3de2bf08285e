/*
 * An out-of-band exception for network failures that keeps the ResponseData alongside
 * NETWORK_ERROR. The constructor builds the message from a decoded prefix, the response, a decoded
 * separator and the caller's message. equals, hashCode and getResponse all go through dispatch
 * with fixed tokens. Reduced selectors that match none of its cases fall through to the superclass
 * invoke.
 */
package app.auth;

import ch.nevis.mobile.sdk.operation.outofband.OutOfBandErrorCode;

import java.util.Objects;

public class NetworkException extends OutOfBandException {
    /**
     * The field is transient, so the response is left out when the exception is serialized.
     */
    private final transient ResponseData response;

    public NetworkException(ResponseData response, String message, Throwable cause) {
        super(buildMessage(response, message), OutOfBandErrorCode.NETWORK_ERROR, cause);
        // The null check runs only after super. By then buildMessage has already appended a null
        // response as text, before the NullPointerException is thrown.
        this.response = Objects.requireNonNull(response);
    }

    // this method is being used to build the message
    private static String buildMessage(ResponseData response, String message) {
        StringBuilder builder = new StringBuilder();
        short prefixKey = (short) (MessageSeed.value() ^ 0x6c0f);
        short prefixOffset = (short) (MessageSeed.value() ^ 0x7ad7);
        int[] prefixCodes = new int[59];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Each prefix code is its index shifted up by the key, the offset and its position.
            // prefixCodes holds up to 59.
            prefixCodes[prefixLength] = mapper.fromIndex(prefixKey + prefixLength + mapper.toIndex(codePoint) + prefixOffset);
            prefixLength++;
        }
        builder.append(new String(prefixCodes, 0, prefixLength)).append(response);
        short separatorKey = (short) (TableSeed.value() ^ 0x7a59);
        int[] separatorCodes = new int[26];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Separator codes shift up by twice the key plus the position, so position 0 moves by
            // 2×separatorKey.
            separatorCodes[separatorLength] = mapper.fromIndex(separatorKey + separatorKey + separatorLength + mapper.toIndex(codePoint));
            separatorLength++;
        }
        return builder.append(new String(separatorCodes, 0, separatorLength)).append(message).toString();
    }

    private Object dispatch(int token, Object... args) {
        int selector = token % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (selector) {
            case 2:
                return response;
            case 547: {
                Object o = args[0];
                if (this == o) return true;
                // Only another NetworkException can be equal. It is compared on cause and
                // response, never on the message.
                if (!(o instanceof NetworkException)) return false;
                NetworkException that = (NetworkException) o;
                return Objects.equals(this.getCause(), that.getCause()) && Objects.equals(response, that.response);
            }
            case 1168:
                // The hash mixes the error code, the response and the cause, in that order.
                return Objects.hash(errorCode(), response, this.getCause());
            default:
                // Unmatched selectors reach OutOfBandException.invoke as the reduced value, not as
                // the original token.
                return super.invoke(selector, args);
        }
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(228138, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(108711);
    }

    @Override
    public Object invoke(int token, Object... args) {
        return dispatch(token, args);
    }

    public ResponseData getResponse() {
        return (ResponseData) dispatch(120050);
    }

    public Object errorCode() {
        return getErrorCode();
    }
}
