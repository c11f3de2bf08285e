/*
 * Error value with final fields for a description, a FidoErrorCode and an optional Exception
 * cause, with equality, hashing and text built from those three. The accessors and Object methods
 * all go through one switch, keyed by a number reduced modulo a DispatchKey-derived divisor.
 * Numbers with no case are passed to the superclass's invoke. Equality is defined against any
 * UserNotRegisteredError through its accessors, so another subclass holding the same three values
 * compares equal.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

final class FidoErrorImpl extends UserNotRegisteredError {

    private final String description;
    private final FidoErrorCode errorCode;
    private final Exception cause;

    FidoErrorImpl(String description, FidoErrorCode errorCode, Exception cause) {
        this.description = description;
        this.errorCode = errorCode;
        this.cause = cause;
    }

    private Object handle(int i, Object... args) {
        int selector = i % (DispatchKey.value() ^ 0xf15ead13);
        switch (selector) {
            case 1:
                return this.cause;
            case 460:
                return this.description;
            case 547: {
                Object obj = args[0];
                if (obj == this) {
                    return Boolean.TRUE;
                }
                if (!(obj instanceof UserNotRegisteredError)) {
                    return Boolean.FALSE;
                }
                UserNotRegisteredError other = (UserNotRegisteredError) obj;
                // Description and error code must be non-null here, because equals is called on
                // this object's own fields; the other side's values are read through its
                // accessors.
                if (!this.description.equals(other.description()) || !this.errorCode.equals(other.errorCode())) {
                    return Boolean.FALSE;
                }
                Exception otherCause = other.computeCause();
                // The cause is optional: two null causes match, otherwise the causes are compared
                // with equals.
                return Boolean.valueOf(this.cause == null ? otherCause == null : this.cause.equals(otherCause));
            }
            case 551:
                return this.errorCode;
            case 1168: {
                // Mixes the fields in the order description, error code, cause, multiplying by
                // 1000003 between steps and letting int overflow wrap; a null cause contributes 0,
                // so equal FidoErrorImpl instances give equal hashes.
                int hash = ((this.description.hashCode() ^ 0xf4243) * 1000003 ^ this.errorCode.hashCode()) * 1000003;
                return Integer.valueOf(hash ^ (this.cause != null ? this.cause.hashCode() : 0));
            }
            case 2190: {
                // The text is a decoded prefix, the description, a decoded label, the error code,
                // another decoded label, the cause (printed as null when absent) and a decoded
                // suffix, in that order.
                StringBuilder builder = new StringBuilder()
                        .append(StringRevealer.reveal("", (short) (CipherKey.value() ^ 0x321d), (short) (CipherKey.value() ^ 0x3c22)))
                        .append(this.description);
                // Decodes the label placed before the error code
                short key = (short) (LabelKey.value() ^ 0x7e32);
                int[] codes = new int[12];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharMapper mapper = CharMapper.of(c);
                    // Each character is shifted back by twice the key plus its position before
                    // being mapped back to a code point.
                    codes[count] = mapper.fromValue(mapper.toValue(c) - (key + key + count));
                    count++;
                }
                builder.append(new String(codes, 0, count)).append(this.errorCode);
                // Decodes the label placed before the cause
                short offset = (short) (FieldKey.value() ^ 0xffff9857);
                short step = (short) (FieldKey.value() ^ 0xffffbc02);
                int[] causeCodes = new int[16];
                CharCursor causeCursor = new CharCursor("");
                int causeCount = 0;
                while (causeCursor.hasNext()) {
                    int c = causeCursor.next();
                    CharMapper mapper = CharMapper.of(c);
                    // Here the shift is the KeyTable entry at the position, cycling through the
                    // table, XORed with position times step plus offset, since XOR binds looser
                    // than the arithmetic.
                    causeCodes[causeCount] = mapper.fromValue(mapper.toValue(c)
                            - (KeyTable.values[causeCount % KeyTable.values.length] ^ causeCount * step + offset));
                    causeCount++;
                }
                return builder.append(new String(causeCodes, 0, causeCount)).append(this.cause)
                        .append(StringUnscrambler.unscramble("", (short) (LabelKey.value() ^ 0x3b70), (short) (LabelKey.value() ^ 0x606b))).toString();
            }
            default:
                return super.invoke(selector, args);
        }
    }

    @Override
    public String description() {
        return (String) handle(62985, new Object[0]);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) handle(248146, obj)).booleanValue();
    }

    @Override
    public FidoErrorCode errorCode() {
        return (FidoErrorCode) handle(551, new Object[0]);
    }

    @Override
    public int hashCode() {
        return ((Integer) handle(228759, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) handle(52210, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    Exception computeCause() {
        return (Exception) handle(90037, new Object[0]);
    }
}
