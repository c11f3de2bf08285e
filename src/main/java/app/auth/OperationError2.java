/*
 * An immutable error value with a user message, a FIDO error code and an optional cause exception.
 * It implements equals, hashCode and toString over those three fields. Every public accessor
 * passes a fixed selector to one private dispatchImpl, which picks a case from the selector's
 * remainder against the MersenneTwister-derived divisor. Remainders it does not handle are
 * forwarded to the parent's dispatch.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

final class OperationError2 extends NetworkFailure3 {
    private final String userMessage;
    private final FidoErrorCode errorCode;
    /**
     * May be null; equals and hashCode both handle a null cause, while the message and code are
     * dereferenced directly.
     */
    private final Exception exceptionValue;

    OperationError2(String userMessage, FidoErrorCode errorCode, Exception exceptionValue) {
        this.userMessage = userMessage;
        this.errorCode = errorCode;
        this.exceptionValue = exceptionValue;
    }

    // Routes a call by the selector's remainder against a runtime key.
    private Object dispatchImpl(int selector, Object... args) {
        int index = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
        // Returned boxed as Boolean for the identity and full-match cases of equals.
        boolean result = true;
        switch (index) {
            case 1:
                return exceptionValue;
            case 460:
                return userMessage;
            case 547: {
                Object other = args[0];
                // The same instance is equal without any field comparison.
                if (other == this) return result;
                // Comparison goes through the NetworkFailure3 accessors, so any subtype with
                // matching description, code and cause counts as equal.
                if (other instanceof NetworkFailure3) {
                    NetworkFailure3 otherError = (NetworkFailure3) other;
                    if (userMessage.equals(otherError.description()) && errorCode.equals(otherError.errorCode())) {
                        Exception a = exceptionValue;
                        Exception b = otherError.computeCause();
                        // Two null causes are equal; a null and a non-null cause are not.
                        if (a == null ? b == null : a.equals(b)) {
                            return result;
                        }
                        return false;
                    }
                }
                return false;
            }
            case 551:
                return errorCode;
            case 1168: {
                // A 1000003-multiplier hash over message, code and cause in that order. Int
                // multiplication wraps on overflow, and a null cause adds 0, so the value is
                // defined for every field combination.
                int h = 1000003;
                h = h ^ userMessage.hashCode();
                h = (h * 1000003) ^ errorCode.hashCode();
                h = (h * 1000003);
                Exception cause = exceptionValue;
                int causeHash = 0;
                if (cause != null) {
                    causeHash = cause.hashCode();
                }
                return h ^ causeHash;
            }
            case 2190: {
                // Concatenates decoded labels with the message, the error code and the cause in
                // that order; a null cause is appended as the text null.
                StringBuilder sb = new StringBuilder();
                sb.append(DeviceIntegrityChecks.decodeWith("", (short)(SeedState.getKey() ^ 0x5f3e), (short)(SeedState.getKey() ^ 0x7ae1)));
                sb.append(this.userMessage);
                // decodes an obfuscated separator
                short key = (short) (PcgRandom.getInt() ^ 0xb8b);
                int[] codePoints = new int[12];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CodePointShifter shifter = CodePointShifter.forCodePoint(codePoint);
                    codePoints[count] = shifter.fromValue(key + count + shifter.toValue(codePoint));
                    count++;
                }
                sb.append(new String(codePoints, 0, count));
                sb.append(this.errorCode);
                sb.append(ProbeUtils.decodeString("", (short)(RandomSource3.nextInt3() ^ 0x47d5)));
                sb.append(this.exceptionValue);
                short suffixKey = (short) (SeedState.getKey() ^ 0x327f);
                int[] suffixCodePoints = new int[1];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixCount = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.nextCodePoint();
                    CodePointShifter shifter = CodePointShifter.forCodePoint(codePoint);
                    suffixCodePoints[suffixCount] = shifter.fromValue((suffixKey ^ suffixCount) + shifter.toValue(codePoint));
                    suffixCount++;
                }
                sb.append(new String(suffixCodePoints, 0, suffixCount));
                return sb.toString();
            }
            default:
                // Forwards the remainder itself, not the original selector, to the parent.
                return super.dispatch(index, args);
        }
    }

    @Override
    public String description() {
        return (String) dispatchImpl(80492);
    }

    @Override
    public boolean equals(Object obj) {
        // Unboxes the Boolean result, so a null from an unmatched route would throw
        // NullPointerException here.
        return (Boolean) dispatchImpl(78078, obj);
    }

    @Override
    public FidoErrorCode errorCode() {
        return (FidoErrorCode) dispatchImpl(75581);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchImpl(181240);
    }

    @Override
    public String toString() {
        return (String) dispatchImpl(122238);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }

    @Override
    Exception computeCause() {
        return (Exception) dispatchImpl(70029);
    }
}
