/*
 * Builds network errors by recording an origin and an optional HTTP status code, then producing an
 * HttpStatusError from them. setErrorType rejects a null origin with a NullPointerException whose
 * message is assembled at runtime. build requires that setErrorType was called first.
 */
package app.auth;

import ch.nevis.mobile.sdk.util.DefaultNetworkError;

public final class NetworkErrorBuilder extends DefaultNetworkError.Builder {
    private Origin origin;
    private Integer statusCode;

    @Override
    public DefaultNetworkError.Builder setErrorType(Origin origin) {
        // A null origin throws before any field changes, so any origin set earlier is kept.
        if (origin == null) {
            short key = (short) (MersenneTwister.nextInt() ^ 0xffffee31);
            short step = (short) (MersenneTwister.nextInt() ^ 0xffffac43);
            int[] codes = new int[14];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int unit = reader.next();
                CharCodec charset = CharCodec.of(unit);
                int value = charset.toValue(unit);
                // Each message character is mapped through its codec, shifted by a key-table
                // entry, the two seeds and its index, then mapped back.
                codes[length] = charset.fromValue((KeyTable.keys[length % KeyTable.keys.length] ^ key + key + length * step) + value);
                length++;
            }
            throw new NullPointerException(new String(codes, 0, length));
        }
        this.origin = origin;
        return this;
    }

    @Override
    public DefaultNetworkError.Builder setHttpStatusCode(Integer statusCode) {
        // Null is accepted here, so the built error may carry no status code.
        this.statusCode = statusCode;
        return this;
    }

    @Override
    public DefaultNetworkError build() {
        // Calling build without an earlier successful setErrorType fails with
        // IllegalStateException.
        if (origin == null) {
            throw new IllegalStateException(ObfuscatedStrings.decode("",
                    (short) (MersenneTwister.nextInt() ^ 0xffff9f21)) + DeviceIntegrityChecks.decodeWith("",
                    (short) (EntropySource.computeIntValue() ^ 0x116a), (short) (EntropySource.computeIntValue() ^ 0x63c3)));
        }

        return new HttpStatusError(origin, statusCode);
    }
}
