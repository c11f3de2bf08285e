/*
 * An immutable pair of a Token and a label that implements the AdditionalToken accessors,
 * equality, hashing and string form. The constructor rejects a null token or label with a
 * NullPointerException whose message is assembled at run time. Every other method hands a fixed
 * code to compute, which picks its branch by the code modulo a value from MersenneTwister.
 * Equality accepts any AdditionalToken, not just this class.
 */
package app.auth;

/**
 * Base value pairing a {@link Token} with a label.
 */
abstract class KeyedValue extends AdditionalToken {
    private final Token key;
    private final String name;

    /**
     * The token is checked first, so when both are null the exception raised is the one for the
     * token.
     */
    KeyedValue(Token source, String label) {
        if (source != null) {
            this.key = source;
            if (label != null) {
                this.name = label;
                return;
            }
            // Builds the message by shifting each code point read from CharCodeReader by a
            // KeyTable entry, both keys and the position. codePoints holds at most 10 characters.
            short key2 = (short) (SeedState.getKey() ^ 0x3a41);
            short key3 = (short) (SeedState.getKey() ^ 15505);
            int[] codePoints = new int[10];
            CharCodeReader charCodeReader = new CharCodeReader("");
            int i = 0;
            while (charCodeReader.hasNext()) {
                int nextChar = charCodeReader.nextChar();
                SymbolKind forCode = SymbolKind.forCode(nextChar);
                int offset = forCode.valueOffset(nextChar);
                codePoints[i] = forCode.mapValue((KeyTable.table[i % KeyTable.table.length] ^ key2 + key2 + i * key3) + offset);
                i++;
            }
            throw new NullPointerException(new String(codePoints, 0, i));
        }
        short nextInt3 = (short) (RandomSource3.nextInt3() ^ 29424);
        short nextInt32 = (short) (RandomSource3.nextInt3() ^ 24719);
        int[] codePoints2 = new int[9];
        CharCodeReader charCodeReader2 = new CharCodeReader("");
        int i2 = 0;
        while (charCodeReader2.hasNext()) {
            int nextChar2 = charCodeReader2.nextChar();
            SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
            // Uses the same decoding pattern with an offset of nextInt3 + position - nextInt32,
            // for at most 9 characters.
            codePoints2[i2] = forCode2.mapValue(nextInt3 + i2 + forCode2.valueOffset(nextChar2) - nextInt32);
            i2++;
        }
        throw new NullPointerException(new String(codePoints2, 0, i2));
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) compute(115593, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) compute(246266, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) compute(92226, new Object[0]);
    }

    @Override
    public Token getSource() {
        return (Token) compute(7504, new Object[0]);
    }

    @Override
    public String getLabel() {
        return (String) compute(12507, new Object[0]);
    }

    /**
     * The branches read either field, compare, hash or build the string; any other remainder
     * yields null.
     */
    private Object compute(int i, Object... args) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return this.key;
            case 2:
                return this.name;
            case 547:
                boolean equal = true;
                // Identity ends the check before any field is compared.
                if (args[0] == this) {
                    return Boolean.valueOf(true);
                }
                // Any AdditionalToken qualifies. getSource and getLabel are called on the other
                // object, so other implementations take part through their own accessors.
                if (!(args[0] instanceof AdditionalToken)) {
                    equal = false;
                } else if (!this.key.equals(((AdditionalToken) args[0]).getSource()) || !this.name.equals(((AdditionalToken) args[0]).getLabel())) {
                    equal = false;
                }
                return Boolean.valueOf(equal);
            case 1168:
                // With a token hash of 0, (0 ^ 1000003) * 1000003 is 1000006000009. This wraps in
                // int arithmetic before the label hash is XORed in.
                return Integer.valueOf(((this.key.hashCode() ^ 0xf4243) * 1000003) ^ this.name.hashCode());
            case 2190:
                // The string form interleaves three run-time decoded pieces with the fields, in
                // the order piece, token, piece, label, piece.
                StringBuilder stringBuilder = new StringBuilder();
                short key2 = (short) (SeedState.getKey() ^ 0x3bff);
                int[] codePoints = new int[11];
                CharCodeReader charCodeReader = new CharCodeReader("");
                int i2 = 0;
                while (charCodeReader.hasNext()) {
                    int nextChar = charCodeReader.nextChar();
                    SymbolKind forCode = SymbolKind.forCode(nextChar);
                    // Each piece decodes with its own keys, and the arrays cap the pieces at 11, 8
                    // and 1 characters.
                    codePoints[i2] = forCode.mapValue(forCode.valueOffset(nextChar) - (KeyTable.table[i2 % KeyTable.table.length] ^ key2 + i2));
                    i2++;
                }
                StringBuilder append = stringBuilder.append(new String(codePoints, 0, i2)).append(this.key);
                short nextInt = (short) (MersenneTwister.nextInt() ^ 0xffffee2a);
                int[] codePoints2 = new int[8];
                CharCodeReader charCodeReader2 = new CharCodeReader("");
                int i3 = 0;
                while (charCodeReader2.hasNext()) {
                    int nextChar2 = charCodeReader2.nextChar();
                    SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
                    codePoints2[i3] = forCode2.mapValue(forCode2.valueOffset(nextChar2) - (nextInt ^ i3));
                    i3++;
                }
                append = append.append(new String(codePoints2, 0, i3)).append(this.name);
                short nextInt2 = (short) (RandomSource2.nextInt2() ^ 4856);
                int[] codePoints3 = new int[1];
                CharCodeReader charCodeReader3 = new CharCodeReader("");
                int i4 = 0;
                while (charCodeReader3.hasNext()) {
                    int nextChar3 = charCodeReader3.nextChar();
                    SymbolKind forCode3 = SymbolKind.forCode(nextChar3);
                    int offset = forCode3.valueOffset(nextChar3);
                    codePoints3[i4] = forCode3.mapValue((KeyTable.table[i4 % KeyTable.table.length] ^ nextInt2 + nextInt2 + i4) + offset);
                    i4++;
                }
                return append.append(new String(codePoints3, 0, i4)).toString();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return compute(i, args);
    }

}
