package app.auth;

abstract class ValueHolder extends OutOfBandConstants {
    private final String value;

    ValueHolder(String str) {
        if (str == null) {
            throw new NullPointerException(SecurityChecks2.decodeWithKey("", (short) (RandomSource3.nextInt3() ^ 0xFFFF3F6F)));
        }
        this.value = str;
    }
    private Object dispatchValue(int mode, Object... args) {
        switch (mode % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case     1 ->
                {
                    return value;
                }
            case   547 ->
                {
                    Object other = args[0];
                    return Boolean.valueOf(other == this || ((other instanceof OutOfBandConstants) && value.equals(((OutOfBandConstants) other).getTag())));
                }
            case   1168 ->
                {
                    return Integer.valueOf(value.hashCode() ^ 0xF4243);
                }
            case   2190 ->
                {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (MersenneTwister.nextInt() ^ 0xFFFF99AC);
                    short step = (short) (MersenneTwister.nextInt() ^ 0xFFFFD354);
                    StringBuilder prefix = new StringBuilder();
                    CharCodeReader reader = new CharCodeReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        prefix.appendCodePoint(kind.mapValue((index * step ^ key) + kind.valueOffset(code)));
                        index++;
                    }
                    builder.append(prefix.toString()).append(value);
                    short key2 = (short) (RandomSource.nextInt() ^ 0x1C0F);
                    short step2 = (short) (RandomSource.nextInt() ^ 0x18D8);
                    StringBuilder suffix = new StringBuilder();
                    CharCodeReader reader2 = new CharCodeReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int code = reader2.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        int offset = kind.valueOffset(code);
                        suffix.appendCodePoint(kind.mapValue((KeyTable.keys[index2 % KeyTable.keys.length] ^ key2 + key2 + index2 * step2) + offset));
                        index2++;
                    }
                    return builder.append(suffix.toString()).toString();
                }
        }
        return null;
    }
    /**
     * Delegates to the internal {@code dispatchValue(int, Object...)} implementation.
     */
    @Override
    public Object invoke(int mode, Object... args) {
        return dispatchValue(mode, args);
    }
    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatchValue(80579, obj)).booleanValue();
    }
    @Override
    public int hashCode() {
        return ((Integer) dispatchValue(246266, new Object[0])).intValue();
    }
    @Override
    public String toString() {
        return (String) dispatchValue(204771, new Object[0]);
    }

    @Override
    public String getTag() {
        return (String) dispatchValue(247600, new Object[0]);
    }

    public Object getValue() {
        return value;
    }
}
