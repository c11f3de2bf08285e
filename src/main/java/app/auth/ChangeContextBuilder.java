/*
 * Collects five boolean settings, a DeviceHandle policy, a RequestOptions strategy and a String
 * label, then builds a PolicyOptions from them. Every public setter and build() passes a constant
 * to dispatchImpl. dispatchImpl takes that constant modulo a runtime value to pick its case, so
 * the link between a method and a case is made at run time. Boolean cases record a bit in
 * initFlags, and reference cases reject null before storing. The build case checks that every bit
 * and every reference is present. Setters return this, so calls can chain in any order before
 * build().
 */
package app.auth;

final class ChangeContextBuilder extends SettingsBuilder2 {
    /**
     * Written only by the String case, which rejects null. build() fails while this field is still
     * null.
     */
    private String label;
    /**
     * Bit mask of the boolean fields set so far: dismissible 1, remembered 2, cancelable 4,
     * enabled 8, visible 16. 0x1F means all five were set, even if some were set to false.
     */
    private byte initFlags;
    private boolean enabled;
    private boolean cancelable;
    private boolean remembered;
    private boolean dismissible;
    private boolean visible;
    /**
     * Written only by the DeviceHandle case after a null check. build() requires it to be
     * non-null.
     */
    private DeviceHandle protectionPolicy;
    /**
     * Written only by the RequestOptions case after a null check. build() requires it to be
     * non-null.
     */
    private RequestOptions strategy;

    @Override
    public SettingsBuilder2 setEnabled(boolean enabled) {
        // The boolean is boxed into the varargs array and unboxed again by the Boolean cast in the
        // matching case. The returned builder is cast back to SettingsBuilder2 for chaining.
        return (SettingsBuilder2) dispatchImpl(32518, enabled);
    }

    @Override
    public SettingsBuilder2 setCancelable(boolean cancelable) {
        return (SettingsBuilder2) dispatchImpl(135056, cancelable);
    }

    @Override
    public SettingsBuilder2 setRemembered(boolean remembered) {
        return (SettingsBuilder2) dispatchImpl(155063, remembered);
    }

    @Override
    public SettingsBuilder2 setDismissible(boolean dismissible) {
        return (SettingsBuilder2) dispatchImpl(90042, dismissible);
    }

    @Override
    public SettingsBuilder2 setVisible(boolean visible) {
        return (SettingsBuilder2) dispatchImpl(190085, visible);
    }

    @Override
    public SettingsBuilder2 setCheckOptions(DeviceHandle policy) {
        // A null policy makes the matching case throw NullPointerException, so nothing is stored.
        return (SettingsBuilder2) dispatchImpl(147566, policy);
    }

    @Override
    public SettingsBuilder2 setDecorator(RequestOptions decorator) {
        return (SettingsBuilder2) dispatchImpl(27514, decorator);
    }

    @Override
    public SettingsBuilder2 setPrompt(String prompt) {
        return (SettingsBuilder2) dispatchImpl(40024, prompt);
    }

    @Override
    public OperationFlags build() {
        // Returns the PolicyOptions made by the build case, or propagates the
        // IllegalStateException that lists every missing value.
        return (OperationFlags) dispatchImpl(110048);
    }

    /**
     * Single switch behind all builder operations. The selector is __op modulo
     * MersenneTwister.nextInt() XOR a constant, so the case that runs depends on that runtime
     * value as well as on __op. A selector that matches no case returns null.
     */
    private Object dispatchImpl(int __op, Object... __args) {
        // each boolean setter marks its own bit in initFlags; build() requires all of them
        switch (__op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            // Stores remembered and sets bit 2. Calling it again overwrites the field and leaves
            // the bit set.
            case 1: {
                remembered = (Boolean) __args[0];
                byte __bit = 2;
                initFlags |= __bit;
                return this;
            }
            case 2: {
                cancelable = (Boolean) __args[0];
                byte __bit = 4;
                initFlags |= __bit;
                return this;
            }
            case 3: {
                // A null strategy throws NullPointerException with a decoded message, and the
                // previously stored strategy stays in place.
                RequestOptions __val = (RequestOptions) __args[0];
                if (__val == null) {
                    short __key = (short) (PcgRandom.getInt() ^ 0x799a);
                    short __salt = (short) (PcgRandom.getInt() ^ 0x6c89);
                    int[] __codes = new int[28];
                    CharCodeReader __reader = new CharCodeReader("");
                    int __j = 0;
                    while (__reader.hasNext()) {
                        int __c = __reader.nextChar();
                        SymbolKind __k = SymbolKind.forCode(__c);
                        int __v = __k.valueOffset(__c);
                        __codes[__j] = __k.mapValue((KeyTable.table[__j % KeyTable.table.length] ^ __key + __key + __j * __salt) + __v);
                        __j++;
                    }
                    throw new NullPointerException(new String(__codes, 0, __j));
                }
                strategy = __val;
                return this;
            }
            case 4: {
                // All five bits give 0x1F (1+2+4+8+16 = 31). For example, after only dismissible
                // and enabled, initFlags is 9, so this test fails even if every reference is set.
                if (initFlags == 0x1F && protectionPolicy != null && strategy != null && label != null) {
                    // Argument order is dismissible, remembered, cancelable, enabled, visible,
                    // policy, strategy, label, which differs from the field order. Keep it matched
                    // to the PolicyOptions constructor.
                    return new PolicyOptions(dismissible, remembered, cancelable, enabled, visible, protectionPolicy, strategy, label);
                }
                // Each absent value appends its own decoded text, in the order bit 1, 2, 4, 8, 16,
                // then policy, strategy and label. The message therefore names every gap at once,
                // not just the first.
                StringBuilder missing = new StringBuilder();
                if ((initFlags & 1) == 0) {
                    short __key = (short) (RandomSource2.nextInt2() ^ 0x3004);
                    short __salt = (short) (RandomSource2.nextInt2() ^ 0x7ba4);
                    int[] __codes = new int[48];
                    CharCodeReader __reader = new CharCodeReader("");
                    int __j = 0;
                    while (__reader.hasNext()) {
                        int __c = __reader.nextChar();
                        SymbolKind __k = SymbolKind.forCode(__c);
                        __codes[__j] = __k.mapValue(__key + __j + __k.valueOffset(__c) - __salt);
                        __j++;
                    }
                    missing.append(new String(__codes, 0, __j));
                }
                if ((initFlags & 2) == 0) {
                    short __key = (short) (RandomSource4.nextRandomInt() ^ 0xffff9ad8);
                    int[] __codes = new int[19];
                    CharCodeReader __reader = new CharCodeReader("");
                    int __j = 0;
                    while (__reader.hasNext()) {
                        int __c = __reader.nextChar();
                        SymbolKind __k = SymbolKind.forCode(__c);
                        __codes[__j] = __k.mapValue(__k.valueOffset(__c) - (KeyTable.table[__j % KeyTable.table.length] ^ __key + __j));
                        __j++;
                    }
                    missing.append(new String(__codes, 0, __j));
                }
                if ((initFlags & 4) == 0) {
                    missing.append(DeviceChecks.decode("", (short) (RandomSource2.nextInt2() ^ 0x312b)));
                }
                if ((initFlags & 8) == 0) {
                    short __key = (short) (SeedState.getKey() ^ 0x3c38);
                    int[] __codes = new int[28];
                    CharCodeReader __reader = new CharCodeReader("");
                    int __j = 0;
                    while (__reader.hasNext()) {
                        int __c = __reader.nextChar();
                        SymbolKind __k = SymbolKind.forCode(__c);
                        int __v = __k.valueOffset(__c);
                        __codes[__j] = __k.mapValue((KeyTable.table[__j % KeyTable.table.length] ^ __key + __key + __j) + __v);
                        __j++;
                    }
                    missing.append(new String(__codes, 0, __j));
                }
                if ((initFlags & 16) == 0) {
                    missing.append(DeviceIntegrityChecks.decode("", (short) (SeedState.getKey() ^ 0x2738)));
                }
                if (protectionPolicy == null) {
                    short __key = (short) (SeedState.getKey() ^ 0x1a46);
                    short __salt = (short) (SeedState.getKey() ^ 0x45ab);
                    int[] __codes = new int[19];
                    CharCodeReader __reader = new CharCodeReader("");
                    int __j = 0;
                    while (__reader.hasNext()) {
                        int __c = __reader.nextChar();
                        SymbolKind __k = SymbolKind.forCode(__c);
                        __codes[__j] = __k.mapValue(__k.valueOffset(__c) - (__key + __j) - __salt);
                        __j++;
                    }
                    missing.append(new String(__codes, 0, __j));
                }
                if (strategy == null) {
                    missing.append(HostFileReader.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x4ab)));
                }
                if (label == null) {
                    short __key = (short) (RandomSource3.nextInt3() ^ 0x59fb);
                    short __salt = (short) (RandomSource3.nextInt3() ^ 0x192d);
                    int[] __codes = new int[10];
                    CharCodeReader __reader = new CharCodeReader("");
                    int __j = 0;
                    while (__reader.hasNext()) {
                        int __c = __reader.nextChar();
                        SymbolKind __k = SymbolKind.forCode(__c);
                        __codes[__j] = __k.mapValue(__k.valueOffset(__c) - (KeyTable.table[__j % KeyTable.table.length] ^ __j * __salt + __key));
                        __j++;
                    }
                    missing.append(new String(__codes, 0, __j));
                }
                // The exception text is a decoded prefix followed by the collected parts. No field
                // is reset, so a caller can set the missing values and call build() again.
                StringBuilder __message = new StringBuilder();
                short __key = (short) (MersenneTwister.nextInt() ^ 0xffffdc6b);
                short __salt = (short) (MersenneTwister.nextInt() ^ 0xffffb1d8);
                int[] __codes = new int[28];
                CharCodeReader __reader = new CharCodeReader("");
                int __j = 0;
                while (__reader.hasNext()) {
                    int __c = __reader.nextChar();
                    SymbolKind __k = SymbolKind.forCode(__c);
                    __codes[__j] = __k.mapValue(__k.valueOffset(__c) - (__j * __salt ^ __key));
                    __j++;
                }
                throw new IllegalStateException(__message.append(new String(__codes, 0, __j)).append(missing).toString());
            }
            case 5: {
                // Stores enabled and sets bit 8.
                enabled = (Boolean) __args[0];
                byte __bit = 8;
                initFlags |= __bit;
                return this;
            }
            case 6: {
                // Stores dismissible and sets bit 1.
                dismissible = (Boolean) __args[0];
                byte __bit = 1;
                initFlags |= __bit;
                return this;
            }
            case 7: {
                // A null DeviceHandle throws NullPointerException before assignment, leaving
                // protectionPolicy unchanged.
                DeviceHandle __val = (DeviceHandle) __args[0];
                if (__val == null) {
                    short __key = (short) (MersenneTwister.nextInt() ^ 0xffff93c0);
                    short __salt = (short) (MersenneTwister.nextInt() ^ 0xffffaf08);
                    int[] __codes = new int[23];
                    CharCodeReader __reader = new CharCodeReader("");
                    int __j = 0;
                    while (__reader.hasNext()) {
                        int __c = __reader.nextChar();
                        SymbolKind __k = SymbolKind.forCode(__c);
                        __codes[__j] = __k.mapValue(__key + __j + __k.valueOffset(__c) + __salt);
                        __j++;
                    }
                    throw new NullPointerException(new String(__codes, 0, __j));
                }
                protectionPolicy = __val;
                return this;
            }
            case 8: {
                // A null label throws NullPointerException, and the old label is kept. An empty
                // string is accepted and counts as set.
                String __val = (String) __args[0];
                if (__val == null) {
                    short __key = (short) (RandomSource3.nextInt3() ^ 0x12be);
                    int[] __codes = new int[14];
                    CharCodeReader __reader = new CharCodeReader("");
                    int __j = 0;
                    while (__reader.hasNext()) {
                        int __c = __reader.nextChar();
                        SymbolKind __k = SymbolKind.forCode(__c);
                        __codes[__j] = __k.mapValue(__key + __key + __j + __k.valueOffset(__c));
                        __j++;
                    }
                    throw new NullPointerException(new String(__codes, 0, __j));
                }
                label = __val;
                return this;
            }
            case 9: {
                // Stores visible and sets bit 16, the last bit needed to reach 0x1F.
                visible = (Boolean) __args[0];
                byte __bit = 16;
                initFlags |= __bit;
                return this;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object invoke(int __op, Object... __args) {
        return this.dispatchImpl(__op, __args);
    }
}
