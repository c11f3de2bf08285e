/*
 * Builder for nine verification switches that become a VerificationFlags result. Each setter
 * passes its value to dispatchConfig, which on the matching remainder stores the value, marks that
 * property's bit in flags and returns the builder for chaining. build() and getFeatureSupport()
 * reach doBuild through the same dispatcher. doBuild will not build until all nine bits are set,
 * so every property must be set at least once, in any order; setting one again just overwrites its
 * value.
 */
package app.auth;

final class OptionsBuilder extends OptionsBuilder2 {
    /**
     * These values are used only after their bits in flags show they have been set.
     */
    private boolean allowPasscode, allowPin, allowBiometric, allowFingerprint;
    private boolean allowCache, allowRetry, visible, cancelable;
    private boolean timeoutEnabled;
    private short flags; // one bit for each property that has been set

    @Override
    public OptionsBuilder2 setAllowPasscode(boolean allowPasscode) {
        return (OptionsBuilder2) dispatchConfig(185082, allowPasscode);
    }

    public OptionsBuilder2 setAllowPin(boolean allowPin) {
        return (OptionsBuilder2) dispatchConfig(207590, allowPin);
    }

    @Override
    public OptionsBuilder2 setAllowBiometric(boolean allowBiometric) {
        return (OptionsBuilder2) dispatchConfig(210090, allowBiometric);
    }

    @Override
    public OptionsBuilder2 setAllowFingerprint(boolean allowFingerprint) {
        return (OptionsBuilder2) dispatchConfig(200083, allowFingerprint);
    }

    @Override
    public OptionsBuilder2 setAllowCache(boolean allowCache) {
        return (OptionsBuilder2) dispatchConfig(245102, allowCache);
    }

    @Override
    public OptionsBuilder2 setRetryEnabled(boolean retryEnabled) {
        return (OptionsBuilder2) dispatchConfig(15015, retryEnabled);
    }

    @Override
    public OptionsBuilder2 setCancelable(boolean cancelable) {
        return (OptionsBuilder2) dispatchConfig(245108, cancelable);
    }

    @Override
    public OptionsBuilder2 setVisible(boolean visible) {
        return (OptionsBuilder2) dispatchConfig(60029, visible);
    }

    @Override
    public OptionsBuilder2 setTimeoutEnabled(boolean timeoutEnabled) {
        return (OptionsBuilder2) dispatchConfig(52522, timeoutEnabled);
    }

    public FeatureSupport build() {
        return (FeatureSupport) dispatchConfig(100042);
    }

    /**
     * Alias that stores allowPin and marks the same bit as setAllowPin.
     */
    @Override
    public OptionsBuilder2 setFlagEnabled(boolean allow) {
        return setAllowPin(allow);
    }

    /**
     * Builds anew on every call through build(), so it fails the same way while any property is
     * unset.
     */
    @Override
    public FeatureSupport getFeatureSupport() {
        return build();
    }

    /**
     * The args array is passed through as params, so for a setter code params[0] must be a
     * Boolean.
     */
    @Override
    public Object invoke(int code, Object... args) {
        return dispatchConfig(code, args);
    }

    public Object dispatch(int opcode, Object... params) {
        return dispatchConfig(opcode, params);
    }

    // Fails with the names of all unset properties unless every one has been set.
    private Object doBuild() {
        // 0b111111111 covers all nine bits. For example, if every setter except setVisible has
        // been called, flags is 0b110111111, and only the 0b001000000 check below appends a label.
        if (flags != 0b111111111) {
            // Labels for the unset properties are collected in bit order, from allowPasscode at
            // the lowest bit to timeoutEnabled at the highest.
            StringBuilder missing = new StringBuilder();
            if (0 == (flags & 0b000000001)) {
                // Both shorts come from CharSeed, so this label depends on that seed class as well
                // as the KeyTable entries.
                short seed = (short) (CharSeed.value() ^ 0xffffb37e);
                short step = (short) (CharSeed.value() ^ 0xffffa1cd);
                int[] chars = new int[15];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                // Each code point from the reader is decoded by the codec chosen for it, shifted,
                // and encoded back with that same codec.
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // + binds tighter than ^, so each table entry is XORed with (seed + seed +
                    // index * step) before the decoded value is added; index % length reuses table
                    // entries once index passes the table size.
                    chars[index] = codec.encode(
                            (KeyTable.table[index % KeyTable.table.length] ^ seed + seed + index * step) + decoded);
                    index++;
                }
                // Only the index slots actually written are turned into text, not the whole array.
                missing.append(new String(chars, 0, index));
            }
            if (0 == (flags & 0b000000010)) {
                // The allowPin label comes from TextDecoder with two shorts derived from the
                // dispatch seed.
                missing.append(TextDecoder.decode("", (short) (DispatchSeed.value() ^ 0xfffff12c),
                        (short) (DispatchSeed.value() ^ 0xffffa746)));
            }
            if (0 == (flags & 0b000000100)) {
                short seed = (short) (CharSeed.value() ^ 0xffffaa26);
                int[] chars = new int[11];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Here the term is subtracted: the table entry XOR (seed + index), since + is
                    // evaluated before ^.
                    chars[index] = codec.encode(codec.decode(codePoint)
                            - (KeyTable.table[index % KeyTable.table.length] ^ seed + index));
                    index++;
                }
                missing.append(new String(chars, 0, index));
            }
            if (0 == (flags & 0b000001000)) {
                short seed = (short) (ShiftSeed.value() ^ 0x6c8d);
                int[] chars = new int[19];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The explicit parentheses make this subtract seed XOR index, with no table
                    // lookup.
                    chars[index] = codec.encode(codec.decode(codePoint) - (seed ^ index));
                    index++;
                }
                missing.append(new String(chars, 0, index));
            }
            if (0 == (flags & 0b000010000)) {
                short seed = (short) (ShiftSeed.value() ^ 0x771b);
                int[] chars = new int[14];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // Same shape as the allowPasscode block, but the XOR operand grows by index
                    // alone, with no step factor.
                    chars[index] = codec.encode(
                            (KeyTable.table[index % KeyTable.table.length] ^ seed + seed + index) + decoded);
                    index++;
                }
                missing.append(new String(chars, 0, index));
            }
            if (0 == (flags & 0b000100000)) {
                short seed = (short) (OffsetSeed.value() ^ 0x14a6);
                int[] chars = new int[22];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Subtracts three times the seed plus the index.
                    chars[index] = codec.encode(codec.decode(codePoint) - (seed + seed + seed + index));
                    index++;
                }
                missing.append(new String(chars, 0, index));
            }
            if (0 == (flags & 0b001000000)) {
                missing.append(LabelDecoder.decode("", (short) (CharSeed.value() ^ 0xffffaf9c),
                        (short) (CharSeed.value() ^ 0xffffb55a)));
            }
            if (0 == (flags & 0b010000000)) {
                short seed = (short) (MaskSeed.value() ^ 0x4d52);
                int[] chars = new int[13];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Subtracts twice the seed plus the index.
                    chars[index] = codec.encode(codec.decode(codePoint) - (seed + seed + index));
                    index++;
                }
                missing.append(new String(chars, 0, index));
            }
            if (0 == (flags & 0b100000000)) {
                missing.append(NameDecoder.decode("", (short) (ShiftSeed.value() ^ 0x13e8),
                        (short) (ShiftSeed.value() ^ 0x27d1)));
            }
            // The message is the decoded prefix followed directly by the labels, which are
            // appended here with no separator between them.
            throw new IllegalStateException(MessageDecoder.decode("",
                    (short) (OffsetSeed.value() ^ 0x206f), (short) (OffsetSeed.value() ^ 0x250b)) + missing);
        }

        // Reached only when all nine bits are set; the arguments follow the field order, with
        // allowRetry holding the value that setRetryEnabled stored.
        return new VerificationFlags(allowPasscode, allowPin,
                allowBiometric, allowFingerprint, allowCache, allowRetry, visible, cancelable,
                timeoutEnabled);
    }

    // The operation is chosen by the remainder of the code modulo the dispatch seed;
    // each setter stores its value and marks its bit in flags.
    private Object dispatchConfig(int opcode, Object... params) {
        Object result;
        // Setter cases return this so calls can chain, case 2 returns doBuild's result, and
        // unmatched codes return null, which the calling setter casts and passes back.
        switch (opcode % (DispatchSeed.value() ^ 0xf15ead13)) {
            case 8:
                allowPasscode = (boolean) params[0];
                // Each case's bit equals the bit doBuild checks for the same property (1, 2, 4, …
                // 256), so adding a property needs a new bit here, a new check in doBuild and a
                // wider full mask.
                flags |= 0b000000001;
                return this;
            case 7:
                allowPin = (boolean) params[0];
                flags |= 0b000000010;
                return this;
            case 6:
                allowBiometric = (boolean) params[0];
                flags |= 0b000000100;
                return this;
            case 3:
                allowFingerprint = (boolean) params[0];
                flags |= 0b000001000;
                return this;
            case 4:
                allowCache = (boolean) params[0];
                flags |= 0b000010000;
                return this;
            case 9:
                allowRetry = (boolean) params[0];
                flags |= 0b000100000;
                return this;
            case 5:
                visible = (boolean) params[0];
                flags |= 0b001000000;
                return this;
            case 10:
                cancelable = (boolean) params[0];
                flags |= 0b010000000;
                return this;
            case 1:
                timeoutEnabled = (boolean) params[0];
                flags |= 0b100000000;
                return this;
            case 2:
                result = doBuild();
                break;
            default:
                return null;
        }
        return result;
    }
}
