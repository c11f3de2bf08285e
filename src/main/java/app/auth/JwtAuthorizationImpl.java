package app.auth;

import ch.nevis.mobile.sdk.api.authorization.Jwt;

final class JwtAuthorizationImpl extends JwtAuthorizationFactory {
    private final Jwt jwt;

    JwtAuthorizationImpl(final Jwt jwt) {
        if (jwt == null) {
            // Decode the exception message before throwing.
            short mask = (short) (NullMessageKey.value() ^ 0x7b6a);
            int[] codes = new int[8];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                codes[index] = codec.encode(codec.decode(codePoint) - (mask + mask + mask + index));
                index++;
            }
            throw new NullPointerException(new String(codes, 0, index));
        }
        this.jwt = jwt;
    }

    // Every public member is routed through here, keyed by its call id.
    private Object dispatch104(int key, Object... args) {
        int op = key % (DispatchKey.value() ^ 0xf15ead13);
        switch (op) {
            case 547:
                return (Boolean) (args[0] == this || ((args[0] instanceof JwtAuthorizationFactory) && jwt.equals(((JwtAuthorizationFactory) args[0]).jwt())));
            case 1366:
                return jwt;
            case 1168:
                return (Integer) (jwt.hashCode() ^ 0xf4243);
            case 2190: {
                StringBuilder builder = new StringBuilder();
                short offset = (short) (PrefixKey.value() ^ 0x5c1);
                short step = (short) (PrefixKey.value() ^ 0x3f76);
                int[] codes = new int[36];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    codes[index] = codec.encode(codec.decode(codePoint) - (offset + index) - step);
                    index++;
                }
                return builder.append(new String(codes, 0, index)).append(jwt)
                        .append(StringDecoder.decode("", (short) (SuffixKey.value() ^ 0xffffbdb4))).toString();
            }
            default:
                return null;
        }
    }

    @Override
    public boolean equals(final Object key) {
        return (Boolean) dispatch104(205629, key);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch104(143725);
    }

    @Override
    public Jwt jwt() {
        return (Jwt) dispatch104(96404);
    }

    @Override
    public String toString() {
        return (String) dispatch104(149749);
    }

    public Object call(int i, Object... args) {
        return dispatch104(i, args);
    }
}
