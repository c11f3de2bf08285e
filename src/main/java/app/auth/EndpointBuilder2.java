/*
 * Builder that collects a name and a URI and produces a RedeemDataImpl from them. Each setter
 * rejects null and returns this so calls can be chained. newBuilder refuses to build while either
 * value is unset. It then throws IllegalStateException with a decoded prefix followed by a decoded
 * label for each missing value. dispatch exposes the three operations by integer code.
 */
package app.auth;

import java.net.URI;

final class EndpointBuilder2 extends VoucherRequest {
    /**
     * Stays null until withName succeeds; newBuilder tests it.
     */
    private String name;
    private URI uri;

    @Override
    public VoucherRequest withName(String name) {
        if (name == null) {
            // decode the error message one code point at a time
            short key = (short) (SaltSource.nextSalt() ^ 0x3bd6);
            // The message is decoded into at most 10 code points, subtracting key plus position
            // from each value.
            int[] codePoints = new int[10];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (key + count));
                count++;
            }
            throw new NullPointerException(new String(codePoints, 0, count));
        }
        this.name = name;
        return this;
    }

    @Override
    public VoucherRequest withUri(URI uri) {
        if (uri == null) {
            throw new NullPointerException(SymbolDecoder.decode("", (short) (PcgRandom.getInt() ^ 0x39e5)));
        }
        this.uri = uri;
        return this;
    }

    @Override
    public RedeemDataFactory newBuilder() {
        if (name == null || uri == null) {
            // A label is added for each unset value, so a caller missing both the name and the URI
            // sees both labels in one exception.
            StringBuilder missingFields = new StringBuilder();
            if (name == null) {
                missingFields.append(DeviceIntegrityChecks.decodeWith("", (short) (EntropySource.computeIntValue() ^ 0xffffdabe), (short) (EntropySource.computeIntValue() ^ 0xffff80a3)));
            }
            if (uri == null) {
                short key = (short) (PcgRandom.getInt() ^ 0x650c);
                int[] codePoints = new int[10];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // The URI label adds key plus position to each value instead of subtracting
                    // it.
                    codePoints[count] = mapper.fromValue(key + count + mapper.toValue(codePoint));
                    count++;
                }
                missingFields.append(new String(codePoints, 0, count));
            }
            short key = (short) (PcgRandom.getInt() ^ 0x33e);
            int[] codePoints = new int[28];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // The prefix adds three times the key plus the position to each value, with room
                // for 28 code points.
                codePoints[count] = mapper.fromValue(key + key + key + count + mapper.toValue(codePoint));
                count++;
            }
            // The prefix comes before the labels; with only the URI missing, the message is the
            // prefix followed by the URI label alone.
            throw new IllegalStateException(new String(codePoints, 0, count) + missingFields);
        }
        // The builder is not reset, so a second call builds another RedeemDataImpl from the same
        // name and URI.
        return new RedeemDataImpl(name, uri);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return newBuilder();
            case 2:
                return withUri((URI) args[0]);
            case 3:
                return withName((String) args[0]);
        }
        // A code that matches no case returns null instead of throwing.
        return null;
    }
}
