package app.auth;

import java.util.Set;

/**
 * Value object holding a name, a set of AdapterFactory roles and a set of TargetConfig tags, all
 * required to be non-null at construction. Its accessors, equals, hashCode and toString each pass
 * a numeric id to dispatchError, which picks a case by the id's remainder modulo a key from
 * MersenneTwister.nextInt(). Equality and hashing use all three fields. Equality compares against
 * any AdapterFactory2 through its describe, entries and rules accessors. toString joins the fields
 * with labels decoded from stored text.
 */
abstract class ErrorDetails4 extends AdapterFactory2 {

    /**
     * Checks name, then roles, then tags, and throws NullPointerException for the first one that
     * is null, so no partly filled instance is ever returned.
     */
    ErrorDetails4(String name, Set<AdapterFactory> roles, Set<TargetConfig> tags) {
        if (name == null) {
            throw new NullPointerException(SecurityChecks.decodeStringWithOffset("", (short) (0x5711 ^ RandomSource3.nextInt3()), (short) (0x2fe2 ^ RandomSource3.nextInt3())));
        } else {
            this.name = name;
            if (roles != null) {
                this.roles = roles;
                if (tags == null) {
                    throw new NullPointerException(Diagnostics2.decodeString("", (short) (0x4b96 ^ RandomSource2.nextInt2()), (short) (0x3772 ^ RandomSource2.nextInt2())));
                } else {
                    this.tags = tags;
                }
            } else {
                // Builds the message for a null roles set by mapping each code point through
                // SymbolKind, with keys mixed from PcgRandom values and the position.
                short key1 = (short) (0x1b5e ^ PcgRandom.getInt());
                short key2 = (short) (0x7197 ^ PcgRandom.getInt());
                int[] codes = new int[23];
                CharCodeReader reader = new CharCodeReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    int offset = kind.valueOffset(code);
                    // Java precedence evaluates key1 + key1 + index * key2 before the XOR, so the
                    // key-table entry is XORed with that whole sum; codes has room for 23 values.
                    codes[index] = kind.mapValue((DecodeKeys.keys[index % DecodeKeys.keys.length] ^ key1 + key1 + index * key2) + offset);
                    index++;
                }
                throw new NullPointerException(new String(codes, 0, index));
            }
        }
    }

    /**
     * All three fields are set once by the constructor, and the null checks there guarantee they
     * are non-null afterward.
     */
    private final String name;
    private final Set<AdapterFactory> roles;
    private final Set<TargetConfig> tags;

    @Override
    public String describe() {
        return (String) dispatchError(82534, new Object[0]);
    }

    @Override
    public Set<AdapterFactory> entries() {
        return (Set<AdapterFactory>) dispatchError(77534, new Object[0]);
    }

    @Override
    public Set<TargetConfig> rules() {
        return (Set<TargetConfig>) dispatchError(62527, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) dispatchError(64715, new Object[0]);
    }

    @Override
    public Object invoke(int arg0, Object... arg1) {
        return dispatchError(arg0, arg1);
    }

    @Override
    public int hashCode() {
        // The dispatch result is unboxed to int here, so the matching case must return an Integer.
        return (int) dispatchError(13673, new Object[0]);
    }

    @Override
    public boolean equals(Object o) {
        // The other object travels as args[0] of the dispatch call.
        return (boolean) dispatchError(105589, o);
    }

    private Object dispatchError(int operationId, Object... args) {
        switch (operationId % (0xf15ead13 ^ MersenneTwister.nextInt())) {
            case 547: {
                Object other = args[0];
                // Identity returns true at once. Otherwise any AdapterFactory2 is compared field
                // by field through its accessors, so a different subclass holding equal values
                // also counts as equal.
                if (other == this) {
                    return true;
                } else if (other instanceof AdapterFactory2) {
                    AdapterFactory2 that = (AdapterFactory2) other;
                    return this.name.equals(that.describe()) && this.roles.equals(that.entries()) && this.tags.equals(that.rules());
                } else {
                    return false;
                }
            }

            case 1168: {
                // Mixes the fields in the fixed order name, roles, tags: start at 1, then for each
                // field multiply by 1000003 and XOR in its hash. For example, with a name hash of
                // 0 the value after the first field is 1000003. This must stay in step with the
                // fields equals compares.
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= this.name.hashCode();
                h$ *= 1000003;
                h$ ^= this.roles.hashCode();
                h$ *= 1000003;
                h$ ^= this.tags.hashCode();
                return h$;
            }

            case 2190: {
                // Interleaves four decoded labels with name, roles and tags; each label uses its
                // own key source and its own formula over the code point's position.
                StringBuilder builder = new StringBuilder();

                short key1 = (short) (0x6fb ^ RandomSource3.nextInt3());
                int[] codes1 = new int[27];
                CharCodeReader reader1 = new CharCodeReader("");
                int index1 = 0;
                while (reader1.hasNext()) {
                    int code = reader1.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    // From each code point's offset, subtracts the key-table entry XORed with key1
                    // plus the position.
                    codes1[index1] = kind.mapValue(kind.valueOffset(code) - (DecodeKeys.keys[index1 % DecodeKeys.keys.length] ^ key1 + index1));
                    index1++;
                }
                builder.append(new String(codes1, 0, index1));
                builder.append(name);

                short key2 = (short) (0x587e ^ SeedState.getKey());
                int[] codes2 = new int[21];
                CharCodeReader reader2 = new CharCodeReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int code = reader2.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    // Here the position is XORed with the key instead of added to it.
                    codes2[index2] = kind.mapValue(kind.valueOffset(code) - (key2 ^ index2));
                    index2++;
                }
                builder.append(new String(codes2, 0, index2));
                builder.append(roles);

                short key3 = (short) (0x516c ^ RandomSource2.nextInt2());
                int[] codes3 = new int[18];
                CharCodeReader reader3 = new CharCodeReader("");
                int index3 = 0;
                while (reader3.hasNext()) {
                    int code = reader3.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    int offset = kind.valueOffset(code);
                    codes3[index3] = kind.mapValue((DecodeKeys.keys[index3 % DecodeKeys.keys.length] ^ key3 + key3 + index3) + offset);
                    index3++;
                }
                builder.append(new String(codes3, 0, index3));
                builder.append(tags);

                short key4 = (short) (0x6e3f ^ PcgRandom.getInt());
                int[] codes4 = new int[1];
                CharCodeReader reader4 = new CharCodeReader("");
                int index4 = 0;
                while (reader4.hasNext()) {
                    int code = reader4.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    // Subtracts three times the key plus the position.
                    codes4[index4] = kind.mapValue(kind.valueOffset(code) - (key4 + key4 + key4 + index4));
                    index4++;
                }
                builder.append(new String(codes4, 0, index4));
                return builder.toString();
            }

            // Cases 1 to 3 return the name, tags and roles fields directly.
            case 1: {
                return this.name;
            }

            case 2: {
                return this.tags;
            }

            case 3: {
                return this.roles;
            }
        }
        // An id whose remainder matches no case returns null.
        return null;
    }
}
