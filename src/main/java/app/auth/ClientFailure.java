/*
 * Immutable error value holding a required description and a required optional cause. The
 * accessors and the equals, hashCode and toString methods all forward a selector to dispatch,
 * whose remainder against a run-time divisor picks the branch. Equality is defined against any
 * MalformedPayloadError, not only this class.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientFailure extends MalformedPayloadError {

    private final String description;
    private final Optional<Exception> cause;

    ClientFailure(final String description, final Optional<Exception> cause) {
        // The description is checked before the cause. If both are null, only the description's
        // NullPointerException is thrown.
        if (description == null) {
            // Decode the message for the missing description.
            short key = (short) (PcgRandom.getInt() ^ 0x646e);
            short offsetKey = (short) (PcgRandom.getInt() ^ 0x7ebc);
            // The message is assembled into a 16-slot buffer, one code point per character the
            // reader yields. Only the first length slots become the string.
            int[] codePoints = new int[16];
            CharCodeReader reader = new CharCodeReader("");
            int length = 0;
            while (reader.hasNext()) {
                int code = reader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                codePoints[length] = kind.mapValue(key + length + kind.valueOffset(code) - offsetKey);
                length++;
            }
            throw new NullPointerException(new String(codePoints, 0, length));
        }
        this.description = description;
        // The cause must be a non-null Optional. An absent cause has to be given as an empty
        // Optional, not as null.
        if (cause == null) throw new NullPointerException(ReflectiveLoader2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xfffff95d), (short) (MersenneTwister.nextInt() ^ 0xffff8fa5)));
        this.cause = cause;
    }

    // Routes a selector to the matching accessor or Object method.
    private Object dispatch(int i, Object... args) {
        Object obj;
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 283:
                obj = cause;
                break;
            case 460:
                obj = description;
                break;
            case 547: {
                Object other = args[0];
                boolean equal = true;
                if (other != this) {
                    // Other MalformedPayloadError subtypes are compared through their
                    // description() and cause() accessors. An instance of another subtype with
                    // equal values therefore counts as equal.
                    if (other instanceof MalformedPayloadError) {
                        MobileAuthenticationClientError error = (MalformedPayloadError) other;
                        if (!description.equals(error.description()) || !cause.equals(error.cause())) {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                obj = equal;
                break;
            }
            case 1168:
                // The hash mixes the description's hash with the constant 1000003 (0xf4243),
                // multiplies by 1000003 and XORs in the cause's hash. The multiplication wraps on
                // int overflow. Equal descriptions and causes always give equal hashes.
                obj = (description.hashCode() ^ 0xf4243) * 1000003 ^ cause.hashCode();
                break;
            case 2190: {
                // The text places decoded separators around the description and around the cause.
                // The cause is appended through its own toString.
                StringBuilder builder = new StringBuilder()
                        .append(ObfuscatedStrings.decode("",
                                (short) (SeedState.getKey() ^ 0x3252))).append(description)
                        .append(DeviceChecks.decode("", (short) (RandomSource2.nextInt2() ^ 0x510b)))
                        .append(cause);
                // Decode the closing part of the text.
                short key = (short) (SeedState.getKey() ^ 0x4f15);
                // The closing part fits in a one-slot buffer, so it is at most a single code
                // point.
                int[] codePoints = new int[1];
                CharCodeReader reader = new CharCodeReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    int offset = kind.valueOffset(code);
                    codePoints[length] = kind.mapValue((DecoderKeys.KEYS[length % DecoderKeys.KEYS.length] ^ key + key + length) + offset);
                    length++;
                }
                // An unmatched remainder, from default, leaves obj null. The typed wrappers would
                // then cast null, and unboxing a null Boolean or Integer throws a
                // NullPointerException.
                obj = builder.append(new String(codePoints, 0, length)).toString();
                break;
            }
            default:
                obj = null;
                break;
        }
        return obj;
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional) dispatch(125333);
    }

    @Override
    public String description() {
        return (String) dispatch(235554);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(65573, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(218755);
    }

    @Override
    public String toString() {
        return (String) dispatch(164755);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
