/*
 * Immutable value holding a name, an enabled flag and an optional label. equals, hashCode,
 * toString and the three accessors all go through one private opcode switch. The switch handles
 * its known remainders itself and forwards any other remainder to AuthenticationResult.dispatch2.
 */
package app.auth;

final class KeyedValueImpl extends AuthenticationResult {

    private final String name;
    private final boolean enabled;
    private final String label;

    /**
     * hashCode and equals call methods on name, so a null name makes them throw
     * NullPointerException. label may be null and is handled in both.
     */
    KeyedValueImpl(String name, boolean enabled, String label) {
        this.name = name;
        this.enabled = enabled;
        this.label = label;
    }

    private Object dispatch(int opcode, Object... args) {
        int hash;
        // The reduced remainder, not the raw opcode, is what reaches the parent on fallthrough at
        // the end.
        final int reduced = opcode % (DispatchKey.value() ^ 0xf15ead13);
        switch (reduced) {
            // Builds text of the form piece, name, piece, enabled, piece, label, piece, where each
            // piece is rebuilt from char codes. A null label appends as the word null.
            case 2190: {
                final StringBuilder builder = new StringBuilder();
                {
                    final short key = (short) (LabelKey.value() ^ 0xffffa883);
                    final int[] chars = new int[23];
                    final CharCodeReader reader = new CharCodeReader("");
                    int idx = 0;
                    while (reader.hasNext()) {
                        final int code = reader.nextChar();
                        final SymbolKind kind = SymbolKind.forCode(code);
                        int value = kind.valueOffset(code);
                        // This variant adds rather than subtracts. It adds a KeyTable entry,
                        // cycled by position modulo the table length, XORed with twice the key
                        // plus the position. The + binds tighter than ^.
                        chars[idx] = kind.mapValue((KeyTable.KEYS[idx % KeyTable.KEYS.length] ^ key + key + idx) + value);
                        idx++;
                    }
                    builder.append(new String(chars, 0, idx));
                }
                builder.append(name);

                {
                    final short key = (short) (LabelKey.value() ^ 0xffff87eb);
                    final int[] chars = new int[16];
                    final CharCodeReader reader = new CharCodeReader("");
                    int idx = 0;
                    while (reader.hasNext()) {
                        final int code = reader.nextChar();
                        final SymbolKind kind = SymbolKind.forCode(code);
                        // The shift here is three times the key plus the position.
                        chars[idx] = kind.mapValue(kind.valueOffset(code) - (key + key + key + idx));
                        idx++;
                    }
                    builder.append(new String(chars, 0, idx));
                }
                builder.append(this.enabled);

                {
                    final short key = (short) (DispatchKey.value() ^ 0xffff9108);
                    final short offset = (short) (DispatchKey.value() ^ 0xfffff7d7);
                    final int[] chars = new int[15];
                    final CharCodeReader reader = new CharCodeReader("");
                    int idx = 0;
                    while (reader.hasNext()) {
                        final int code = reader.nextChar();
                        final SymbolKind kind = SymbolKind.forCode(code);
                        // Subtracts key plus position, then subtracts a second offset value.
                        chars[idx] = kind.mapValue(kind.valueOffset(code) - (key + idx) - offset);
                        idx++;
                    }
                    builder.append(new String(chars, 0, idx));
                }
                builder.append(label);

                {
                    final short key = (short) (EntropySource.computeIntValue() ^ 0xffffa588);
                    final int[] chars = new int[1];
                    final CharCodeReader reader = new CharCodeReader("");
                    int idx = 0;
                    while (reader.hasNext()) {
                        final int code = reader.nextChar();
                        final SymbolKind kind = SymbolKind.forCode(code);
                        chars[idx] = kind.mapValue(kind.valueOffset(code) - (key + key + idx));
                        idx++;
                    }
                    builder.append(new String(chars, 0, idx));
                }
                return builder.toString();
            }
            case 3:
                return name;
            case 4:
                return label;

            case 2:
                return enabled;
            case 1168:
                // Multiply-by-1000003 and XOR mix over the three fields. The flag contributes 1231
                // or 1237 and a null label contributes 0. For example, name "a" (hash 97) gives
                // 1000003 ^ 97 = 999970 before the next multiply, which overflows and wraps as int
                // arithmetic.
                hash = 1;
                hash = hash * 1000003;
                hash ^= name.hashCode();
                hash = hash * 1000003;
                hash ^= enabled ? 1231 : 1237;
                hash = hash * 1000003;
                hash ^= (label == null) ? 0 : label.hashCode();
                return hash;
            case 547: {
                // The same instance is equal at once, and null is unequal because instanceof is
                // false for it. Otherwise name is compared to the other's getLabel, the flag to
                // isEnabled, and label to getDisplayLabel, with null matching only null.
                final Object obj = args[0];
                boolean res = true;
                if (obj == this) {
                    res = true;
                } else if (!(obj instanceof AuthenticationResult)) {
                    res = false;
                } else {
                    final AuthenticationResult other = (AuthenticationResult) obj;
                    res = name.equals(other.getLabel()) && enabled == other.isEnabled()
                            && (label == null ? other.getDisplayLabel() == null : label.equals(other.getDisplayLabel()));
                }
                return res;
            }
        }
        return super.dispatch2(reduced, args);
    }

    @Override
    public boolean equals(Object that) {
        // The cast unboxes the result, so a null from dispatch would throw NullPointerException.
        return (boolean) dispatch(25557, that);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(123717);
    }

    @Override
    public String toString() {
        return (String) dispatch(244787);
    }

    @Override
    public String getLabel() {
        return (String) dispatch(212588);
    }

    @Override
    public String rawValue() {
        return (String) dispatch(97543);
    }

    @Override
    public boolean isEnabled() {
        return (boolean) dispatch(187577);
    }

    @Override
    public Object dispatch2(int opCode, Object... args) {
        return dispatch(opCode, args);
    }
}
