/*
 * Immutable FIDO operation error holding a message, a FidoErrorCode and an optional cause
 * exception. Each accessor and the equals, hashCode and toString overrides call the private
 * dispatcher with a fixed code. The remainder selects a branch, and any remainder not handled here
 * is handed to OperationErrorBase.dispatch. Equality accepts any OperationErrorBase, reading this
 * error's fields directly but the other object's values through its description, errorCode and
 * createException methods.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

final class FidoOperationError2 extends OperationErrorBase {

    private final FidoErrorCode errorCode;
    /**
     * May be null; equals and hashCode both treat a null cause explicitly.
     */
    private final Exception cause;
    /**
     * equals and hashCode dereference message and errorCode, so a null in either throws
     * NullPointerException there.
     */
    private final String message;

    FidoOperationError2(String message, FidoErrorCode errorCode, Exception cause) {
        this.message = message;
        this.errorCode = errorCode;
        this.cause = cause;
    }

    @Override
    public FidoErrorCode errorCode() {
        return (FidoErrorCode) this.dispatchOp(110595, new Object[0]);
    }

    @Override
    protected Exception createException() {
        return (Exception) this.dispatchOp(90037, new Object[0]);
    }

    @Override
    public String description() {
        return (String) this.dispatchOp(163025, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) this.dispatchOp(49709, new Object[0]);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) this.dispatchOp(150607, o);
    }

    @Override
    public int hashCode() {
        return (Integer) this.dispatchOp(36182, new Object[0]);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return this.dispatchOp(n, args);
    }

    // The operation is selected by the remainder of the code; unknown ones go to the base class.
    private Object dispatchOp(int n, Object... args) {
        // The remainder is computed once, and the fallback passes this reduced value, not the
        // original code, to the base dispatcher.
        int op = n % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (op) {
            case 1: {
                return cause;
            }
            case 460: {
                return message;
            }
            case 547: {
                // For equals, the compared object arrives as the only argument.
                Object o = args[0];
                if (this == o) {
                    return true;
                }
                // Any OperationErrorBase can match, not only this class, as long as its
                // description, error code and exception agree.
                if (o instanceof OperationErrorBase) {
                    OperationErrorBase that = (OperationErrorBase) o;
                    if (message.equals(that.description()) && errorCode.equals(that.errorCode())) {
                        Exception thatCause = that.createException();
                        // Two null causes count as equal; otherwise equality follows the cause's
                        // own equals.
                        return cause == null ? thatCause == null : cause.equals(thatCause);
                    }
                    return false;
                }
                return false;
            }
            case 551: {
                return errorCode;
            }
            case 1168: {
                // Mixes the three fields with the multiplier 1000003 in the same order equals
                // compares them, and a null cause contributes 0. Starting from 1, h becomes
                // 1000003 after the first multiply, and the later multiplies wrap around the int
                // range.
                int h = 1;
                h *= 1000003;
                h ^= message.hashCode();
                h *= 1000003;
                h ^= errorCode.hashCode();
                h *= 1000003;
                h ^= (cause == null) ? 0 : cause.hashCode();
                return h;
            }
            case 2190: {
                StringBuilder builder = new StringBuilder();
                // Encoded string constants are decoded at runtime.
                short key = (short) (ShiftSource.value() ^ 0xffff89fc);
                short step = (short) (ShiftSource.value() ^ 0xffff9364);
                int[] codePoints = new int[46];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    codePoints[count] = mapper.fromValue(mapper.toValue(codePoint)
                            - (KeyTable.values[count % KeyTable.values.length] ^ count * step + key));
                    count++;
                }
                // The message follows the first decoded segment, and a second decoded segment is
                // built to precede the error code.
                StringBuilder prefix = builder.append(new String(codePoints, 0, count)).append(message);
                short key2 = (short) (MaskSource.value() ^ 0x77d1);
                short step2 = (short) (MaskSource.value() ^ 0x5c3);
                int[] codePoints2 = new int[12];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    codePoints2[count2] = mapper.fromValue(mapper.toValue(codePoint) - (count2 * step2 ^ key2));
                    count2++;
                }
                // Further decoded separators go between the error code and the cause and after the
                // cause; a null cause prints as null.
                return prefix.append(new String(codePoints2, 0, count2)).append(errorCode)
                        .append(PairKeyDecoder.decode("",
                        (short) (SeedSource.value() ^ 0x21c7), (short) (SeedSource.value() ^ 0x5fe7)))
                        .append(cause).append(KeyDecoder.decode("", (short) (OffsetSource.value() ^ 0x3409)))
                        .toString();
            }
            default: {
                return super.dispatch(op, args);
            }
        }
    }
}
