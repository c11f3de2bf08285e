/*
 * Immutable error value holding a required description and an Optional cause, with value equality
 * against any NoDeviceLockErrorBase2. The constructor rejects null for either argument, and the
 * accessors, equals, hashCode and toString are all computed in invoke.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

final class AuthErrorImpl extends NoDeviceLockErrorBase2 {
    private final String description;
    private final Optional<Exception> cause;

    AuthErrorImpl(String description, Optional<Exception> cause) {
        super();
        // A null description fails at construction, so every later accessor and comparison can
        // dereference it without a check.
        if (description == null) throw new NullPointerException(MessageSplitter.concat("", (short) (MaskSeed.value() ^ 0xffffb0fe), (short) (MaskSeed.value() ^ 0xffffc163)));
        this.description = description;
        if (cause == null) {
            // The cause itself must not be null; an empty Optional stands for no cause. The
            // message is assembled code point by code point before the throw.
            final short s1 = (short) (LcgRandom.nextInt() ^ 0xffff9c79);
            final short s2 = (short) (LcgRandom.nextInt() ^ 0xffffec30);
            final int[] codes = new int[10];
            final CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                final int code = reader.next();
                final GlyphMapper mapper = GlyphMapper.of(code);
                codes[count] = mapper.fromValue(mapper.toValue(code) - (count * s2 ^ s1));
                count++;
            }
            throw new NullPointerException(new String(codes, 0, count));
        }
        this.cause = cause;
    }

    @Override
    public Optional<Exception> cause() { return (Optional<Exception>) this.invoke(167850); }

    @Override
    public String description() { return (String) this.invoke(90496); }

    @Override
    public boolean equals(Object o) { return (Boolean) this.invoke(240643, o); }

    @Override
    public int hashCode() { return (Integer) this.invoke(163733); }

    @Override
    public String toString() { return (String) this.invoke(89725); }

    // Routes a call by its key, reduced modulo the dispatch seed.
    private Object invoke(final int k, final Object... rest) {
    switch (k % (DispatchSeed.value() ^ 0xF15EAD13)) {
        case 460 -> { return this.description; }
        // Equality reads the other side through its accessors, so an instance of a different
        // NoDeviceLockErrorBase2 subclass with the same description and cause is equal to this
        // one.
        case 547 -> { final Object o1 = rest[0]; return o1 == this || (o1 instanceof NoDeviceLockErrorBase2 that && this.description.equals(that.description()) && this.cause.equals(that.cause())); }
        // The hash combines the description hash, XORed with a constant and multiplied by 1000003,
        // with the cause hash. It depends on the same two fields as equals, which keeps the two
        // consistent.
        case 1168 -> { return (this.description.hashCode() ^ 0xf4243) * 1000003 ^ this.cause.hashCode(); }
        case 283 -> { return this.cause; }
        // The cause is printed through Optional's own toString, between fixed text fragments.
        case 2190 -> { return CaptionDecoder.decode("", (short) (OffsetSeed.value() ^ 0x2eae)) + this.description + TextDecoder.decode("", (short) (BaseSeed.value() ^ 0x507c), (short) (BaseSeed.value() ^ 0x6d3d)) + this.cause + StreamFilter.decodeString("", (short) (DispatchSeed.value() ^ 0xffffc5cb)); }
    }
    return null;
}

    public Object dispatchByKey(final int k, final Object... rest) { return this.invoke(k, rest); }
}
