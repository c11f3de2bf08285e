package app.auth;

final class DefaultUnlockedStatus extends UnlockedProtectionStatus {
    // Dispatches on an opcode reduced by a runtime-derived modulus.
    private Object handle(int opcode, Object... args) {
        Object result;
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 547:
                Object other = args[0];
                if (other == this || (other instanceof UnlockedProtectionStatus)) {
                    result = true;
                } else {
                    result = false;
                }
                return result;
            case 1168:
                return 1;
            case 2190:
                short loNibble = (short) (PcgRandom.getInt() ^ 0x2006);
                int[] codes = new int[25];
                CharCodeReader reader = new CharCodeReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    codes[count] = kind.mapValue((kind.valueOffset(code) + loNibble + count));
                    count++;
                }
                return new String(codes, 0, count);
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        return ((Boolean) handle(118094, other)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) handle(78699, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) handle(112234, new Object[0]);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
