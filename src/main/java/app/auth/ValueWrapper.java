/*
 * Immutable AuthenticatorResponse2 that carries one non-null AuthResult, returned by getPayload.
 * Equality, hashing and toString all derive from that single value, and equals accepts any
 * AuthenticatorResponse2 whose payload is equal.
 */
package app.auth;

/**
 * Basic implementation of {@link AuthenticatorResponse2}.
 */
final class ValueWrapper extends AuthenticatorResponse2 {

    /**
     * Authentication result.
     */
    private final AuthResult value;

    /**
     * Creates a new instance of {@link ValueWrapper}.
     *
     * @param value authentication result
     */
    ValueWrapper(AuthResult value) {
        // A null result is refused. The message is built by adding the key and position to each
        // code point, up to 31 code points.
        if (value == null) {
            short key = (short) (RandomSource.nextInt() ^ 0x2286);
            int[] decoded = new int[31];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                decoded[length] = codec.fromValue(key + length + codec.toValue(codePoint));
                length++;
            }
            throw new NullPointerException(new String(decoded, 0, length));
        }
        this.value = value;
    }

    @Override
    public AuthResult getPayload() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof AuthenticatorResponse2)) {
            return false;
        } else {
            return this.value.equals(((AuthenticatorResponse2) obj).getPayload());
        }
    }

    @Override
    public int hashCode() {
        // Computes (1 * 1000003) ^ value hash. This matches equals, which also looks only at the
        // payload.
        int h = 1;
        h *= 1000003;
        h ^= value.hashCode();
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The prefix adds three times the key plus the position to each code point, and it may
        // span up to 55 code points.
        short key = (short) (RandomSource3.nextInt3() ^ 0x3c6b);
        int[] decoded = new int[55];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            decoded[length] = codec.fromValue(key + key + key + length + codec.toValue(codePoint));
            length++;
        }
        // The result reads prefix, then the payload's own toString, then a separately produced
        // suffix.
        return builder.append(new String(decoded, 0, length)).append(value)
                .append(ZipScanner.decodeLabel("", (short) (PcgRandom.getInt() ^ 0x985))).toString();
    }

}
