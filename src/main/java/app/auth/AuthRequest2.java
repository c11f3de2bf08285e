/*
 * Builds a TokenInfo from a username, an app id, a version and a key handle. Every public builder
 * method and invoke go through dispatchInstance with a fixed id, and the case that runs follows
 * from that id and a runtime key. The string setters reject null, and the version setter marks a
 * bit in initFlags. Building checks that all four values are present before it creates the token.
 */
package app.auth;

class AuthRequest2 extends ItemBuilder {
    private String username;
    private String appId;
    private int version;
    private String keyHandle;
    /**
     * Bit 0 records that a version was set, since an int field cannot be null; the presence check
     * tests this bit together with the null strings.
     */
    private byte initFlags;

    AuthRequest2() {
    }

    /**
     * Copies the four values from an existing descriptor and sets the version bit, so the copy can
     * be built without calling any setter.
     */
    AuthRequest2(final Descriptor2 descriptor) {
        this.username = descriptor.getVersion();
        this.appId = descriptor.getName();
        this.version = descriptor.getCode();
        this.keyHandle = descriptor.describe();
        this.initFlags = 1;
    }

    // selects the operation by the id modulo the runtime key
    private Object dispatchInstance(int id, Object... params) {
        // A remainder outside 1 to 5 matches no case, and the method then returns null.
        switch (id % (PcgRandom.getInt() ^ 0xF15EAD13)) {
            case 1: {
                // The version bit must be set and all three strings must be non-null; otherwise an
                // IllegalStateException lists what is absent.
                if (initFlags != 1 || username == null || appId == null || keyHandle == null) {
                    // Collects one text fragment per absent value, in the order username, app id,
                    // version, key handle, and appends them after the message prefix.
                    StringBuilder missing = new StringBuilder();
                    if (username == null) {
                        // The username fragment maps each code point through its SymbolKind after
                        // subtracting twice the key plus its position, so index 2 subtracts 2k +
                        // 2. The buffer holds twelve codes.
                        short key = (short) (PcgRandom.getInt() ^ 0xffffcffd);
                        int[] codes = new int[12];
                        CharCodeReader reader = new CharCodeReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int code = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            codes[index] = kind.mapValue(kind.valueOffset(code) - (key + key + index));
                            index++;
                        }
                        missing.append(new String(codes, 0, index));
                    }
                    if (appId == null) {
                        missing.append(LabelDecoder.decode("", (short) (MaskSeed.value() ^ 0xfffff41f),
                            (short) (MaskSeed.value() ^ 0xffff9816)));
                    }
                    if ((initFlags & 1) == 0) {
                        missing.append(FieldNameDecoder.decode("",
                            (short) (ShiftSeed.value() ^ 0x22a7), (short) (ShiftSeed.value() ^ 0x7c23)));
                    }
                    if (keyHandle == null) {
                        missing.append(TextDecoder.decode("", (short) (ShiftSeed.value() ^ 0x614e),
                            (short) (ShiftSeed.value() ^ 0x7af3)));
                    }
                    StringBuilder message = new StringBuilder();
                    // The prefix is built like the fragments but adds twice the key plus the index
                    // instead of subtracting it.
                    short key = (short) (SaltSeed.value() ^ 0xd16);
                    int[] codes = new int[28];
                    CharCodeReader reader = new CharCodeReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        codes[index] = kind.mapValue(key + key + index + kind.valueOffset(code));
                        index++;
                    }
                    throw new IllegalStateException(
                        message.append(new String(codes, 0, index)).append((Object) missing).toString());
                }
                return new TokenInfo(username, appId, version, keyHandle);
            }
            case 2: {
                // Setter cases read their value from params[0]. A null string throws
                // NullPointerException and leaves the field unchanged; a non-null string is stored
                // and the builder is returned for chaining.
                String value = (String) params[0];
                if (value == null) {
                    String message = DeviceIntegrityChecks.decode("",
                        (short) (KeySeed.value() ^ 0x2822), (short) (KeySeed.value() ^ 0x13d6));
                    throw new NullPointerException(message);
                }
                username = value;
                return this;
            }
            case 3: {
                // Unboxing a null Integer throws NullPointerException before the bit is set;
                // otherwise the version is stored and bit 0 marks it present.
                version = (Integer) params[0];
                initFlags |= 1;
                return this;
            }
            case 4: {
                String value = (String) params[0];
                if (value == null) {
                    short key = (short) (KeySeed.value() ^ 0x3efe);
                    int[] codes = new int[9];
                    CharCodeReader reader = new CharCodeReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        codes[index] = kind.mapValue(key + index + kind.valueOffset(code));
                        index++;
                    }
                    throw new NullPointerException(new String(codes, 0, index));
                }
                appId = value;
                return this;
            }
            case 5: {
                String value = (String) params[0];
                if (value == null) {
                    short key = (short) (ShiftSeed.value() ^ 0x6b57);
                    int[] codes = new int[13];
                    CharCodeReader reader = new CharCodeReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        codes[index] = kind.mapValue(key + key + key + index + kind.valueOffset(code));
                        index++;
                    }
                    throw new NullPointerException(new String(codes, 0, index));
                }
                keyHandle = value;
                return this;
            }
        }
        return null;
    }

    @Override
    public Descriptor2 build() {
        return (Descriptor2) dispatchInstance(175071);
    }

    @Override
    public ItemBuilder setTag(String tag) {
        return (ItemBuilder) dispatchInstance(10009, tag);
    }

    @Override
    public ItemBuilder setLabel(String label) {
        return (ItemBuilder) dispatchInstance(135058, label);
    }

    @Override
    public ItemBuilder setPriority(int priority) {
        return (ItemBuilder) dispatchInstance(10007, priority);
    }

    @Override
    public ItemBuilder setOwner(String owner) {
        return (ItemBuilder) dispatchInstance(102543, owner);
    }

    /**
     * Lets callers reach any case directly by id; params must hold what that case reads from
     * params[0].
     */
    @Override
    public Object invoke(int id, Object... params) {
        return dispatchInstance(id, params);
    }
}
