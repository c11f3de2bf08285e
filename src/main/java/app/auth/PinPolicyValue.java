/*
 * Holds a PIN length policy made of a minimum and a maximum length, both stored in final fields.
 * Each overridden method forwards to dispatch with a fixed selector. Dispatch reduces the selector
 * modulo a value derived from MersenneTwister.nextInt() and returns a field, the equality result,
 * the hash or the text, or null for a remainder with no case.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinPolicy;

final class PinPolicyValue extends DefaultPinPolicy {

    private final int minimum;

    private final int maximum;

    /**
     * The two lengths are stored as given, and no check relates the minimum to the maximum.
     */
    PinPolicyValue(final int minimum, final int maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    @Override
    public int minLength() {
        return (Integer) dispatch(83959);
    }

    @Override
    public int maxLength() {
        return (Integer) dispatch(103955);
    }

    @Override
    public boolean equals(final Object o) {
        return (Boolean) dispatch(30559, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(31180);
    }

    @Override
    public String toString() {
        return (String) dispatch(172258);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    private Object dispatch(int selector, final Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 547: {
                final Object o = args[0];
                // Equality accepts any DefaultPinPolicy, not only this class. It compares the
                // lengths through the PinPolicy accessors of the other object.
                return  o == this || o instanceof DefaultPinPolicy &&
                        minimum == ((PinPolicy) o).minLength() &&
                        maximum == ((PinPolicy) o).maxLength();
            }
            case 1168:
                // For minimum 4 and maximum 6: 4 ^ 1000003 is 1000007. Multiplying by 1000003
                // wraps to -717379947 in int arithmetic, and XOR with 6 gives -717379949.
                // Multiplication runs before XOR.
                return 1000003 * (minimum ^ 1000003) ^ maximum;
            case 1414:
                return maximum;
            case 1426:
                return minimum;
            // The text puts minimum and maximum between three decoded pieces. The last piece mixes
            // each of its values with a KeyTable entry chosen by index modulo the table length.
            case 2190: {
                // the separators of the text form are decoded at run time
                StringBuilder builder = new StringBuilder()
                        .append(StringCodec.decode("",
                                (short) (SeedSource.nextInt() ^ 0x465e), (short) (SeedSource.nextInt() ^ 0x9de)))
                        .append(minimum);
                short shift = (short) (SeedSource.nextInt() ^ 0xb2d);
                short base = (short) (SeedSource.nextInt() ^ 0x7735);
                int[] codes = new int[12];
                CharCodeReader reader = new CharCodeReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    codes[count] = kind.mapValue(shift + count + kind.valueOffset(code) - base);
                    count++;
                }
                builder.append(new String(codes, 0, count)).append(maximum);
                short mask = (short) (KeySource.nextInt() ^ 0x38ea);
                int[] tail = new int[1];
                CharCodeReader tailReader = new CharCodeReader("");
                int tailCount = 0;
                while (tailReader.hasNext()) {
                    int code = tailReader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    tail[tailCount] = kind.mapValue(kind.valueOffset(code)
                            - (KeyTable.entries[tailCount % KeyTable.entries.length] ^ mask + tailCount));
                    tailCount++;
                }
                return builder.append(new String(tail, 0, tailCount)).toString();
            }
            default:
                return null;
        }
    }
}
