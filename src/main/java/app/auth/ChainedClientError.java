/*
 * Holds a client error as a description text and an optional cause, both required to be non-null,
 * and gives it value semantics. The accessors, equals, hashCode and toString each pass a fixed
 * selector to one private dispatch method. That method picks a case from the selector's remainder
 * and returns the matching field or computed value. Equality is checked against any NotFoundError
 * through its description() and cause(), so an instance can equal another NotFoundError type that
 * holds the same pair.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ChainedClientError extends NotFoundError {
    private final String detail;
    private final Optional<Exception> failure;

    ChainedClientError(String detail, Optional<Exception> failure) {
        // A null detail is rejected before any field is set, so the constructor throws instead of
        // leaving a partly built object.
        if (detail == null) {
            throw new NullPointerException(SecurityChecks2.decodeString("", (short) (PcgRandom.getInt() ^ 17215), (short) (PcgRandom.getInt() ^ 19984)));
        }
        this.detail = detail;
        // Null is refused for the cause wrapper too, so a missing cause has to be carried inside
        // the Optional itself.
        if (failure == null) {
            throw new NullPointerException(SecurityUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 16381), (short) (RandomSource3.nextInt3() ^ 2837)));
        }
        this.failure = failure;
    }

    // Routes every public method through one selector-based entry point.
    private Object dispatch(int i, Object... args) {
        Object result;
        // The case is the selector's remainder modulo a value derived from
        // MersenneTwister.nextInt(). A remainder that matches no case falls to default and yields
        // null, and equals and hashCode would then throw NullPointerException when unboxing it.
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 283:
                result = this.failure;
                return result;
            case 460:
                result = this.detail;
                return result;
            // The result is true when other is this same object, or any NotFoundError whose
            // description() and cause() both equal these fields; null and other types give false
            // because instanceof is false for them.
            case 547: {
                Object other = args[0];
                boolean equal = false;
                if (other == this) {
                    equal = true;
                } else if (other instanceof NotFoundError) {
                    MobileAuthenticationClientError mobileAuthenticationClientError = (NotFoundError) other;
                    if (this.detail.equals(mobileAuthenticationClientError.description()) && this.failure.equals(mobileAuthenticationClientError.cause())) {
                        equal = true;
                    }
                }
                return Boolean.valueOf(equal);
            }
            case 1168:
                // Combines the same two fields that equals compares, so equal instances hash
                // alike. For example, a detail hash of 0 gives (0 ^ 1000003) * 1000003, which
                // wraps in int arithmetic to -721379959, and that is then XORed with the failure's
                // hash.
                result = Integer.valueOf(((this.detail.hashCode() ^ 1000003) * 1000003) ^ this.failure.hashCode());
                return result;
            // Assembles the text in the order: decoded fragment, detail, decoded fragment,
            // failure, decoded fragment; each fragment is rebuilt character by character from keys
            // read at call time.
            case 2190: {
                StringBuilder stringBuilder = new StringBuilder();
                short nextInt2 = (short) (RandomSource2.nextInt2() ^ 961);
                int[] codes = new int[28];
                CharCodeReader charCodeReader = new CharCodeReader("");
                int count = 0;
                while (charCodeReader.hasNext()) {
                    int nextChar = charCodeReader.nextChar();
                    SymbolKind forCode = SymbolKind.forCode(nextChar);
                    // count both indexes codes and feeds into the per-character offset, so the
                    // array length caps how many characters this fragment can hold.
                    codes[count] = forCode.mapValue(nextInt2 + nextInt2 + count + forCode.valueOffset(nextChar));
                    count++;
                }
                stringBuilder = stringBuilder.append(new String(codes, 0, count)).append(this.detail);
                short firstKey = (short) (SeedState.getKey() ^ 27519);
                short secondKey = (short) (SeedState.getKey() ^ 2740);
                int[] codes2 = new int[8];
                CharCodeReader charCodeReader2 = new CharCodeReader("");
                int count2 = 0;
                while (charCodeReader2.hasNext()) {
                    int nextChar2 = charCodeReader2.nextChar();
                    SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
                    codes2[count2] = forCode2.mapValue(forCode2.valueOffset(nextChar2) - (firstKey + count2) + secondKey);
                    count2++;
                }
                result = stringBuilder.append(new String(codes2, 0, count2)).append(this.failure).append(SecurityChecks.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffff82e9))).toString();
                return result;
            }
            default:
                return null;
        }
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional) dispatch(120331, new Object[0]);
    }

    @Override
    public String description() {
        return (String) dispatch(62985, new Object[0]);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch(15553, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(98707, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch(177260, new Object[0]);
    }

    /**
     * Exposes dispatch with a caller-chosen selector, so outside code can reach the same cases as
     * the overrides.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
