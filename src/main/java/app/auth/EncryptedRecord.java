/*
 * Holds a version number, five byte arrays and an AuthFactor as an immutable record. Its getters,
 * equals, hashCode and toString all go through dispatchInternal, and remainders that match no case
 * go to the superclass. Byte arrays are compared with Arrays.equals and hashed with
 * Arrays.hashCode, so equality and hashing follow content, not identity. The arrays are stored by
 * reference: changing one after construction changes this record's equality and hash.
 */
package app.auth;

import java.util.Arrays;

final class EncryptedRecord extends AttestationRecord {
    private final byte[] iv;
    private final byte[] salt;
    private final byte[] mac;
    private final AuthFactor header;
    private final byte[] aad;
    private final byte[] payload;
    private final int version;

    /**
     * Stores every argument as given, with no copying or null checks. header must not be null,
     * because equals and hashCode call methods on it.
     */
    EncryptedRecord(final int version, final byte[] iv, final byte[] salt, final byte[] mac, final AuthFactor header, final byte[] aad, final byte[] payload) {
        this.version = version;
        this.iv = iv;
        this.salt = salt;
        this.mac = mac;
        this.header = header;
        this.aad = aad;
        this.payload = payload;
    }

    @Override
    public Object dispatchPublic(final int n, final Object... args) {
        // Entry point for calls by selector code. The code is reduced the same way as the internal
        // getters' codes.
        return this.dispatchInternal(n, args);
    }

    @Override
    public boolean equals(final Object o) {
        return (boolean)this.dispatchInternal(35561, o);
    }

    @Override
    public int hashCode() {
        return (int)this.dispatchInternal(91204, new Object[0]);
    }

    @Override
    public String toString() {
        return (String)this.dispatchInternal(157252, new Object[0]);
    }

    @Override
    public int getVersion() {
        return (int)this.dispatchInternal(207586, new Object[0]);
    }

    @Override
    public byte[] getServerKey() {
        return (byte[])this.dispatchInternal(240101, new Object[0]);
    }

    @Override
    public byte[] getSignature() {
        return (byte[])this.dispatchInternal(75034, new Object[0]);
    }

    @Override
    public byte[] getKeyHandle() {
        return (byte[])this.dispatchInternal(205090, new Object[0]);
    }

    @Override
    public AuthFactor getAuthFactor() {
        return (AuthFactor)this.dispatchInternal(245100, new Object[0]);
    }

    @Override
    public byte[] getFlags() {
        return (byte[])this.dispatchInternal(100047, new Object[0]);
    }

    @Override
    public byte[] getKeyData() {
        return (byte[])this.dispatchInternal(145064, new Object[0]);
    }

    // The selector is reduced by a runtime key before it picks the operation.
    private Object dispatchInternal(final int n, final Object... args) {
        final int selector = n % (KeyProvider.nextInt() ^ 0xf15ead13);
        switch (selector) {
            case 2: {
                return this.header;
            }
            case 3: {
                return this.version;
            }
            case 4: {
                return this.salt;
            }
            case 5: {
                return this.iv;
            }
            case 6: {
                return this.payload;
            }
            case 7: {
                return this.aad;
            }
            case 8: {
                return this.mac;
            }
            case 547: {
                final Object object = args[0];
                if (object == this) {
                    return true;
                }
                // Compares against any AttestationRecord. For another EncryptedRecord it reads the
                // fields directly; for other implementations it uses the getters, pairing iv with
                // getServerKey, salt with getSignature, mac with getKeyHandle, aad with getFlags
                // and payload with getKeyData.
                if (object instanceof AttestationRecord) {
                    final AttestationRecord other = (AttestationRecord)object;
                    // Versions are compared first, so records with different versions fail before
                    // any array is examined.
                    if (this.version == other.getVersion()) {
                        final boolean sameType = other instanceof EncryptedRecord;
                        // Arrays.equals treats two null arrays as equal and a null against a
                        // non-null as unequal. All six comparisons must hold for equality.
                        if (Arrays.equals(this.iv, sameType ? ((EncryptedRecord)other).iv : other.getServerKey())
                                && Arrays.equals(this.salt, sameType ? ((EncryptedRecord)other).salt : other.getSignature())
                                && Arrays.equals(this.mac, sameType ? ((EncryptedRecord)other).mac : other.getKeyHandle())
                                && this.header.equals(other.getAuthFactor())
                                && Arrays.equals(this.aad, sameType ? ((EncryptedRecord)other).aad : other.getFlags())
                                && Arrays.equals(this.payload, sameType ? ((EncryptedRecord)other).payload : other.getKeyData())) {
                            return true;
                        }
                    }
                }
                return false;
            }
            case 1168: {
                // 0xf4243 equals the multiplier 1000003. Each step XORs in the next field's hash
                // and multiplies by 1000003, with int overflow wrapping. The fields go in the
                // order version, iv, salt, mac, header, aad, payload, so swapping two arrays'
                // contents changes the hash.
                return ((((((this.version ^ 0xf4243) * 1000003 ^ Arrays.hashCode(this.iv)) * 1000003 ^ Arrays.hashCode(this.salt))
                        * 1000003 ^ Arrays.hashCode(this.mac)) * 1000003 ^ this.header.hashCode()) * 1000003 ^ Arrays.hashCode(this.aad))
                        * 1000003 ^ Arrays.hashCode(this.payload);
            }
            case 2190: {
                // Builds the text from decoded labels, each followed by a field rendered with
                // Arrays.toString, or with toString for the version and header.
                final StringBuilder builder = new StringBuilder()
                        .append(StringDecoder.decode("", (short)(KeyTable.value() ^ 0xffffea98))).append(this.version)
                        .append(TextDecoder.decode("", (short)(KeyMask.value() ^ 0x1b5f)))
                        .append(Arrays.toString(this.iv));
                {
                    final short key = (short)(KeySeed.value() ^ 0xffffd436);
                    final short step = (short)(KeySeed.value() ^ 0xffffd590);
                    final int[] chars = new int[9];
                    final CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        final int codePoint = reader.next();
                        final GlyphCodec codec = GlyphCodec.of(codePoint);
                        // Multiplication binds before XOR, so each code point is raised by
                        // (position times step) XOR key. The buffer holds nine code points.
                        chars[length] = codec.encode((length * step ^ key) + codec.decode(codePoint));
                        length++;
                    }
                    builder.append(new String(chars, 0, length)).append(Arrays.toString(this.salt))
                            .append(PairDecoder.decode("", (short)(KeyOffset.value() ^ 0x52a2),
                            (short)(KeyOffset.value() ^ 0x57ae))).append(Arrays.toString(this.mac));
                }
                {
                    final short key = (short)(KeyShift.value() ^ 0x3551);
                    final short offset = (short)(KeyShift.value() ^ 0x2a9a);
                    final int[] chars = new int[18];
                    final CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        final int codePoint = reader.next();
                        final GlyphCodec codec = GlyphCodec.of(codePoint);
                        // Each code point is shifted by key plus its position minus offset. The
                        // buffer holds eighteen code points.
                        chars[length] = codec.encode(key + length + codec.decode(codePoint) - offset);
                        length++;
                    }
                    builder.append(new String(chars, 0, length)).append(this.header);
                }
                {
                    final short key = (short)(KeySeed.value() ^ 0xffff9507);
                    final int[] chars = new int[16];
                    final CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        final int codePoint = reader.next();
                        final GlyphCodec codec = GlyphCodec.of(codePoint);
                        // Addition binds before XOR, so each code point is lowered by
                        // KeyStream.values at the position, wrapped to the table length, XOR (key
                        // plus position). For example, at position 0 the value subtracted is
                        // values[0] ^ key.
                        chars[length] = codec.encode(codec.decode(codePoint) - (KeyStream.values[length % KeyStream.values.length] ^ key + length));
                        length++;
                    }
                    builder.append(new String(chars, 0, length)).append(Arrays.toString(this.aad));
                }
                {
                    final short key = (short)(KeyStep.value() ^ 0xeeb);
                    final int[] chars = new int[28];
                    final CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        final int codePoint = reader.next();
                        final GlyphCodec codec = GlyphCodec.of(codePoint);
                        // Each code point is lowered by key XOR its position. The buffer holds 28
                        // code points.
                        chars[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
                        length++;
                    }
                    builder.append(new String(chars, 0, length));
                }
                return builder.append(Arrays.toString(this.payload))
                        .append(LabelDecoder.decode("", (short)(KeyTable.value() ^ 0xffffb131))).toString();
            }
            default: {
                // Passes the reduced selector to the superclass, not the original code.
                return super.dispatchPublic(selector, args);
            }
        }
    }
}
