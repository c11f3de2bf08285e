/*
 * Collects the parts of an EncryptedRecord and builds it once the required ones are present. Each
 * public setter passes its argument with a fixed selector to one private switch, which reduces the
 * selector modulo a runtime-computed value. Setter cases store a field and return the builder so
 * calls can chain; remainders that match no case go to the BinaryDecoder parent's dispatch2. The
 * cases storing the device key, server key, signature and factor reject null, while the session
 * key and extra data accept it. The build case checks the required parts and either creates the
 * record or throws with a list of what is missing.
 */
package app.auth;

/**
 * Builder that collects the values for an {@link EncryptedRecord}.
 */
final class ClientSettingsBuilder extends BinaryDecoder {

    @Override
    public BinaryDecoder parseFull(byte[] data) {
        return (BinaryDecoder) dispatchInternal(2506, new Object[]{data});
    }

    @Override
    public BinaryDecoder parseCompact(byte[] data) {
        return (BinaryDecoder) dispatchInternal(105051, new Object[]{data});
    }

    @Override
    public BinaryDecoder withHeader(AuthFactor authFactor) {
        return (BinaryDecoder) dispatchInternal(152563, new Object[]{authFactor});
    }

    @Override
    public BinaryDecoder withVersion(int version) {
        return (BinaryDecoder) dispatchInternal(100043, new Object[]{version});
    }

    @Override
    BinaryDecoder parseStrict(byte[] secretKey) {
        return (BinaryDecoder) dispatchInternal(157570, new Object[]{secretKey});
    }

    @Override
    BinaryDecoder parseLegacy(byte[] userId) {
        return (BinaryDecoder) dispatchInternal(182579, new Object[]{userId});
    }

    @Override
    public BinaryDecoder parseRaw(byte[] serverKey) {
        return (BinaryDecoder) dispatchInternal(62533, new Object[]{serverKey});
    }

    /**
     * Version is a primitive, so whether it was given is tracked in flags rather than by a null
     * check.
     */
    private int version;
    private byte[] deviceKey;
    private byte[] serverKey;
    private AuthFactor factor;
    private byte[] signature;
    private byte[] sessionKey;
    private byte[] extraData;
    // Bit 1 is set once the version has been given.
    private byte flags;

    // Routes each call by the index left after the runtime modulus.
    private Object dispatchInternal(int a, Object... b) {
        int index = a % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (index) {
            // Null is rejected before the field changes, so a value stored earlier survives a
            // failed call.
            case 2: {
                AuthFactor authFactor = (AuthFactor) b[0];
                if (authFactor == null) {
                    throw new NullPointerException(SecurityChecks2.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x3131), (short) (RandomSource3.nextInt3() ^ 0x2b8f)));
                }
                this.factor = authFactor;
                break;
            }
            // Unboxes the Integer argument and sets the low bit of flags. This is the only write
            // to flags, so flags is always 0 or 1.
            case 3:
                this.version = (Integer) b[0];
                this.flags = (byte) (this.flags | 1);
                break;
            case 4: {
                // Because flags is only ever 0 or 1, flags == 1 agrees with the (flags & 1) test
                // below. sessionKey and extraData are not required and may be null in the record.
                // Each call that passes the check creates a new record from the current fields.
                if (this.flags == 1 && this.deviceKey != null && this.serverKey != null && this.factor != null && this.signature != null) {
                    return new EncryptedRecord(this.version, this.sessionKey, this.deviceKey, this.serverKey, this.factor, this.signature, this.extraData);
                }
                // Each missing required part appends its own computed text, in the order version,
                // device key, server key, factor, signature. The exception message then puts a
                // further computed text in front of the whole list.
                StringBuilder missing = new StringBuilder();
                if ((this.flags & 1) == 0) {
                    missing.append(ReflectionHelper.decodeString("", (short) (PcgRandom.getInt() ^ 0xaa3)));
                }

                if (this.deviceKey == null) {
                    short offset = (short) (PcgRandom.getInt() ^ 0x33ef);
                    short shift = (short) (PcgRandom.getInt() ^ 0x7cf7);
                    int[] codes = new int[7];
                    CharCodeReader reader = new CharCodeReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        int value = kind.valueOffset(code);
                        // Each code subtracts offset + position and adds shift, both keys derived
                        // from PcgRandom, to the character's own offset.
                        codes[count] = kind.mapValue(value - (offset + count) + shift);
                        ++count;
                    }
                    missing.append(new String(codes, 0, count));
                }

                if (this.serverKey == null) {
                    short offset = (short) (EntropySource.computeIntValue() ^ 0xffffe773);
                    int[] codes = new int[9];
                    CharCodeReader reader = new CharCodeReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        int value = kind.valueOffset(code);
                        // Here each code is offset + position + the character's offset, with the
                        // single key derived from EntropySource.
                        codes[count] = kind.mapValue(offset + count + value);
                        ++count;
                    }
                    missing.append(new String(codes, 0, count));
                }

                if (this.factor == null) {
                    missing.append(ProbeUtils.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffc31d)));
                }

                if (this.signature == null) {
                    short offset = (short) (RandomSource2.nextInt2() ^ 0x2d57);
                    int[] codes = new int[14];
                    CharCodeReader reader = new CharCodeReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        int value = kind.valueOffset(code);
                        // Here each code adds offset XORed with the position to the character's
                        // offset.
                        codes[count] = kind.mapValue((offset ^ count) + value);
                        ++count;
                    }
                    missing.append(new String(codes, 0, count));
                }
                throw new IllegalStateException(SecurityChecks2.decodeWithKey("", (short) (SeedState.getKey() ^ 0x3424)) + missing);
            }
            case 5: {
                // Stores the caller's array reference, not a copy, so later changes the caller
                // makes to that array reach this builder's field.
                byte[] data = (byte[]) b[0];
                if (data != null) {
                    this.deviceKey = data;
                    break;
                }
                // Only a null array reaches this point. The thrown text mixes position *
                // factorKey, XORed with offset, into each character's offset, and at most 11 code
                // points fit.
                short offset = (short) (RandomSource.nextInt() ^ 0x7478);
                short factorKey = (short) (RandomSource.nextInt() ^ 0x47ba);
                int[] codes = new int[11];
                CharCodeReader reader = new CharCodeReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    int value = kind.valueOffset(code);
                    codes[count] = kind.mapValue((count * factorKey ^ offset) + value);
                    ++count;
                }
                throw new NullPointerException(new String(codes, 0, count));
            }
            // The session key and extra data are stored as given, null included, because the build
            // case does not require them.
            case 6:
                this.sessionKey = (byte[]) b[0];
                break;
            case 7:
                this.extraData = (byte[]) b[0];
                break;
            case 8: {
                byte[] data = (byte[]) b[0];
                // A null signature throws before the field changes, leaving any earlier signature
                // in place.
                if (data == null) {
                    throw new NullPointerException(ReflectiveLoader2.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffff8648), (short) (EntropySource.computeIntValue() ^ 0xffffd9af)));
                }
                this.signature = data;
                break;
            }
            case 9: {
                // Like the device key case, a non-null server key is stored by reference and a
                // null one throws below.
                byte[] data = (byte[]) b[0];
                if (data != null) {
                    this.serverKey = data;
                    break;
                }
                short offset = (short) (PcgRandom.getInt() ^ 0x4944);
                short shift = (short) (PcgRandom.getInt() ^ 0x23ae);
                int[] codes = new int[13];
                CharCodeReader reader = new CharCodeReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    int value = kind.valueOffset(code);
                    // Each code is offset + position + the character's offset - shift, and at most
                    // 13 code points fit.
                    codes[count] = kind.mapValue(offset + count + value - shift);
                    ++count;
                }
                throw new NullPointerException(new String(codes, 0, count));
            }
            default:
                // Passes the already reduced index, not the original selector, to the parent's
                // dispatch2.
                return super.dispatch2(index, b);
        }

        // Every setter case that breaks out of the switch ends here and returns the builder
        // itself.
        return this;
    }

    /**
     * Overrides the parent's dispatch2, so a selector sent from outside reaches this class's
     * switch before the parent's.
     */
    @Override
    public Object dispatch2(int a, Object... b) {
        return dispatchInternal(a, b);
    }

    @Override
    public AttestationRecord getSettings() {
        return (AttestationRecord) dispatchInternal(182577, new Object[0]);
    }
}
