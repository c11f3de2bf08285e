/*
 * Wraps an optional FidoException as the cause of a failure, with value semantics. The constructor
 * rejects null by throwing a NullPointerException whose message is decoded at run time. equals
 * accepts any FailureHandler2 and compares only cause(), and hashCode is derived from the same
 * field so the two stay consistent. toString places optionalCause between a decoded prefix and
 * suffix, and dispatch exposes these members by numeric id.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

final class FailureCause extends FailureHandler2 {

    private final Optional<FidoException> optionalCause;

    FailureCause(final Optional<FidoException> optionalCause) {
        // A missing cause has to be passed as an empty Optional; a null reference never produces
        // an instance.
        if (optionalCause != null) {
            this.optionalCause = optionalCause;
        } else {
            final short key =
                (short) (RandomSource.nextInt() ^ 0x3c06);
            final int[] message = new int[10];
            final CodePointReader chars = new CodePointReader("");
            int length = 0;
            while (chars.hasNext()) {
                final int codePoint = chars.next();
                final CharMapping mapping = CharMapping.of(codePoint);
                // Each message code point is the mapping's character at its index minus (key +
                // position).
                message[length] = mapping.charAt(mapping.indexOf(codePoint) - (key + length));
                length++;
            }

            throw new NullPointerException(new String(message, 0, length));
        }
    }

    @Override
    public Optional<FidoException> cause() {
        return optionalCause;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }

        // Any FailureHandler2 is accepted, not only this class. Two objects therefore compare
        // equal whenever their causes are equal, whatever their concrete types.
        if (!(o instanceof FailureHandler2)) {
            return false;
        }

        final FailureHandler2 other = (FailureHandler2) o;

        return optionalCause.equals(other.cause());
    }

    @Override
    public int hashCode() {
        // Equal causes give equal hashes, which matches equals. The constant is combined with XOR,
        // not multiplication.
        return 1000003 ^ optionalCause.hashCode();
    }

    @Override
    public String toString() {
        final short key = (short) (OffsetSeed.nextInt() ^ 0x72ff);
        final short step =
            (short) (OffsetSeed.nextInt() ^ 0x5359);
        final int[] prefix = new int[26];
        final CodePointReader prefixChars = new CodePointReader("");
        int prefixLength = 0;
        while (prefixChars.hasNext()) {
            final int codePoint = prefixChars.next();
            final CharMapping mapping = CharMapping.of(codePoint);
            // The shift is (position*step) ^ key, because * binds tighter than ^. It is added to
            // the index.
            prefix[prefixLength] = mapping.charAt((prefixLength * step ^ key) + mapping.indexOf(codePoint));
            prefixLength++;
        }
        final StringBuilder builder = new StringBuilder().append(new String(prefix, 0, prefixLength)).append(optionalCause);

        final short suffixKey = (short) (DispatchSeed.nextInt() ^ 0xffffd8c0);
        final short suffixStep = (short) (DispatchSeed.nextInt() ^ 0xffff8c1e);
        final int[] suffix = new int[1];
        final CodePointReader suffixChars = new CodePointReader("");
        int suffixLength = 0;
        while (suffixChars.hasNext()) {
            final int codePoint = suffixChars.next();
            final CharMapping mapping = CharMapping.of(codePoint);
            final int index = mapping.indexOf(codePoint);
            suffix[suffixLength] = mapping.charAt((KeyTable.masks[suffixLength % KeyTable.masks.length] ^ suffixKey + suffixKey + suffixLength * suffixStep) + index);
            suffixLength++;
        }

        return builder.append(new String(suffix, 0, suffixLength)).toString();
    }

    // Routes a numeric call id to the matching member.
    public Object dispatch(final int id, final Object... args) {
        // The modulus comes from DispatchSeed.nextInt() on each call, so which member runs depends
        // on that value as well as on id.
        switch (id % (DispatchSeed.nextInt() ^ 0xf15ead13)) {
            case 283:
                return cause();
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
