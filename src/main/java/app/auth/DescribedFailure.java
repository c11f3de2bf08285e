/*
 * Pin validation failure carrying a message and an optional cause exception. Each public method
 * sends a fixed selector to route, which reduces it modulo a divisor derived from
 * SeedState.getKey() and picks a branch: the cause, the message, equality, hash or text.
 * Remainders that match no branch here go to the parent's invoke.
 */
package app.auth;

final class DescribedFailure extends PinValidationFailure {

    private final String message;
    private final Exception cause;

    DescribedFailure(String message, Exception cause) {
        this.message = message;
        this.cause = cause;
    }

    private Object route(int i, Object... args) {
        // Every accessor depends on its selector leaving the remainder of its own case below.
        int i1 = i % (SeedState.getKey() ^ 0xf15ead13);
        switch (i1) {
            case 1:
                return cause;
            case 460:
                return message;
            // Equal when the other object is a PinValidationFailure with an equal description and
            // either both causes null or equal causes; a null message here makes equals throw
            // NullPointerException.
            case 547: {
                Object o = args[0];
                if (o == this) {
                    return true;
                }
                if (o instanceof PinValidationFailure) {
                    PinValidationFailure that = (PinValidationFailure) o;
                    return this.message.equals(that.description()) &&
                            (this.cause == null ? that.failure() == null : this.cause.equals(that.failure()));
                }
                return false;
            }
            // Starts at 1, then multiplies by 1000003 and XORs in each field hash, using 0 for a
            // null cause. For a message hash of 97 the first step gives 1000003 ^ 97 = 999970;
            // later multiplications wrap on int overflow.
            case 1168: {
                int h = 1;
                h *= 1000003;
                h ^= message.hashCode();
                h *= 1000003;
                h ^= (cause == null) ? 0 : cause.hashCode();
                return h;
            }
            // Text is built as prefix, message, separator, cause, suffix; each decorative piece
            // maps the characters of its source string through CharProvider with its own seed.
            case 2190: {
                StringBuilder builder = new StringBuilder();
                short prefixSeed = (short) (PcgRandom.getInt() ^ 0xffffb3ca);
                short prefixShift = (short) (PcgRandom.getInt() ^ 0xffff9f52);
                int[] prefixChars = new int[54];
                CharCodeReader prefixReader = new CharCodeReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int code = prefixReader.nextChar();
                    CharProvider provider = CharProvider.forCode(code);
                    // One array entry is written per character read, so each source may yield at
                    // most 54, 16 or 1 characters for its piece.
                    prefixChars[prefixLength] = provider.mapValue(provider.valueOffset(code) - (prefixSeed + prefixLength) + prefixShift);
                    prefixLength++;
                }
                StringBuilder withMessage = builder.append(new String(prefixChars, 0, prefixLength)).append(message);
                short middleSeed = (short) (EntropySource.computeIntValue() ^ 0x69a2);
                int[] middleChars = new int[16];
                CharCodeReader middleReader = new CharCodeReader("");
                int middleLength = 0;
                while (middleReader.hasNext()) {
                    int code = middleReader.nextChar();
                    CharProvider provider = CharProvider.forCode(code);
                    middleChars[middleLength] = provider.mapValue(middleSeed + middleLength + provider.valueOffset(code));
                    middleLength++;
                }
                // StringBuilder writes a null cause as the text null.
                StringBuilder withCause = withMessage.append(new String(middleChars, 0, middleLength)).append(cause);
                short suffixSeed = (short) (MixSource.getInt() ^ 0x27e2);
                int[] suffixChars = new int[1];
                CharCodeReader suffixReader = new CharCodeReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int code = suffixReader.nextChar();
                    CharProvider provider = CharProvider.forCode(code);
                    suffixChars[suffixLength] = provider.mapValue(suffixSeed + suffixSeed + suffixSeed + suffixLength + provider.valueOffset(code));
                    suffixLength++;
                }
                return withCause.append(new String(suffixChars, 0, suffixLength)).toString();
            }
            default:
                // The remainder, already reduced, is passed to PinValidationFailure.invoke.
                return super.invoke(i1, args);
        }
    }

    @Override
    public String description() {
        return (String) route(95498);
    }

    @Override
    Exception failure() {
        return (Exception) route(232594);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) route(60571, o);
    }

    @Override
    public int hashCode() {
        return (Integer) route(146226);
    }

    @Override
    public String toString() {
        return (String) route(19697);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return route(i, args);
    }
}
