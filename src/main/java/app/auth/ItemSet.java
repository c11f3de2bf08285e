/*
 * Value wrapper around a non-null set of AuthenticatorMetadata; its equality, hashing and text
 * form depend only on that set. Its dispatch handles four remainders itself and passes any other
 * remainder, not the original selector, to the superclass invoke.
 */
package app.auth;

import java.util.Set;

abstract class ItemSet extends FacetSet {
    private final Set<AuthenticatorMetadata> items;

    ItemSet(Set<AuthenticatorMetadata> set) {
        // A null set is refused with a NullPointerException carrying a decoded message, so items
        // is never null afterwards.
        if (set != null) {
            // The set is kept by reference, so later changes the caller makes to it show up in
            // equals, hashCode and toString.
            this.items = set;
            return;
        }
        // Decodes the exception message
        short mask = (short) (EntropySource.computeIntValue() ^ 0xffffbff4);
        int[] codePoints = new int[13];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            codePoints[index] = mapper.fromValue(mask + index + mapper.toValue(codePoint));
            index++;
        }
        throw new NullPointerException(new String(codePoints, 0, index));
    }

    public Object dispatch(int i, Object... args) {
        int nextInt = i % (KeySource.nextInt() ^ 0xf15ead13);
        if (nextInt == 3) {
            // Returned by reference for elements, without a copy.
            return this.items;
        }
        if (nextInt != 547) {
            if (nextInt != 1168) {
                if (nextInt != 2190) {
                    // Passes the reduced remainder upward, so the superclass sees the remainder
                    // rather than the selector given to invoke.
                    return super.invoke(nextInt, args);
                }
                StringBuilder builder = new StringBuilder();
                // Decodes the prefix of the string form
                short mask = (short) (SeedSource.getInt() ^ 0x1c32);
                int[] codePoints = new int[34];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    // Each code point is offset by three times the mask plus its index, then
                    // mapped back.
                    codePoints[index] = mapper.fromValue(mask + mask + mask + index + mapper.toValue(codePoint));
                    index++;
                }
                return builder.append(new String(codePoints, 0, index)).append(this.items)
                        .append(LiteralDecoder.decode("", (short) (EntropySource.computeIntValue() ^ 0xffffd786))).toString();
            }
            // Example: an empty set hashes to 0, so the result is 0 ^ 1000003 = 1000003.
            return Integer.valueOf(this.items.hashCode() ^ 1000003);
        } else if (args[0] == this) {
            return Boolean.TRUE;
        } else {
            // Any FacetSet qualifies and is compared through its getItems, so different subclasses
            // wrapping equal sets are equal; a null argument fails instanceof and gives false.
            return Boolean.valueOf((args[0] instanceof FacetSet) && this.items.equals(((FacetSet) args[0]).getItems()));
        }
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        return ((Boolean) dispatch(75577, obj)).booleanValue();
    }

    @Override
    public Set<AuthenticatorMetadata> elements() {
        return (Set) dispatch(2504, new Object[0]);
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(96206, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch(84723, new Object[0]);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
