/*
 * Builder that collects a user name, a service identifier and a Server, then turns them into a
 * DeviceNameMismatchInfo. withTenant stores userName, withBaseUrl stores serviceId and withServer
 * stores server. Each setter rejects null at once with a NullPointerException whose message is
 * assembled from code points, and returns this for chaining. build requires all three values and
 * otherwise throws IllegalStateException, adding one message part for each missing value. invoke
 * is not supported.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

final class OperationBuilder10 extends ClientBuilder4 {

    /**
     * These fields stay null until the matching setter runs, and build checks every one of them.
     */
    private String userName;
    private String serviceId;
    private Server server;

    @Override
    DeviceNameMismatchBase build() {
        // The setters reject null and the fields are private, so a null here means that setter was
        // never called.
        if (userName == null || serviceId == null || server == null) {
            // Collects a message part for every missing property
            final StringBuilder sb = new StringBuilder();
            // Parts are appended in field order: with userName and server both missing, the
            // user-name part comes before the server part.
            if (userName == null) {
                sb.append(ShortKeyDecoder.decode("", (short) (ShiftSeed.value() ^ -26640)));
            }
            if (serviceId == null) {
                sb.append(MaskKeyDecoder.decode("", (short) (MaskSeed.value() ^ 9108)));
            }
            if (server == null) {
                // Decodes the obfuscated message code point by code point
                final short key = (short) (OffsetSeed.value() ^ -25447);
                final int[] codePoints = new int[7];
                final CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    final int current = reader.next();
                    final CodePointCodec codec = CodePointCodec.of(current);
                    codePoints[length] = codec.toCodePoint(codec.toValue(current) - (key + key + key + length));
                    length++;
                }
                sb.append(new String(codePoints, 0, length));
            }
            // The decoded lead text comes first, followed by the parts collected above.
            throw new IllegalStateException(DualKeyDecoder.decode("", (short) (KeySeed.value() ^ -14723), (short) (KeySeed.value() ^ -32477)) + sb);
        }
        // This is reached only when all three values are present.
        return new DeviceNameMismatchInfo(userName, serviceId, server);
    }

    @Override
    ClientBuilder4 withServer(final Server server) {
        if (server == null) {
            // Decodes the obfuscated message code point by code point
            final short key = (short) (KeySeed.value() ^ -16352);
            final short step = (short) (KeySeed.value() ^ -11133);
            final int[] codePoints = new int[11];
            final CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                final int current = reader.next();
                final CodePointCodec codec = CodePointCodec.of(current);
                codePoints[length] = codec.toCodePoint(codec.toValue(current) - (length * step ^ key));
                length++;
            }
            throw new NullPointerException(new String(codePoints, 0, length));
        }
        // This overwrites any earlier server, so the last call wins.
        this.server = server;
        return this;
    }

    @Override
    ClientBuilder4 withTenant(final String userName) {
        if (userName == null) {
            // Decodes the obfuscated message code point by code point
            final short key = (short) (KeySeed.value() ^ -32059);
            final short step = (short) (KeySeed.value() ^ -10652);
            final int[] codePoints = new int[17];
            final CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                final int current = reader.next();
                final CodePointCodec codec = CodePointCodec.of(current);
                codePoints[length] = codec.toCodePoint(codec.toValue(current)
                        - (CipherKeys.values[length % CipherKeys.values.length] ^ length * step + key));
                length++;
            }
            throw new NullPointerException(new String(codePoints, 0, length));
        }
        this.userName = userName;
        return this;
    }

    @Override
    ClientBuilder4 withBaseUrl(final String serviceId) {
        if (serviceId == null) {
            // Decodes the obfuscated message code point by code point
            final short key = (short) (MaskSeed.value() ^ 24276);
            final int[] codePoints = new int[23];
            final CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                final int current = reader.next();
                final CodePointCodec codec = CodePointCodec.of(current);
                codePoints[length] = codec.toCodePoint(codec.toValue(current) - (key + key + length));
                length++;
            }
            throw new NullPointerException(new String(codePoints, 0, length));
        }
        // As with the other setters, the last call wins.
        this.serviceId = serviceId;
        return this;
    }

    @Override
    public Object invoke(int i, Object... args) {
        // This always throws, whatever index or arguments are passed.
        throw new UnsupportedOperationException();
    }
}
