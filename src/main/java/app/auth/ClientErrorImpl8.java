/*
 * Immutable value for a TokenRedeemedError that holds a non-null description and a non-null
 * Optional cause. The constructor rejects null for either field, so the equality, hash and string
 * cases in dispatch can call methods on both fields without null checks. Every public method,
 * including invoke, passes a fixed selector to dispatch and casts what the matching case returns.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientErrorImpl8 extends TokenRedeemedError {

    // Routes a selector, reduced by the runtime modulus, to the member it stands for.
    private Object dispatch(int sel, Object... args) {
        switch (sel % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 460:
                return description;
            case 283:
                return cause;
            case 1168:
                // Java's * binds tighter than ^, so this is (1000003 * (dh ^ 1000003)) ^
                // cause.hashCode(). For example, a description whose hashCode is 0 gives 1000003 *
                // 1000003, which wraps in int arithmetic to -721379959, and that value is then
                // XORed with the cause's hash.
                return 1000003 * (description.hashCode() ^ 1000003) ^ cause.hashCode();
            case 547:
                // A reference to itself short-circuits to true. Any other TokenRedeemedError, of
                // any implementation, is equal when its description() and cause() accessors return
                // equal values, which keeps equality consistent with the hash above.
                if (args[0] != this) {
                    return args[0] instanceof TokenRedeemedError && description.equals(((TokenRedeemedError) args[0]).description()) && cause.equals(((TokenRedeemedError) args[0]).cause());
                }
                return true;
            case 2190: {
                // The text is assembled in a fixed order: a leading fragment, the description, a
                // middle fragment, the cause, and a closing fragment. Each fragment comes from a
                // StringCursor pass through GlyphCodec, keyed from RandomSource values.
                final StringBuilder sb = new StringBuilder().append(DeviceIntegrityChecks.decodeWith("", (short) (RandomSource2.nextInt2() ^ 0x4a3c), (short) (RandomSource2.nextInt2() ^ 0x58f7))).append(this.description);
                short key = (short) (RandomSource.nextInt() ^ 0x1d82);
                int[] chars = new int[8];
                StringCursor cursor = new StringCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(c);
                    chars[n] = codec.encode(key + n + codec.decode(c));
                    n++;
                }
                sb.append(new String(chars, 0, n)).append(cause);
                short key2 = (short) (RandomSource.nextInt() ^ 0x7aaf);
                int[] chars2 = new int[1];
                StringCursor cursor2 = new StringCursor("");
                int m = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(c);
                    chars2[m] = codec.encode(key2 + key2 + key2 + m + codec.decode(c));
                    m++;
                }
                return sb.append(new String(chars2, 0, m)).toString();
            }
            default:
                return null;
        }
    }

    private final String description;

    private final Optional<Exception> cause;

    /**
     * Both checks run before the object escapes, so a constructed instance never holds null in
     * either field.
     */
    ClientErrorImpl8(final String description, final Optional<Exception> cause) {
        if (description != null) {
            this.description = description;
        } else {
            // A null description is rejected before the cause is looked at, so if both are null
            // this is the exception the caller sees.
            throw new NullPointerException(ReflectionHelper.decodeString("", (short) (PcgRandom.getInt() ^ 0x5856)));
        }
        if (cause != null) {
            this.cause = cause;
        } else {
            short key = (short) (RandomSource.nextInt() ^ 0x4858);
            short key2 = (short) (RandomSource.nextInt() ^ 0x52fd);
            int[] chars = new int[10];
            StringCursor cursor = new StringCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(c);
                chars[n] = codec.encode(key + n + codec.decode(c) + key2);
                n++;
            }
            throw new NullPointerException(new String(chars, 0, n));
        }
    }

    @Override
    public String description() {
        return (String) this.dispatch(40476);
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional<Exception>) this.dispatch(210367);
    }

    @Override
    public boolean equals(final Object object) {
        return (boolean) this.dispatch(33060, object);
    }

    @Override
    public int hashCode() {
        return (int) this.dispatch(3669);
    }

    @Override
    public String toString() {
        return (String) this.dispatch(29701);
    }

    public Object invoke(int sel, Object... args) {
        return this.dispatch(sel, args);
    }

}
