/*
 * Immutable pair of a boolean flag and a FidoException that fulfils ResultSource2's result
 * contract. Its equals, hashCode, toString, hasResult and getResult each pass a fixed key into one
 * switch, which reduces the key modulo a runtime value before choosing a case.
 */
package app.auth;

final class FlagValueKey extends ResultSource2 {
    private final boolean enabled;
    private final FidoException value;

    FlagValueKey(boolean enabled, FidoException value) {
        this.enabled = enabled;
        this.value = value;
    }

    private Object dispatch103(int dispatchKey, Object... dispatchArgs) {
        // unhandled operations are passed on with the reduced key
        int op = dispatchKey % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        switch (op) {
            case 2:
                return value;
            case 3:
                return enabled;
            // Equality accepts any ResultSource2, not only this class: the flag must match
            // other.hasResult() and the two exceptions must both be null or be equal by equals.
            case 547: {
                Object other = dispatchArgs[0];
                if (other == this) {
                    return true;
                }
                if (other instanceof ResultSource2) {
                    ResultSource2 f = (ResultSource2) other;
                    if (this.enabled == f.hasResult()) {
                        FidoException otherValue = f.getResult();
                        return this.value == null ? otherValue == null : this.value.equals(otherValue);
                    }
                }
                return false;
            }
            case 1168:
                // Uses Boolean's hash of the flag (1231 for true, 1237 for false), XOR 1000003,
                // times 1000003 with int wraparound, then XOR the value's hash or 0 when it is
                // null.
                return (((!this.enabled ? 1237 : 1231) ^ 1000003) * 1000003) ^ (this.value == null ? 0 : this.value.hashCode());
            case 2190:
                {
                    short key = (short) (0x19DB ^ SeedState.getKey());
                    short step = (short) (0x168D ^ SeedState.getKey());
                    int length = 0;
                    int[] codes = new int[30];
                    CharCodeReader reader = new CharCodeReader("");
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        // Each code is shifted back by a key-table entry mixed with its position
                        // (length times step plus key) before mapping, so equal codes decode
                        // differently by position; codes holds at most 30 entries.
                        codes[length] = kind.mapValue(kind.valueOffset(code) - (((KeyTable.keys[length % KeyTable.keys.length] ^ (length * step + key)))));
                        length++;
                    }
                    // The text is assembled as a decoded prefix, the flag, a decoded middle
                    // string, the value, then a decoded suffix.
                    return new StringBuilder().append(new String(codes, 0, length))
                            .append(this.enabled)
                            .append(SecurityUtils.decodeString("", (short) (0xFFFFD637 ^ EntropySource.computeIntValue()), (short) (0xFFFF92F4 ^ EntropySource.computeIntValue())))
                            .append(this.value)
                            .append(SecurityChecks2.decodeString("", (short) (0xCB4 ^ RandomSource3.nextInt3()), (short) (0x67B6 ^ RandomSource3.nextInt3())))
                            .toString();
                }
            default:
                return super.dispatch(op, dispatchArgs);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatch103(85581, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch103(16174);
    }

    @Override
    public String toString() {
        return (String) dispatch103(17196);
    }

    @Override
    boolean hasResult() {
        return (Boolean) dispatch103(210087);
    }

    @Override
    public Object dispatch(int dispatchKey, Object... dispatchArgs) {
        return dispatch103(dispatchKey, dispatchArgs);
    }

    @Override
    FidoException getResult() {
        // Unlike the other methods, this passes the small key 2 directly.
        return (FidoException) this.dispatch103(2);
    }
}
