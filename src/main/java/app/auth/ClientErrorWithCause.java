/*
 * Immutable OutOfBandFailure value holding a description and an optional cause, and both are
 * required to be non-null at construction. equals and hashCode use only those two fields, compared
 * against the accessors of any OutOfBandFailure. toString wraps description and cause in three
 * separately produced text pieces.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

/**
 * Basic implementation of {@link OutOfBandFailure}.
 */
final class ClientErrorWithCause extends OutOfBandFailure {

    /**
     * Error description.
     */
    private final String description;

    /**
     * Optional error cause.
     */
    private final Optional<Exception> cause;

    /**
     * Creates a new instance of {@link ClientErrorWithCause}.
     *
     * @param description description
     * @param cause cause
     */
    ClientErrorWithCause(String description, Optional<Exception> cause) {
        // The message code points are shifted up by the key XOR their position, and the buffer
        // holds at most 16.
        if (description == null) {
            short key = (short) (RandomSource4.nextRandomInt() ^ 0xffff81dd);
            int[] decoded = new int[16];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                decoded[length] = codec.fromValue((key ^ length) + codec.toValue(codePoint));
                length++;
            }
            throw new NullPointerException(new String(decoded, 0, length));
        }
        this.description = description;
        // The description is already assigned, but the throw still stops construction, so no
        // instance exists with a null cause.
        if (cause == null) {
            throw new NullPointerException(ProbeUtils.decode("", (short) (EntropySource.computeIntValue() ^ 0xffff9e13)));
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
        if (obj == this) {
            return true;
        } else if (!(obj instanceof OutOfBandFailure)) {
            return false;
        }
        MobileAuthenticationClientError that = (OutOfBandFailure) obj;
        return this.description.equals(that.description()) && this.cause.equals(that.cause());
    }

    @Override
    public int hashCode() {
        // Starts at 1, then multiplies by 1000003 and XORs in each field hash in turn, with
        // wrapping int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= cause.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The result reads prefix, description, separator, cause, suffix. The Optional cause is
        // appended through its own toString.
        return SecurityChecks2.decode("", (short) (RandomSource5.nextInt() ^ 0x7a93)) + description
                + ReflectiveLoader2.decodeString("", (short) (RandomSource6.nextInt() ^ 0x5197), (short) (RandomSource6.nextInt() ^ 0x1c5a))
                + cause + DebuggerDetection.decode("", (short) (PcgRandom.getInt() ^ 0x6f57), (short) (PcgRandom.getInt() ^ 0x79d4));
    }

}
