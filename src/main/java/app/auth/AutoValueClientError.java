/*
 * Holds an immutable client error made of a description and an optional cause, and both must be
 * non-null at construction. The accessors return the stored values. equals, hashCode and toString
 * are all built from these same two fields, so errors with equal descriptions and causes compare
 * equal and hash alike.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class AutoValueClientError extends InvalidPasswordError {

    private final String description;

    private final Optional<Exception> cause;

    /**
     * Each null check throws NullPointerException before its field is set; an absent cause must be
     * passed as an empty Optional, not as null.
     */
    AutoValueClientError(final String description, final Optional<Exception> cause) {
        if (description == null) {
            throw new NullPointerException(SecurityChecks2.decodeMessage("", (short) (RandomSource4.nextRandomInt() ^ 0xfffff110)));
        }
        this.description = description;
        if (cause == null) {
            throw new NullPointerException(LabelDecoder.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0x63c5)));
        }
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
        // The result has the form prefix, description, separator, cause, suffix, with the cause
        // rendered through its own toString.
        final StringBuilder builder = new StringBuilder()
                .append(TextDecoder.decodeString("", (short) (RandomSource.nextInt() ^ 0x10df), (short) (RandomSource.nextInt() ^ 0x3da0)))
                .append(description);
        // Decodes the separator placed between description and cause.
        final short key = (short) (PcgRandom.getInt() ^ 0x1e26);
        final short step = (short) (PcgRandom.getInt() ^ 0x5701);
        final int[] codePoints = new int[8];
        final CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            final int offset = mapper.toOffset(codePoint);
            // Each separator character is shifted by a table entry chosen by index modulo the
            // table length, mixed with a key that grows by step per position; the eight slots
            // bound the separator's length.
            codePoints[index] = mapper.fromOffset((KeyTable.VALUES[index % KeyTable.VALUES.length] ^ (key + key + index * step)) + offset);
            index++;
        }
        builder.append(new String(codePoints, 0, index)).append(cause);
        // Decodes the closing suffix.
        final short start = (short) (RandomSource4.nextRandomInt() ^ 0xffffa452);
        final short end = (short) (RandomSource4.nextRandomInt() ^ 0xfffff04b);
        // A single slot, so the suffix decodes to at most one character.
        final int[] suffixCodePoints = new int[1];
        final CodePointReader suffixReader = new CodePointReader("");
        int suffixIndex = 0;
        while (suffixReader.hasNext()) {
            final int codePoint = suffixReader.nextCodePoint();
            final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            suffixCodePoints[suffixIndex] = mapper.fromOffset(start + suffixIndex + mapper.toOffset(codePoint) - end);
            suffixIndex++;
        }
        return builder.append(new String(suffixCodePoints, 0, suffixIndex)).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any InvalidPasswordError, not only this class, and compares through its
        // accessors; the declared type MobileAuthenticationClientError is only used to reach
        // description() and cause().
        if (o instanceof InvalidPasswordError) {
            MobileAuthenticationClientError that = (InvalidPasswordError) o;
            return (this.description.equals(that.description()))
                 && (this.cause.equals(that.cause()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes ((1000003 ^ d) * 1000003) ^ c for description hash d and cause hash c, with int
        // overflow wrapping; with both hashes zero this gives -721379959.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= description.hashCode();
        h$ *= 1000003;
        h$ ^= cause.hashCode();
        return h$;
    }

}
