/*
 * Immutable value holding a version, an Endpoint and RequestOptions, with the getters, equals,
 * hashCode and toString all answered by one keyed dispatch. The key is reduced modulo a runtime
 * value and the remainder picks the branch. Remainders not handled here go to the superclass
 * invoke. Equality is by value against any AbstractPayload2, read through that object's getters.
 */
package app.auth;

final class ResultKey extends AbstractPayload2 {
    private final int version;
    private final Endpoint header;
    private final RequestOptions options;

    /**
     * No null checks are made here, so a null header or options later makes hashCode and equals
     * throw NullPointerException.
     */
    ResultKey(int version, Endpoint header, RequestOptions options) {
        this.version = version;
        this.header = header;
        this.options = options;
    }

    @Override
    public int getVersion() {
        return (Integer)this.dispatch(237597, new Object[0]);
    }

    @Override
    public Endpoint getHeader() {
        return (Endpoint)this.dispatch(162566, new Object[0]);
    }

    @Override
    public RequestOptions getOptions() {
        return (RequestOptions)this.dispatch(70031, new Object[0]);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }

    private Object dispatch(int code, Object... args) {
        int key = code % (PlugMapping.recursivePlug() ^ 0xf15ead13);
        switch (key) {
            case 1168: {
                // 0xF4243 is 1000003, so the hash starts from version XOR 1000003, multiplies by
                // 1000003 and XORs in each field's hash. Int overflow wraps silently: for version
                // 0, 1000003 * 1000003 becomes -721379959 before the header hash is mixed in.
                return ((this.version ^ 0xF4243) * 1000003 ^ this.header.hashCode()) * 1000003 ^ this.options.hashCode();
            }
            case 2190: {
                StringBuilder builder = new StringBuilder();
                short s = (short) (ReservedCheck.getSeed() ^ 0x759);
                short s1 = (short) (ReservedCheck.getSeed() ^ 0x29b4);
                // Each buffer's size caps how many characters its decoding loop can write.
                int[] chars = new int[49];
                MultiKeyTable table = new MultiKeyTable("");
                int length = 0;
                while (table.hasNext()) {
                    int c = table.nextChar();
                    SymbolKind symbolKind = SymbolKind.forCode(c);
                    chars[length] = symbolKind.mapValue(symbolKind.readValue(c) - (length * s1 ^ s));
                    length++;
                }
                // The text is assembled as a decoded label, version, decoded label, header,
                // decoded separator, options and a decoded suffix, so the fields appear in
                // declaration order.
                StringBuilder builder1 = builder.append(new String(chars, 0, length)).append(this.version);
                short s2 = (short) (ReservedCheck.getSeed() ^ 0x226);
                short s3 = (short) (ReservedCheck.getSeed() ^ 0x5a01);
                int[] chars1 = new int[21];
                MultiKeyTable table1 = new MultiKeyTable("");
                int length1 = 0;
                while (table1.hasNext()) {
                    int c = table1.nextChar();
                    SymbolKind symbolKind = SymbolKind.forCode(c);
                    chars1[length1] = symbolKind.mapValue(s2 + length1 + symbolKind.readValue(c) + s3);
                    length1++;
                }
                StringBuilder builder2 = builder1.append(new String(chars1, 0, length1)).append(this.header)
                        .append(TextDecoder.decode("", (short) (MurMurHash.getSeed() ^ 0x6e53))).append(this.options);
                short s4 = (short) (ReservedCheck.getSeed() ^ 0x4e84);
                short s5 = (short) (ReservedCheck.getSeed() ^ 0x268a);
                int[] chars2 = new int[1];
                MultiKeyTable table2 = new MultiKeyTable("");
                int length2 = 0;
                while (table2.hasNext()) {
                    int c = table2.nextChar();
                    SymbolKind symbolKind = SymbolKind.forCode(c);
                    chars2[length2] = symbolKind.mapValue(symbolKind.readValue(c) - (s4 + length2) + s5);
                    length2++;
                }
                return builder2.append(new String(chars2, 0, length2)).toString();
            }
            case 3: {
                return this.options;
            }
            case 2: {
                return this.version;
            }
            case 1: {
                return this.header;
            }
            case 547: {
                Object other = args[0];
                boolean equal = true;
                // The same reference counts as equal at once, without reading any fields.
                if (other != this) {
                    // null fails instanceof and so compares unequal. Any AbstractPayload2 with
                    // matching values counts as equal, not only a ResultKey.
                    if (args[0] instanceof AbstractPayload2) {
                        AbstractPayload2 payload = (AbstractPayload2)args[0];
                        if (this.version != payload.getVersion() || !this.header.equals(payload.getHeader()) || !this.options.equals(payload.getOptions())) {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                return equal;
            }
        }
        // The already-reduced key is passed on, not the original code.
        return super.invoke(key, args);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean)this.dispatch(228138, new Object[]{other});
    }

    @Override
    public int hashCode() {
        return (Integer)this.dispatch(136222, new Object[0]);
    }

    @Override
    public String toString() {
        return (String)this.dispatch(67216, new Object[0]);
    }
}
