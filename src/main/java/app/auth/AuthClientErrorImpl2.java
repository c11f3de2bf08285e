/*
 * An immutable error value holding a required description and an Optional cause, with accessors,
 * equality, hashing and text form all routed through one private keyed switch. Each public method
 * passes a fixed key whose remainder against a divisor derived from MersenneTwister.nextInt()
 * picks the case; a remainder matching no case yields null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

final class AuthClientErrorImpl2 extends PinLockedErrorBase {

    private final String description;
    private final Optional<Exception> cause;


    AuthClientErrorImpl2(String b_description, Optional<Exception> b_cause) {
        // Both fields are checked before the object is usable, so a null description or null
        // Optional fails with NullPointerException at construction, and the message text comes
        // from the decoder and the masked seed value.
        if (b_description == null) {
            throw new NullPointerException(CharDecoder.decode("",
                    (short) (XorSeed.value() ^ 0xfdb), (short) (XorSeed.value() ^ 0x40fb)));
        }
        description = b_description;
        if (b_cause == null) {
            throw new NullPointerException(KeyedDecoder.decode("", (short) (ShiftSeed.value() ^ 0x7542)));
        }
        cause = b_cause;
    }

    private Object dispatch(int a_dispatch, Object... a_args) {
        switch (a_dispatch % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 283:
                return cause;
            case 460:
                return description;
            case 547:
                // Matches itself, or any PinLockedErrorBase whose description() and cause() equal
                // these fields, so another subclass with the same values also compares equal.
                return a_args[0] == this || a_args[0] instanceof PinLockedErrorBase && description.equals(((PinLockedErrorBase) a_args[0]).description()) && cause.equals(((PinLockedErrorBase) a_args[0]).cause());
            case 1168:
                // Mixes the two hashes with the multiplier 1000003 under int overflow; for a
                // description hashing to 0 the left side is 1000003 * 1000003 wrapped to
                // -721379959, then XORed with the cause hash.
                return 1000003 * (description.hashCode() ^ 1000003) ^ cause.hashCode();
            case 2190:
                final StringBuilder b_builder = new StringBuilder();
                // Decodes the obfuscated prefix of the text form
                short key = (short) (MaskSeed.value() ^ 0x920);
                short step = (short) (MaskSeed.value() ^ 0x1c54);
                // Each code point read is shifted inside its CharMapping by its index times step
                // XORed with key; the array holds at most 48 results.
                int[] prefixChars = new int[48];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapping mapping = CharMapping.of(codePoint);
                    prefixChars[length] = mapping.charFor(mapping.indexOf(codePoint) - (length * step ^ key));
                    length++;
                }
                // The text form joins, in order, the computed prefix, the description, a
                // separator, the cause's own text and a closing piece.
                return b_builder.append(new String(prefixChars, 0, length)).append(description)
                        .append(PairDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffc7da),
                                (short) (MersenneTwister.nextInt() ^ 0xffffa954)))
                        .append(cause)
                        .append(ShiftDecoder.decode("", (short) (XorSeed.value() ^ 0x948)))
                        .toString();
        }
        return null;
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional<Exception>) dispatch(283);
    }

    @Override
    public String description() {
        return (String) dispatch(118007);
    }

    @Override
    public boolean equals(Object a_obj) {
        return (boolean) dispatch(223136, a_obj);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(218755);
    }

    @Override
    public String toString() {
        return (String) dispatch(134743);
    }

    public Object invoke(int a_dispatch, Object... a_args) {
        return dispatch(a_dispatch, a_args);
    }
}
