/*
 * Holds a failure description and an optional underlying exception as a DecryptionFailure value.
 * The constructor rejects nulls, so the accessors, toString, equals and hashCode never meet a null
 * field. Equality goes through the DecryptionFailure accessors, and hashCode mixes both fields, so
 * instances behave as value objects in sets and maps.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

final class DescribedClientError extends DecryptionFailure {

    private final String description;
    private final Optional<Exception> cause;

    DescribedClientError(String description, Optional<Exception> cause) {
        // Both arguments are required. A null description, or a null Optional (as opposed to an
        // empty one), fails at once with a NullPointerException whose message comes from a
        // decoding helper.
        if (description == null)
            throw new NullPointerException(ReflectionHelper.decodeString("", (short)(RandomSource4.nextRandomInt() ^ 0xffffdb0c)));
        this.description = description;
        if (cause == null)
            throw new NullPointerException(SecurityChecks2.decodeString("", (short)(RandomSource3.nextInt3() ^ 0x42d8), (short)(RandomSource3.nextInt3() ^ 0xce7)));
        this.cause = cause;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public Optional<Exception> cause() {
        return cause;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(DeviceIntegrityChecks.decodeWith("", (short)(RandomSource3.nextInt3() ^ 0x4361), (short)(RandomSource3.nextInt3() ^ 0xcce)))
                .append(description);
        // The result is built in order: a decoded prefix, the description, a separator made by
        // this loop, the cause, then a suffix from the second loop. Each loop maps every code
        // point through its CharCodec, using a key and the running index.
        short key = (short)(SeedState.getKey() ^ 0x63a5);
        int[] separator = new int[8];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            separator[count] = codec.toChar(key + count + codec.toValue(codePoint));
            count++;
        }
        builder.append(new String(separator, 0, count)).append(cause);
        short suffixKey = (short)(PcgRandom.getInt() ^ 0x10aa);
        int[] suffix = new int[1];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixCount = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            suffix[suffixCount] = codec.toChar(suffixKey + suffixKey + suffixKey + suffixCount + codec.toValue(codePoint));
            suffixCount++;
        }
        return builder.append(new String(suffix, 0, suffixCount)).toString();
    }

    @Override
    public boolean equals(Object o) {
        // Any DecryptionFailure can match, not just this class, because description and cause are
        // read through the shared accessors.
        return o == this
                || o instanceof DecryptionFailure
                && description.equals(((DecryptionFailure) o).description())
                && cause.equals(((DecryptionFailure) o).cause());
    }

    @Override
    public int hashCode() {
        // Multiplying by 1000003 before each XOR makes field order matter, so swapping the
        // description and cause hash codes generally gives a different result.
        int h = 1;
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= cause.hashCode();
        return h;
    }
}
