/*
 * Stores a required description and a required Optional cause for a DeviceLockFailure, and serves
 * the accessors, equals, hashCode and toString from one private dispatch keyed by a selector
 * remainder. Equality accepts any DeviceLockFailure whose description() and cause() match, and
 * hashCode mixes the same two fields, so the two methods stay consistent.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientErrorRecord extends DeviceLockFailure {
    private final String detail;
    private final Optional<Exception> failure;

    ClientErrorRecord(String detail, Optional<Exception> failure) {
        // The checks run in order, detail first, so when both arguments are null the detail
        // message is the one thrown.
        if (detail == null) {
            throw new NullPointerException(Diagnostics2.decodeString("", (short) (RandomSource3.nextInt3() ^ 12952), (short) (RandomSource3.nextInt3() ^ 19955)));
        } else if (failure != null) {
            this.detail = detail;
            this.failure = failure;
        } else {
            short nextInt = (short) (PcgRandom.getInt() ^ 2212);
            int[] codes = new int[10];
            CharCodeReader charCodeReader = new CharCodeReader("");
            int count = 0;
            while (charCodeReader.hasNext()) {
                int nextChar = charCodeReader.nextChar();
                SymbolKind forCode = SymbolKind.forCode(nextChar);
                codes[count] = forCode.mapValue(forCode.valueOffset(nextChar) - (nextInt + count));
                count++;
            }
            throw new NullPointerException(new String(codes, 0, count));
        }
    }

    // Routes every public method through one selector-based entry point.
    private Object dispatch(int i, Object... args) {
        Object result;
        // Unmatched remainders fall to default and return null; the overrides cast or unbox that
        // result, so equals and hashCode would throw NullPointerException for such a remainder.
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 283:
                result = this.failure;
                return result;
            case 460:
                result = this.detail;
                return result;
            // Starts from true and clears it on any mismatch: a value that is not a
            // DeviceLockFailure (null included), or a differing description or cause.
            case 547: {
                Object other = args[0];
                boolean equal = true;
                if (other != this) {
                    if (other instanceof DeviceLockFailure) {
                        MobileAuthenticationClientError mobileAuthenticationClientError = (DeviceLockFailure) other;
                        if (!this.detail.equals(mobileAuthenticationClientError.description()) || !this.failure.equals(mobileAuthenticationClientError.cause())) {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                return Boolean.valueOf(equal);
            }
            case 1168:
                // A detail hash h becomes (h ^ 1000003) * 1000003 with int overflow and is then
                // XORed with the failure's hash; with h = 0 the value before the XOR is
                // -721379959.
                result = Integer.valueOf(((this.detail.hashCode() ^ 1000003) * 1000003) ^ this.failure.hashCode());
                return result;
            case 2190: {
                // Appends decoded fragment, detail, decoded fragment and failure first, then a
                // trailing fragment decoded below using KeyTable.keys cycled by position.
                StringBuilder append = new StringBuilder()
                        .append(TextDecoder.decodeString("", (short) (RandomSource3.nextInt3() ^ 22836), (short) (RandomSource3.nextInt3() ^ 29283)))
                        .append(this.detail)
                        .append(SecurityChecks.decodeStringWithOffset("", (short) (RandomSource4.nextRandomInt() ^ 0xfffff4de), (short) (RandomSource4.nextRandomInt() ^ 0xffffb114)))
                        .append(this.failure);
                short nextInt4 = (short) (RandomSource2.nextInt2() ^ 10913);
                int[] codes = new int[1];
                CharCodeReader charCodeReader = new CharCodeReader("");
                int count = 0;
                while (charCodeReader.hasNext()) {
                    int nextChar = charCodeReader.nextChar();
                    SymbolKind forCode = SymbolKind.forCode(nextChar);
                    // The key index wraps with count % KeyTable.keys.length, so characters past
                    // the table's length reuse keys from the start.
                    codes[count] = forCode.mapValue(forCode.valueOffset(nextChar) - (KeyTable.keys[count % KeyTable.keys.length] ^ (nextInt4 + count)));
                    count++;
                }
                result = append.append(new String(codes, 0, count)).toString();
                return result;
            }
            default:
                return null;
        }
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional) dispatch(237878, new Object[0]);
    }

    @Override
    public String description() {
        return (String) dispatch(160524, new Object[0]);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch(140603, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(46186, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch(54711, new Object[0]);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
