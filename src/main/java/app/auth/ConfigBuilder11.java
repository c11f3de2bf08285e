/*
 * Builder that collects a name and two sets through fluent setters and produces a UserProfile once
 * all three are set. Every public method passes a fixed selector and its arguments to execute,
 * whose switch holds the setter branches and the build branch. Setters reject null with a
 * NullPointerException and return this for chaining. Building while any field is still null throws
 * an IllegalStateException whose text names the missing fields.
 */
package app.auth;

import java.util.Set;

class ConfigBuilder11 extends SdkRequestBuilder {
    /**
     * All three fields start null and only the setter branches write them. The build branch
     * requires each one to be non-null.
     */
    private Set<TargetConfig> tags;
    private String name;
    private Set<AdapterFactory> items;

    private Object execute(int selector, Object... args) {
        // The branch comes from the selector modulo MersenneTwister.nextInt() XOR a constant. A
        // remainder outside 1 to 4 falls through and returns null.
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                // Build precondition: if any field is missing, a message part is added for each
                // missing field in the order name, tags, items, and no profile is created.
                if (this.name == null || this.items == null || this.tags == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    if (this.name == null) {
                        // Both keys come from MersenneTwister. Each character read from the cursor
                        // is mapped through its SymbolKind with an offset built from the keys and
                        // the index n, so the output depends on both keys and the position.
                        short s = (short) (MersenneTwister.nextInt() ^ 0xffff83b2);
                        short s2 = (short) (MersenneTwister.nextInt() ^ 0xffffb6b4);
                        // The array has room for 9 characters. new String(nArray, 0, n) keeps only
                        // the n entries that were filled.
                        int[] nArray = new int[9];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int n2 = cursor.nextChar();
                            SymbolKind symbolKind = SymbolKind.forCode(n2);
                            nArray[n] = symbolKind.mapValue((n * s2 ^ s) + symbolKind.valueOffset(n2));
                            n++;
                        }
                        stringBuilder.append(new String(nArray, 0, n));
                    }
                    if (this.tags == null) {
                        short s = (short) (EntropySource.computeIntValue() ^ 0xffff9140);
                        short s2 = (short) (EntropySource.computeIntValue() ^ 0xffffb7db);
                        int[] nArray = new int[19];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int n2 = cursor.nextChar();
                            SymbolKind symbolKind = SymbolKind.forCode(n2);
                            int n3 = symbolKind.valueOffset(n2);
                            // Because + and * bind tighter than ^, the shift is keys[n % length] ^
                            // (2*s + n*s2). For n = 0 it is keys[0] ^ 2*s. The table index wraps
                            // for text longer than KeyTable.keys.
                            nArray[n] = symbolKind.mapValue((KeyTable.keys[n % KeyTable.keys.length] ^ s + s + n * s2) + n3);
                            n++;
                        }
                        stringBuilder.append(new String(nArray, 0, n));
                    }
                    if (this.items == null) {
                        // The items part comes from DualKeyDecoder with two RandomSource-derived
                        // keys instead of from an inline loop.
                        stringBuilder.append(DualKeyDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x994),
                                (short) (RandomSource.nextInt() ^ 0x7358)));
                    }
                    // This leading text is built after the missing-field parts but is placed in
                    // front of them below.
                    short s = (short) (EntropySource.computeIntValue() ^ 0xffff9cdb);
                    int[] nArray = new int[28];
                    StringCursor cursor = new StringCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int n2 = cursor.nextChar();
                        SymbolKind symbolKind = SymbolKind.forCode(n2);
                        // Because of precedence, the subtracted amount is keys[n % length] ^ (s +
                        // n), not (keys[n % length] ^ s) + n.
                        nArray[n] = symbolKind.mapValue(symbolKind.valueOffset(n2) - (KeyTable.keys[n % KeyTable.keys.length] ^ s + n));
                        n++;
                    }
                    // A fresh builder puts the leading text first and then appends the accumulated
                    // missing-field text.
                    stringBuilder = new StringBuilder().append(new String(nArray, 0, n)).append((Object) stringBuilder);
                    throw new IllegalStateException(stringBuilder.toString());
                }
                return new UserProfile(this.name, this.tags, this.items);
            case 2:
                // Name setter branch. args[0] is cast to String, so an argument of another type
                // throws ClassCastException before the null check runs.
                String string = (String) args[0];
                if (string == null) {
                    throw new NullPointerException(DeviceChecks.decode("", (short) (MersenneTwister.nextInt() ^ 0xfffff1e1)));
                }
                this.name = string;
                return this;
            case 3: {
                // Raw Set cast, so element types are not checked here. The element type depends on
                // which public method supplied the argument.
                Set set = (Set) args[0];
                if (set == null) {
                    throw new NullPointerException(SdkInitializer.decodeString("", (short) (RandomSource2.nextInt2() ^ 6549)));
                }
                this.items = set;
                return this;
            }
            case 4: {
                Set set = (Set) args[0];
                if (set == null) {
                    throw new NullPointerException(DeviceIntegrityChecks.decode("", (short) (RandomSource.nextInt() ^ 7886)));
                }
                this.tags = set;
                return this;
            }
        }
        return null;
    }

    @Override
    public SdkRequestBuilder withUsername(String string) {
        // Each public method passes its own fixed selector, and its argument arrives in execute as
        // args[0].
        return (SdkRequestBuilder) this.execute(100042, string);
    }

    @Override
    public SdkRequestBuilder withListeners(Set<AdapterFactory> set) {
        return (SdkRequestBuilder) this.execute(122552, set);
    }

    @Override
    public AdapterFactory2 buildRequest() {
        // The build branch reads no arguments. Whatever execute returns is cast to
        // AdapterFactory2, so it must be of that type or null.
        return (AdapterFactory2) this.execute(25011, new Object[0]);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.execute(n, objectArray);
    }

    @Override
    public SdkRequestBuilder withTargets(Set<TargetConfig> set) {
        return (SdkRequestBuilder) this.execute(157567, set);
    }
}
