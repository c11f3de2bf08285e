/*
 * Holds an immutable MalformedResponseError with a description and an Optional cause, both
 * required to be non-null. The constructor throws NullPointerException with a message built from a
 * seed key when either value is null, and otherwise stores them. equals accepts any
 * MalformedResponseError whose description() and cause() match. hashCode mixes both fields, and
 * toString joins computed text pieces with them. dispatch reaches the same members by selector.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientError3 extends MalformedResponseError {
    private final String description;
    private final Optional<Exception> cause;

    ClientError3(String description, Optional<Exception> cause) {
        // The description is checked first, so when both values are null the description message
        // is the one thrown.
        if (description == null) {
            short key = (short) (OffsetSeed.getKey() ^ 0x55da);
            int[] chars = new int[16];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Since + binds tighter than ^, each code point moves up by XorTable.data[index %
                // length] ^ (2 * key + index). The table index wraps around, so position 1 uses
                // data[1] ^ (2 * key + 1).
                chars[index] = codec.fromValue((XorTable.data[index % XorTable.data.length] ^ key + key + index) + value);
                index++;
            }
            throw new NullPointerException(new String(chars, 0, index));
        }
        // A null Optional is refused, so an absent cause must be passed as an empty Optional.
        if (cause == null) {
            short key = (short) (ShiftSeed.getKey() ^ 0x7a60);
            int[] chars = new int[10];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Here each code point moves down by key XOR its position.
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                index++;
            }
            throw new NullPointerException(new String(chars, 0, index));
        }
        this.description = description;
        this.cause = cause;
    }

    @Override
    public String description() {
        return this.description;
    }

    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof MalformedResponseError) {
            // The comparison goes through the interface accessors, so another
            // MalformedResponseError implementation holding the same values counts as equal.
            final MobileAuthenticationClientError that = (MalformedResponseError) o;
            return this.description.equals(that.description()) && this.cause.equals(that.cause());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = 1;
        // Starting from 1, each field multiplies the hash by 1000003 and then XORs in that field's
        // hash. Int overflow wraps silently.
        hash *= 1000003;
        hash ^= this.description.hashCode();
        hash *= 1000003;
        hash ^= this.cause.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        short key = (short) (CipherSeed.getKey() ^ 0x419a);
        int[] chars = new int[37];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point moves down by 3 * key + position; position 4, for example, shifts by
            // 3 * key + 4.
            chars[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
            index++;
        }
        // The text reads: prefix, description, a separator from TextDecoder with SeedState keys,
        // the cause Optional's string form, then the suffix.
        StringBuilder withCause = builder.append(new String(chars, 0, index)).append(description)
                .append(TextDecoder.decode("", (short) (SeedState.getKey() ^ 0x377e),
                (short) (SeedState.getKey() ^ 0x36fd))).append(cause);
        // The suffix buffer holds a single code point, and the shift is 2 * suffixKey + position.
        short suffixKey = (short) (PadSeed.getKey() ^ 0xffffe984);
        int[] suffixChars = new int[1];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixIndex = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            suffixChars[suffixIndex] = codec.fromValue(codec.toValue(codePoint) - (suffixKey + suffixKey + suffixIndex));
            suffixIndex++;
        }
        return withCause.append(new String(suffixChars, 0, suffixIndex)).toString();
    }

    // Routes a selector to the matching member.
    public Object dispatch(int selector, Object... args) {
        // Remainders 283 and 460 return the raw fields, while 547, 1168 and 2190 call equals,
        // hashCode and toString. Any other remainder gives null.
        switch (selector % (DispatchSeed.getKey() ^ 0xf15ead13)) {
            case 283:
                return cause;
            case 460:
                return description;
            case 547:
                return equals(args[0]);
            case 1168:
                return hashCode();
            case 2190:
                return toString();
            default:
                return null;
        }
    }
}
