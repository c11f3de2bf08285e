/*
 * Wraps a Jwt that must not be null as a JwtSessions value. Equality and hashing depend only on
 * the wrapped token. The private dispatch, reached only through invoke, maps integer codes to
 * equals, hashCode, jwt and toString, and returns null for any other code.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.Jwt;

final class JwtSession extends JwtSessions {
    private final Jwt jwt;

    JwtSession(Jwt jwt) {
        if (jwt == null) {
            // decode the error message one code point at a time
            short key = (short) (SeedSource.nextSeed() ^ 0xfffff793);
            // The message is decoded into at most 8 code points by subtracting twice the key plus
            // the position from each value.
            int[] codePoints = new int[8];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + count));
                count++;
            }
            throw new NullPointerException(new String(codePoints, 0, count));
        }
        this.jwt = jwt;
    }

    @Override
    public Jwt jwt() {
        return jwt;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("", (short) (SeedSource.nextSeed() ^ 0xffff99cc),
                (short) (SeedSource.nextSeed() ^ 0xffffa810)) + jwt
                + MessageDecoder.decode("", (short) (EntropySource.computeIntValue() ^ 0xfffffcca),
                (short) (EntropySource.computeIntValue() ^ 0xffff9ba4));
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any JwtSessions whose jwt() is equal to this token counts as equal, whatever its class.
        if (!(o instanceof JwtSessions)) {
            return false;
        }
        final JwtSessions that = (JwtSessions) o;
        return jwt.equals(that.jwt());
    }

    @Override
    public int hashCode() {
        // The result is 1000003 XOR the token's hash; a token hash of 0 gives 1000003.
        int h = 1;
        h *= 1000003;
        h ^= jwt.hashCode();
        return h;
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 547:
                return equals(args[0]);
            case 1168:
                return hashCode();
            case 1366:
                return jwt();
            case 2190:
                return toString();
        }
        return null;
    }

    /**
     * This is the only public way into the private dispatch.
     */
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
