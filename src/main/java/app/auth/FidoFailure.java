/*
 * Holds a FIDO error's message, FidoErrorCode and optional cause as an immutable
 * BackendNotSupportedError. Each accessor and the equals, hashCode and toString overrides pass a
 * selector number to handle. handle reduces that number modulo a value from
 * MersenneTwister.nextInt() XORed with a constant, and returns the member chosen by the remainder.
 * Remainders that match no case are passed to the superclass invoke.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

final class FidoFailure extends BackendNotSupportedError {

    private final String message;
    private final FidoErrorCode code;
    private final Exception cause;

    /**
     * Stores the three values without checks. cause may be null, and equality and hashing allow
     * for that. message and code are dereferenced on those paths, so they must not be null.
     */
    FidoFailure(String message, FidoErrorCode code, Exception cause) {
        this.message = message;
        this.code = code;
        this.cause = cause;
    }

    // Routes an operation code to the member it selects.
    private Object handle(int selector, Object... args) {
        // The remainder, not the raw selector, chooses the case, and the remainder is also what
        // the default passes to super.invoke.
        int op = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (op) {
            case 1:
                return cause;
            case 460:
                return message;
            case 551:
                return code;
            case 547: {
                // Reads the compared object from args[0], so this case needs at least one
                // argument; equals supplies it.
                Object k = args[0];
                if (k == this) return true;
                if (k instanceof BackendNotSupportedError) {
                    BackendNotSupportedError u = (BackendNotSupportedError) k;
                    // Two failures match when message equals the other's description(), code
                    // equals its errorCode(), and the causes are both null or equal. Comparing
                    // through the accessors lets any BackendNotSupportedError be compared.
                    if (message.equals(u.description()) && code.equals(u.errorCode())) {
                        Exception otherCause = u.computeCause();
                        return cause == null ? otherCause == null : cause.equals(otherCause);
                    }
                    return false;
                }
                return false;
            }
            case 1168: {
                // Combines the fields by multiplying and XORing. q becomes 1000003 and is XORed
                // with message's hash, then multiplied by 1000003 and XORed with code's hash, then
                // multiplied by 1000003 again and XORed with cause's hash, or 0 when cause is
                // null. Failures that are equal by the equality case therefore hash alike.
                int q = 1;
                q *= 1000003;
                q ^= message.hashCode();
                q *= 1000003;
                q ^= code.hashCode();
                q *= 1000003;
                q ^= (cause == null) ? 0 : cause.hashCode();
                return q;
            }
            case 2190: {
                StringBuilder builder = new StringBuilder();
                short key = (short) (PcgRandom.getInt() ^ 0x3c62);
                // The leading segment built here has room for at most 50 code points. Each is
                // shifted up by three times key plus its index.
                int[] chars = new int[50];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
                    index++;
                }
                // Assembles the text as the leading segment followed by message, code and cause,
                // each followed by a segment from a decoding helper. A null cause is appended as
                // the text null.
                return builder.append(new String(chars, 0, index))
                        .append(message)
                        .append(SecurityChecks3.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffff9aa8)))
                        .append(code)
                        .append(SecurityChecks2.decodeWithKey("", (short) (MersenneTwister.nextInt() ^ 0xffffd9b1)))
                        .append(cause)
                        .append(Diagnostics2.decodeString("", (short) (PcgRandom.getInt() ^ 0x6767), (short) (PcgRandom.getInt() ^ 0x1f7f)))
                        .toString();
            }
            default:
                // Forwards the reduced op, not the original selector, so the superclass sees only
                // the remainder.
                return super.invoke(op, args);
        }
    }

    @Override
    public String description() {
        return (String) handle(5462);
    }

    @Override
    public FidoErrorCode errorCode() {
        return (FidoErrorCode) handle(205633);
    }

    @Override
    Exception computeCause() {
        return (Exception) handle(132554);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public boolean equals(Object k) {
        return (Boolean) handle(215633, k);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(218755);
    }

    @Override
    public String toString() {
        return (String) handle(194767);
    }

}
