/*
 * Holds one non-null JsonModel3 and exposes it as the settings of a TypeAdapterProvider. equals,
 * hashCode, toString and settings all go through dispatch56, which picks a case from the
 * selector's remainder; invoke exposes the same switch.
 */
package app.auth;

abstract class ValueHolder4 extends TypeAdapterProvider {

    private final JsonModel3 value;

    ValueHolder4(final JsonModel3 value) {
        // Rejecting null here lets the later value.equals and value.hashCode calls run without a
        // null check.
        if (value == null) {
            String message = ProbeUtils.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xFFFFAE13));
            throw new NullPointerException(message);
        } else {
            this.value = value;
        }
    }

    private Object dispatch56(int selector, Object... args) {
        Object expr = null;
        switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 1:
                expr = value;
                break;
            case 2190: {
                StringBuilder builder = new StringBuilder();
                short key = (short) (RandomSource2.nextInt2() ^ 0x7faa);
                int[] chars = new int[43];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point is shifted by the key XORed with its index; the 43-slot
                    // buffer bounds the prefix length.
                    chars[length] = codec.encode((key ^ length) + codec.decode(codePoint));
                    length++;
                }
                // The text form is that prefix, the model's toString, and a suffix from
                // SecurityChecks2.
                expr = builder.append(new String(chars, 0, length))
                        .append(value)
                        .append(SecurityChecks2.decodeWithKey("", (short) (PcgRandom.getInt() ^ 0x3fb4)))
                        .toString();
                break;
            }
            case 547:
                Object other = args[0];
                if (other == this) {
                    expr = true;
                } else {
                    // The held model is compared with the other provider's settings(), so a
                    // provider of another class holding an equal model counts as equal.
                    expr = (other instanceof TypeAdapterProvider) && (value.equals(((TypeAdapterProvider) other).settings()));
                }
                break;
            case 1168:
                // XORing with 1000003 means a model that hashes to 0 gives 1000003.
                expr = value.hashCode() ^ 0xF4243;
                break;
        }
        // Unmatched selectors return null; unlike IntValue, there is no superclass fallback.
        return expr;
    }

    @Override
    public boolean equals(Object other) {
        return (boolean) dispatch56(150607, other);
    }

    @Override
    public int hashCode() {
        return (int) dispatch56(103709);
    }

    @Override
    public String toString() {
        return (String) dispatch56(154751);
    }

    @Override
    public JsonModel3 settings() {
        return (JsonModel3) dispatch56(82534);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch56(selector, args);
    }
}
