package app.auth;

import java.util.Set;

class RegistrationRequestBuilderImpl extends RegistrationRequestBuilderBase {
    private Set<String> allowedNames;
    private long expiry;
    private Set<String> tags;
    private AccessKind options;
    private String identifier;
    private String displayName;
    private byte flags;

    @Override
    public RegistrationRequestBuilderBase withName(String userId) {
        return (RegistrationRequestBuilderBase) dispatch2(0x2195A, userId);
    }

    @Override
    public RegistrationRequestBuilderBase withLabel(String displayName) {
        return (RegistrationRequestBuilderBase) dispatch2(0xCD2F, displayName);
    }

    @Override
    public RegistrationRequestBuilderBase withOptions(AccessKind options) {
        return (RegistrationRequestBuilderBase) dispatch2(0x3965B, options);
    }

    @Override
    public RegistrationRequestBuilderBase withScopes(Set<String> scopes) {
        return (RegistrationRequestBuilderBase) dispatch2(0x1E87D, scopes);
    }

    @Override
    public RegistrationRequestBuilderBase withTags(Set<String> tags) {
        return (RegistrationRequestBuilderBase) dispatch2(0x33E6D, tags);
    }

    @Override
    public RegistrationRequestBuilderBase withTimeout(long expires) {
        return (RegistrationRequestBuilderBase) dispatch2(0x32AE1, expires);
    }

    @Override
    public RegistrationRequest build() {
        return (RegistrationRequest) dispatch2(0x2715);
    }

    @Override
    public Object dispatch(int dispatchKey, Object... dispatchArgs) {
        return dispatch2(dispatchKey, dispatchArgs);
    }

    private Object dispatch2(int dispatchKey, Object... dispatchArgs) {
        switch (dispatchKey % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 1: {
                if (flags != 1 || identifier == null || displayName == null || options == null || tags == null || allowedNames == null) {
                    // collect the names of the properties that were not set
                    StringBuilder missing = new StringBuilder();
                    if (identifier == null) {
                        missing.append(SecurityChecks2.decodeWithKey("", (short) (0xFFFFC7C7 ^ EntropySource.computeIntValue())));
                    }
                    if (displayName == null) {
                        {
                            short __c = (short) (0x7A99 ^ PcgRandom.getInt());
                            short __s = (short) (0x5795 ^ PcgRandom.getInt());
                            int __i = 0;
                            int[] __buf = new int[10];
                            CharCodeReader __it = new CharCodeReader("");
                            while (__it.hasNext()) {
                                int __code = __it.nextChar();
                                SymbolKind __entry = SymbolKind.forCode(__code);
                                __buf[__i] = __entry.mapValue((__i * __s ^ __c) + __entry.valueOffset(__code));
                                __i++;
                            }
                            missing.append(new String(__buf, 0, __i));
                        }
                    }
                    if ((flags & 1) == 0) {
                        {
                            short __c = (short) (0x1DFA ^ SeedState.getKey());
                            short __s = (short) (0x46A ^ SeedState.getKey());
                            int __i = 0;
                            int[] __buf = new int[26];
                            CharCodeReader __it = new CharCodeReader("");
                            while (__it.hasNext()) {
                                int __code = __it.nextChar();
                                SymbolKind __entry = SymbolKind.forCode(__code);
                                int __off = __entry.valueOffset(__code);
                                __buf[__i] = __entry.mapValue(((KeyTable.keys[__i % KeyTable.keys.length] ^ (__c + __c + __i * __s)) + __off));
                                __i++;
                            }
                            missing.append(new String(__buf, 0, __i));
                        }
                    }
                    if (options == null) {
                        {
                            short __c = (short) (0xF19D ^ RandomSource4.nextRandomInt());
                            short __s = (short) (0x9741 ^ RandomSource4.nextRandomInt());
                            int __i = 0;
                            int[] __buf = new int[10];
                            CharCodeReader __it = new CharCodeReader("");
                            while (__it.hasNext()) {
                                int __code = __it.nextChar();
                                SymbolKind __entry = SymbolKind.forCode(__code);
                                __buf[__i] = __entry.mapValue(((__c + __i) + __entry.valueOffset(__code)) - __s);
                                __i++;
                            }
                            missing.append(new String(__buf, 0, __i));
                        }
                    }
                    if (tags == null) {
                        {
                            short __c = (short) (0xFFFFC4CB ^ EntropySource.computeIntValue());
                            int __i = 0;
                            int[] __buf = new int[7];
                            CharCodeReader __it = new CharCodeReader("");
                            while (__it.hasNext()) {
                                int __code = __it.nextChar();
                                SymbolKind __entry = SymbolKind.forCode(__code);
                                __buf[__i] = __entry.mapValue(__entry.valueOffset(__code) - ((KeyTable.keys[__i % KeyTable.keys.length] ^ (__c + __i))));
                                __i++;
                            }
                            missing.append(new String(__buf, 0, __i));
                        }
                    }
                    if (allowedNames == null) {
                        {
                            short __c = (short) (0x8BC1 ^ RandomSource4.nextRandomInt());
                            int __i = 0;
                            int[] __buf = new int[18];
                            CharCodeReader __it = new CharCodeReader("");
                            while (__it.hasNext()) {
                                int __code = __it.nextChar();
                                SymbolKind __entry = SymbolKind.forCode(__code);
                                __buf[__i] = __entry.mapValue(__entry.valueOffset(__code) - ((__i ^ __c)));
                                __i++;
                            }
                            missing.append(new String(__buf, 0, __i));
                        }
                    }
                    {
                        short __c = (short) (0x78DE ^ RandomSource2.nextInt2());
                        int __i = 0;
                        int[] __buf = new int[28];
                        CharCodeReader __it = new CharCodeReader("");
                        while (__it.hasNext()) {
                            int __code = __it.nextChar();
                            SymbolKind __entry = SymbolKind.forCode(__code);
                            int __off = __entry.valueOffset(__code);
                            __buf[__i] = __entry.mapValue(((KeyTable.keys[__i % KeyTable.keys.length] ^ (__c + __c + __i)) + __off));
                            __i++;
                        }
                        throw new IllegalStateException(new StringBuilder().append(new String(__buf, 0, __i)).append(missing).toString());
                    }
                }
                String userId = identifier;
                String displayName = this.displayName;
                long expiresAt = expiry;
                AccessKind options = this.options;
                Set<String> tags = this.tags;
                Set<String> allowedNames = this.allowedNames;
                return new AuthRecord2(userId, displayName, expiresAt, options, tags, allowedNames);
            }
            case 2:
                expiry = (Long) dispatchArgs[0];
                flags |= 1;
                break;
            case 3: {
                Set<String> allowedNames = (Set<String>) dispatchArgs[0];
                if (allowedNames == null) {
                    {
                        short __c = (short) (0x9FD6 ^ MersenneTwister.nextInt());
                        int __i = 0;
                        int[] __buf = new int[22];
                        CharCodeReader __it = new CharCodeReader("");
                        while (__it.hasNext()) {
                            int __code = __it.nextChar();
                            SymbolKind __entry = SymbolKind.forCode(__code);
                            __buf[__i] = __entry.mapValue(__entry.valueOffset(__code) - ((__c + __c + __c + __i)));
                            __i++;
                        }
                        throw new NullPointerException(new String(__buf, 0, __i));
                    }
                }
                this.allowedNames = allowedNames;
                break;
            }
            case 4: {
                Set<String> tags = (Set<String>) dispatchArgs[0];
                if (tags == null) {
                    throw new NullPointerException(StringCodec.decode("", (short) (0x4DCE ^ PcgRandom.getInt()), (short) (0x480D ^ PcgRandom.getInt())));
                }
                this.tags = tags;
                break;
            }
            case 5: {
                AccessKind options = (AccessKind) dispatchArgs[0];
                if (options == null) {
                    throw new NullPointerException(TextCodec.decode("", (short) (0x9AAE ^ MersenneTwister.nextInt())));
                }
                this.options = options;
                break;
            }
            case 6: {
                String displayName = (String) dispatchArgs[0];
                if (displayName == null) {
                    {
                        short __c = (short) (0xCDE3 ^ MersenneTwister.nextInt());
                        short __s = (short) (0xE71D ^ MersenneTwister.nextInt());
                        int __i = 0;
                        int[] __buf = new int[14];
                        CharCodeReader __it = new CharCodeReader("");
                        while (__it.hasNext()) {
                            int __code = __it.nextChar();
                            SymbolKind __entry = SymbolKind.forCode(__code);
                            __buf[__i] = __entry.mapValue(__entry.valueOffset(__code) - (KeyTable.keys[__i % KeyTable.keys.length] ^ (__i * __s + __c)));
                            __i++;
                        }
                        throw new NullPointerException(new String(__buf, 0, __i));
                    }
                }
                this.displayName = displayName;
                break;
            }
            case 7: {
                String identifier = (String) dispatchArgs[0];
                if (identifier == null) {
                    {
                        short __c = (short) (0x8B0A ^ RandomSource4.nextRandomInt());
                        short __s = (short) (0xE423 ^ RandomSource4.nextRandomInt());
                        int __i = 0;
                        int[] __buf = new int[28];
                        CharCodeReader __it = new CharCodeReader("");
                        while (__it.hasNext()) {
                            int __code = __it.nextChar();
                            SymbolKind __entry = SymbolKind.forCode(__code);
                            __buf[__i] = __entry.mapValue(__entry.valueOffset(__code) - (__c ^ (__i * __s)));
                            __i++;
                        }
                        throw new NullPointerException(new String(__buf, 0, __i));
                    }
                }
                this.identifier = identifier;
                break;
            }
            default:
                return null;
        }
        return this;
    }
}
