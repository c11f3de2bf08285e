/*
 * Immutable DeviceProtectionFailure value that holds a description and an optional cause, and the
 * constructor requires both to be non-null. Because of that, equals, hashCode and toString can use
 * both fields without null checks. Equality and hashing go through the description() and cause()
 * accessors of the other object, so any DeviceProtectionFailure with equal values compares equal
 * to this one.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

/**
 * Basic implementation of {@link DeviceProtectionFailure}.
 */
final class ClientErrorDetailed extends DeviceProtectionFailure {

    /**
     * Error description.
     */
    private final String description;

    /**
     * Optional error cause.
     */
    private final Optional<Exception> cause;

    /**
     * Creates a new instance of {@link ClientErrorDetailed}.
     *
     * @param description description
     * @param cause cause
     */
    ClientErrorDetailed(String description, Optional<Exception> cause) {
        // A null description is refused. The exception message is built from a string literal one
        // code point at a time, with each value shifted down by twice the key plus its position,
        // and the 16-slot buffer caps its length.
        if (description == null) {
            short key = (short) (RandomSource.nextInt() ^ 0x35a1);
            int[] decoded = new int[16];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                decoded[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + length));
                length++;
            }
            throw new NullPointerException(new String(decoded, 0, length));
        }
        this.description = description;
        // This check runs after the description is stored, but the throw still aborts
        // construction, so no instance ever has a null cause.
        if (cause == null) {
            throw new NullPointerException(ProbeUtils.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xffffd0c0),
                    (short) (RandomSource4.nextRandomInt() ^ 0xffffc518)));
        }
        this.cause = cause;
    }

    @Override
    public Optional<Exception> cause() {
        return cause;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut. Otherwise the other object only needs to be a
        // DeviceProtectionFailure, not this exact class.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof DeviceProtectionFailure)) {
            return false;
        }
        MobileAuthenticationClientError that = (DeviceProtectionFailure) obj;
        return this.description.equals(that.description()) && this.cause.equals(that.cause());
    }

    @Override
    public int hashCode() {
        // Hash is ((1 * 1000003) ^ description hash) * 1000003 ^ cause hash, with int
        // multiplication wrapping on overflow. It uses the same two fields as equals, so equal
        // objects hash alike.
        int h = 1;
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= cause.hashCode();
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(ReflectiveLauncher.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xfffff23e),
                        (short) (EntropySource.computeIntValue() ^ 0xffffd6c8)))
                .append(description);
        // The text between description and cause is produced by subtracting (position * step) XOR
        // key from each code point, and it must fit the 8-slot buffer.
        short key = (short) (RandomSource3.nextInt3() ^ 0x338d);
        short step = (short) (RandomSource3.nextInt3() ^ 0x5340);
        int[] decoded = new int[8];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            decoded[length] = codec.fromValue(codec.toValue(codePoint) - (length * step ^ key));
            length++;
        }
        builder.append(new String(decoded, 0, length)).append(cause);
        // The closing piece adds key, offset and position to each code point, and its buffer has
        // room for one code point only.
        short suffixKey = (short) (RandomSource6.nextInt() ^ 0x2ac7);
        short suffixOffset = (short) (RandomSource6.nextInt() ^ 0x14bd);
        int[] suffix = new int[1];
        CodePointIterator suffixIterator = new CodePointIterator("");
        int suffixLength = 0;
        while (suffixIterator.hasNext()) {
            int codePoint = suffixIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            suffix[suffixLength] = codec.fromValue(suffixKey + suffixLength + codec.toValue(codePoint) + suffixOffset);
            suffixLength++;
        }
        return builder.append(new String(suffix, 0, suffixLength)).toString();
    }

}
