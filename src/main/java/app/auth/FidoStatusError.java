/*
 * Wraps a UAF status code in a FidoException, deriving both the message and the FidoErrorCode from
 * that one status. describe builds the text from the mapped error code and the raw status.
 * toFidoErrorCode folds many status values into a handful of error codes, which the constructor
 * passes to the superclass alongside the message.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.uafclient.UafStatusCode;

import java.util.Objects;

public class FidoStatusError extends FidoException {

    private final UafStatusCode statusCode;

    public FidoStatusError(final UafStatusCode statusCode) {
        // Arguments are evaluated left to right, so describe runs first. Its own requireNonNull
        // therefore throws for a null status before the check in the second argument is reached.
        super(describe(statusCode), toFidoErrorCode(Objects.requireNonNull(statusCode)));
        this.statusCode = statusCode;
    }

    public UafStatusCode getStatusCode() {
        return statusCode;
    }

    @Override
    public boolean equals(Object o) {
        boolean outcome;
        if (o == this) {
            outcome = true;
        } else if (o instanceof FidoStatusError) {
            final FidoStatusError that = (FidoStatusError) o;
            // Only cause and status are compared here. The error code handed to the superclass is
            // itself derived from the status.
            outcome = Objects.equals(this.getCause(), that.getCause()) && Objects.equals(this.statusCode, that.getStatusCode());
        } else {
            outcome = false;
        }
        return outcome;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getCode(), statusCode, getCause());
    }

    private static String describe(final UafStatusCode statusCode) {
        StringBuilder builder = new StringBuilder();
        // The message is assembled as a decoded prefix, the mapped FidoErrorCode, a decoded middle
        // part from the second loop, and finally the status code itself.
        short key = (short)(RandomSource2.nextInt2() ^ 0x82);
        int[] prefix = new int[12];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            prefix[count] = codec.toChar(key + key + count + codec.toValue(codePoint));
            count++;
        }
        builder.append(new String(prefix, 0, count));
        Objects.requireNonNull(statusCode);
        builder.append(toFidoErrorCode(statusCode));
        short offset = (short)(PcgRandom.getInt() ^ 0x3e48);
        short shift = (short)(PcgRandom.getInt() ^ 0x2a15);
        int[] middle = new int[62];
        CodePointReader middleReader = new CodePointReader("");
        int middleCount = 0;
        while (middleReader.hasNext()) {
            int codePoint = middleReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            middle[middleCount] = codec.toChar(codec.toValue(codePoint) - (offset + middleCount) + shift);
            middleCount++;
        }
        return builder.append(new String(middle, 0, middleCount)).append(statusCode).toString();
    }

    private static FidoErrorCode toFidoErrorCode(final UafStatusCode statusCode) {
        // Several statuses share a result. For example, REVOKED_AUTHENTICATOR and UNKNOWN_AAID
        // both give NO_SUITABLE_AUTHENTICATOR, and any status not listed falls through to UNKNOWN.
        switch (statusCode) {
            case OK:
            case ACCEPTED:
                return FidoErrorCode.NO_ERROR;
            case FORBIDDEN:
            case UNAUTHORIZED:
                return FidoErrorCode.AUTHENTICATOR_ACCESS_DENIED;
            case NOT_FOUND:
            case UNKNOWN_AAID:
            case REVOKED_AUTHENTICATOR:
            case UNACCEPTABLE_AUTHENTICATOR:
                return FidoErrorCode.NO_SUITABLE_AUTHENTICATOR;
            case REQUEST_TIMEOUT:
                return FidoErrorCode.USER_NOT_RESPONSIVE;
            default:
                return FidoErrorCode.UNKNOWN;
        }
    }
}
