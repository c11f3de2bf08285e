/*
 * Immutable error value that holds a description and an optional cause, both checked for null when
 * it is built. Equality, hash and text form are all derived from these two values, and equality
 * works against any PasswordChangeCanceled through its accessors.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientErrorImpl5 extends PasswordChangeCanceled {

    private final String description;
    private final Optional<Exception> cause;

    ClientErrorImpl5(String description, Optional<Exception> cause) {
        // A null description is rejected at once with a NullPointerException whose message is
        // decoded at run time.
        if (description == null) {
            throw new NullPointerException(SecurityChecks.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xfffffc0b)));
        }
        this.description = description;
        // The cause must be a non-null Optional, so an absent cause is expressed as an empty
        // Optional rather than null.
        if (cause == null) {
            throw new NullPointerException(DeviceIntegrityChecks.decodeWith("", (short) (RandomSource3.nextInt3() ^ 0x2fb2), (short) (RandomSource3.nextInt3() ^ 0x4f08)));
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
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The other object is compared through description() and cause(), so any
        // PasswordChangeCanceled implementation with the same values counts as equal.
        if (o instanceof PasswordChangeCanceled) {
            PasswordChangeCanceled that = (PasswordChangeCanceled) o;
            return this.description.equals(that.description()) && this.cause.equals(that.cause());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in a fixed order: start at 1, multiply by 1000003, xor the description
        // hash, multiply again, then xor the cause hash. Overflow wraps silently, and the result
        // stays consistent with equals because both use the same two fields.
        int n = 1;
        n *= 1000003;
        n ^= description.hashCode();
        n *= 1000003;
        n ^= cause.hashCode();
        return n;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each text part is decoded code point by code point with its own key
        short prefixKey = (short) (MersenneTwister.nextInt() ^ 0xffff9ce1);
        int[] prefix = new int[46];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharTransform transform = CharTransform.of(codePoint);
            prefix[prefixLength] = transform.fromOffset(prefixKey + prefixKey + prefixKey + prefixLength + transform.toOffset(codePoint));
            prefixLength++;
        }
        StringBuilder withDescription = builder.append(new String(prefix, 0, prefixLength)).append(description);
        // The separator uses a separate key, xored with the index instead of being added to it.
        short separatorKey = (short) (SeedSource.nextInt() ^ 0x1cad);
        int[] separator = new int[8];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CharTransform transform = CharTransform.of(codePoint);
            separator[separatorLength] = transform.fromOffset((separatorKey ^ separatorLength) + transform.toOffset(codePoint));
            separatorLength++;
        }
        // The text is assembled as prefix, description, separator, cause, and then a closing piece
        // produced by a helper.
        return withDescription.append(new String(separator, 0, separatorLength)).append(cause)
                .append(SecurityChecks2.decodeWithKey("", (short) (RandomSource3.nextInt3() ^ 0x951))).toString();
    }

}
