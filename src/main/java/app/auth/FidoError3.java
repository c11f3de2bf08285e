/*
 * Holds a FIDO operation error made of a description, an error code and an optional exception. Its
 * accessors, equals, hashCode and toString pass fixed ids to dispatch2, which reduces each id by a
 * generated divisor and runs the matching case. Remainders it does not handle go to the
 * superclass's invoke as the reduced value, not the original id. The three fields are set once in
 * the constructor and never change.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

final class FidoError3 extends OperationErrorBase2 {
    private final String description;
    private final FidoErrorCode errorCode;
    private final Exception exception;

    /**
     * The exception may be null; equals, hashCode and toString each allow for that.
     */
    FidoError3(String description, FidoErrorCode errorCode, Exception exception) {
        this.description = description;
        this.errorCode = errorCode;
        this.exception = exception;
    }

    private Object dispatch2(int id, Object... args) {
        int op = id % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object result;
        switch (op) {
            case 1:
                result = this.exception;
                break;
            case 460:
                result = this.description;
                break;
            case 547: {
                boolean equal = true;
                Object other = args[0];
                // An object equals itself without any field comparison.
                if (other != this) {
                    // Any OperationErrorBase2 can compare equal, not only this class, because the
                    // other side is read through its description(), errorCode() and computeCause()
                    // methods.
                    if (other instanceof OperationErrorBase2) {
                        OperationErrorBase2 that = (OperationErrorBase2) other;
                        if (this.description.equals(that.description()) && this.errorCode.equals(that.errorCode())) {
                            Exception own = this.exception;
                            Exception theirs = that.computeCause();
                            // Causes match when both are null or when own.equals(theirs) holds.
                            if (own == null ? theirs != null : !own.equals(theirs)) {
                                equal = false;
                            }
                        } else {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                result = equal;
                break;
            }
            case 551:
                result = this.errorCode;
                break;
            case 1168: {
                // Folds the description and then the error code by multiplying by 1000003, with
                // int overflow wrapping. With a null cause the final xor uses 0 and leaves the
                // product unchanged.
                int hash = ((this.description.hashCode() ^ 0xf4243) * 1000003 ^ this.errorCode.hashCode()) * 1000003;
                Exception cause = this.exception;
                result = hash ^ (cause != null ? cause.hashCode() : 0);
                break;
            }
            case 2190: {
                // toString joins derived text parts with the description, the error code and the
                // exception; a null exception is appended as the text null.
                StringBuilder builder = new StringBuilder();
                short key = (short) (ShiftSource.nextInt() ^ 0xffffd28e);
                int[] chars = new int[34];
                CodePointIterator cursor = new CodePointIterator("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
                    length++;
                }
                StringBuilder builder1 = builder.append(new String(chars, 0, length)).append(this.description);
                short key2 = (short) (EntropySource.computeIntValue() ^ 0xffff9a41);
                int[] chars2 = new int[12];
                CodePointIterator cursor2 = new CodePointIterator("");
                int length2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    chars2[length2] = codec.encode(
                            (KeyTable.keys[length2 % KeyTable.keys.length] ^ key2 + key2 + length2) + decoded);
                    length2++;
                }
                StringBuilder builder2 = builder1.append(new String(chars2, 0, length2)).append(this.errorCode)
                        .append(SessionLock4.decode("", (short) (MersenneTwister.nextInt() ^ 0xffff9242)))
                        .append(this.exception);
                short key3 = (short) (MaskSource.nextInt() ^ 0x5ff8);
                short offset = (short) (MaskSource.nextInt() ^ 0x1548);
                int[] chars3 = new int[1];
                CodePointIterator cursor3 = new CodePointIterator("");
                int length3 = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars3[length3] = codec.encode(codec.decode(codePoint) - (key3 + length3) - offset);
                    length3++;
                }
                result = builder2.append(new String(chars3, 0, length3)).toString();
                break;
            }
            default:
                // Unmatched remainders fall through to the superclass with op, so the superclass
                // sees the id already reduced.
                return super.invoke(op, args);
        }

        return result;
    }

    @Override
    public String description() {
        return (String) this.dispatch2(70488);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) this.dispatch2(170615, other);
    }

    @Override
    public FidoErrorCode errorCode() {
        return (FidoErrorCode) this.dispatch2(80583);
    }

    @Override
    public int hashCode() {
        return (Integer) this.dispatch2(76198);
    }

    @Override
    public String toString() {
        return (String) this.dispatch2(247288);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return this.dispatch2(id, args);
    }

    /**
     * Exposes the stored exception to equals on other instances, which read the cause through this
     * method.
     */
    @Override
    Exception computeCause() {
        return (Exception) this.dispatch2(37516);
    }
}
