/*
 * Immutable value pairing an AbstractEnvelopeFactory key with a byte array, as a kind of
 * SignedPayload. The constructor rejects null for either part; equality, hash code and text form
 * are computed by one dispatcher over key and bytes, and any code it does not handle is passed to
 * SignedPayload.invoke. The accessors return the stored array itself, so callers share it.
 */
package app.auth;

import java.util.Arrays;

final class EncryptedBlob extends SignedPayload {
    private final AbstractEnvelopeFactory key;
    private final byte[] data;

    EncryptedBlob(AbstractEnvelopeFactory blobKey, byte[] bytes) {
        // Both checks run before any field is set, and the key is checked first, so a null key is
        // reported even when the bytes are null too.
        if (blobKey == null) {
            throw new NullPointerException(MapUtil.decode("", (short) (SeedProviderD.nextRandomInt() ^ 0xffffa70f)));
        } else if (bytes == null) {
            short currentIntValue = (short) (ConstantSourceH.computeIntValue() ^ 0xffffab63);
            short currentIntValue2 = (short) (ConstantSourceH.computeIntValue() ^ 0xffffe4a1);
            int[] codes = new int[14];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                GlyphCodec codec = GlyphCodec.of(ch);
                codes[count] = codec.encode(currentIntValue + count + codec.decode(ch) - currentIntValue2);
                count++;
            }
            // Only the characters the loop produced, up to count, go into the exception message.
            throw new NullPointerException(new String(codes, 0, count));
        } else {
            this.key = blobKey;
            this.data = bytes;
        }
    }

    private Object dispatch2(int code, Object... args) {
        int index = code % (KeyProvider.nextInt() ^ 0xf15ead13);
        switch(index) {
            case 1:
                // Returns the stored array, not a copy; changing its contents changes later equals
                // and hashCode results.
                return this.data;
            case 2:
                return this.key;
            case 547:
                Object other = args[0];
                boolean equal = true;
                // The same reference is equal at once; otherwise the other object must be a
                // SignedPayload with an equal key and equal array contents.
                if (other != this) {
                    if (other instanceof SignedPayload) {
                        SignedPayload signedPayload = (SignedPayload) other;
                        if (!this.key.equals(signedPayload.getKey())) {
                            equal = false;
                        } else {
                            byte[] ownData = this.data;
                            // Another EncryptedBlob's array is read directly, without its getBytes
                            // dispatch; other SignedPayload types go through getBytes.
                            byte[] bytes = signedPayload instanceof EncryptedBlob ? ((EncryptedBlob) signedPayload).data : signedPayload.getBytes();
                            // Arrays.equals compares contents, so two blobs holding distinct
                            // arrays with the same bytes are equal.
                            if (!Arrays.equals(ownData, bytes)) {
                                equal = false;
                            }
                        }
                    } else {
                        equal = false;
                    }
                }
                return equal;
            case 1168:
                // Mixes the key's hash and the array's content hash with the multiplier 1000003 in
                // wrapping int arithmetic; for example a key hash of 0 gives 1000003 * 1000003,
                // which wraps to -721379959, and an empty array's hash of 1 XORed in gives
                // -721379960.
                return Integer.valueOf(((this.key.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.data));
            case 2190:
                // The text joins a fixed prefix, the key's toString, a second fixed segment, the
                // bytes and a closing segment.
                StringBuilder append = new StringBuilder().append(EnvironmentCheck.decode("", (short) (ConstantSourceF.nextInt2() ^ 0x4a1a))).append(this.key);
                short nextInt2 = (short) (ConstantProvider.getInt() ^ 0x5616);
                int[] codes = new int[12];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    int offset = codec.decode(ch);
                    codes[count] = codec.encode((KeyTable.table[count % KeyTable.table.length] ^ nextInt2 + nextInt2 + count) + offset);
                    count++;
                }
                // Arrays.toString prints each byte as a signed decimal, for example [1, -2].
                return append.append(new String(codes, 0, count)).append(Arrays.toString(this.data)).append(ArgFormatter.decode("", (short) (ConstantSourceF.nextInt2() ^ 0x18c))).toString();
            default:
                // Codes this dispatcher does not handle fall through to SignedPayload, so both
                // levels answer calls made through invoke.
                return super.invoke(index, args);
        }
    }

    public boolean equals(Object obj) {
        return ((Boolean) dispatch2(40563, obj)).booleanValue();
    }

    public int hashCode() {
        return ((Integer) dispatch2(221256, new Object[0])).intValue();
    }

    public String toString() {
        return (String) dispatch2(182262, new Object[0]);
    }

    public AbstractEnvelopeFactory getKey() {
        return (AbstractEnvelopeFactory) dispatch2(77533, new Object[0]);
    }

    public byte[] getBytes() {
        return (byte[]) dispatch2(207584, new Object[0]);
    }

    /**
     * Overrides the superclass entry point so calls arriving through SignedPayload reach this
     * class's cases first.
     */
    public Object invoke(int code, Object... args) {
        return dispatch2(code, args);
    }
}
