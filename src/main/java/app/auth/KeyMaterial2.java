/*
 * An immutable value of three byte arrays (publicKey, privateKey, secret) that implements the
 * LengthPrefixedMessage accessors. The accessors and the Object methods forward fixed selectors to
 * dispatch, which reduces them modulo a RandomSource-derived value. Remainders with no case here
 * go to the superclass's dispatchCall, so this class and its parent share one selector space. The
 * arrays are kept and handed out as the same references, so changing their contents changes
 * equality and the hash.
 */
package app.auth;

import java.util.Arrays;

final class KeyMaterial2 extends LengthPrefixedMessage {
    private final byte[] publicKey;
    private final byte[] secret;
    private final byte[] privateKey;

    private Object dispatch(int i, Object... args) {
        Object result;
        boolean equal = false;
        // The remainder is computed once and reused for the fallback, so the superclass receives
        // the reduced selector, not the original i.
        int selector = i % (RandomSource.nextInt() ^ 0xf15ead13);
        switch (selector) {
            case 1:
                return this.publicKey;
            case 2:
                return this.privateKey;
            case 4:
                return this.secret;
            case 547:
                Object object = args[0];
                if (object == this) {
                    equal = true;
                } else if (object instanceof LengthPrefixedMessage) {
                    LengthPrefixedMessage other = (LengthPrefixedMessage) object;
                    // Equality pairs publicKey with getSuffix, privateKey with getPrefix and
                    // secret with getPayload. For another KeyMaterial2 it reads the fields
                    // directly; for any other LengthPrefixedMessage it calls the accessors.
                    // Arrays.equals compares contents and treats two null arrays as equal.
                    if (Arrays.equals(this.publicKey, other instanceof KeyMaterial2 ? ((KeyMaterial2) other).publicKey : other.getSuffix()) && Arrays.equals(this.privateKey, other instanceof KeyMaterial2 ? ((KeyMaterial2) other).privateKey : other.getPrefix()) && Arrays.equals(this.secret, other instanceof KeyMaterial2 ? ((KeyMaterial2) other).secret : other.getPayload())) {
                        equal = true;
                    }
                }
                result = Boolean.valueOf(equal);
                break;
            case 1168:
                // The hash is content-based, matching the Arrays.equals comparison. Each array
                // hash is folded in with the 1000003 multiply-xor pattern, and a null array
                // contributes 0 through Arrays.hashCode.
                result = Integer.valueOf(((((Arrays.hashCode(this.publicKey) ^ 1000003) * 1000003) ^ Arrays.hashCode(this.privateKey)) * 1000003) ^ Arrays.hashCode(this.secret));
                break;
            case 2190:
                // The output interleaves three generated labels with Arrays.toString of publicKey,
                // privateKey and secret, in that order, then appends a generated suffix.
                StringBuilder sb = new StringBuilder();
                short random = (short) (PcgRandom.getInt() ^ 26713);
                // The three label buffers hold 16, 16 and 11 codes. Each loop indexes its buffer
                // without a bounds check, so its reader must not yield more than that.
                int[] iArr = new int[16];
                CharCodeReader reader = new CharCodeReader("");
                int i2 = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(nextChar);
                    iArr[i2] = kind.mapValue((kind.valueOffset(nextChar) - (random + random)) - i2);
                    i2++;
                }
                sb.append(new String(iArr, 0, i2));
                sb.append(Arrays.toString(this.publicKey));
                short random2 = (short) (EntropySource.random() ^ -24781);
                short random3 = (short) (EntropySource.random() ^ -4577);
                int[] iArr2 = new int[16];
                CharCodeReader reader2 = new CharCodeReader("");
                int i3 = 0;
                while (reader2.hasNext()) {
                    int nextChar2 = reader2.nextChar();
                    SymbolKind kind2 = SymbolKind.forCode(nextChar2);
                    iArr2[i3] = kind2.mapValue(kind2.valueOffset(nextChar2) - (KeyTable.values[i3 % KeyTable.values.length] ^ i3 * random3 + random2));
                    i3++;
                }
                sb.append(new String(iArr2, 0, i3));
                sb.append(Arrays.toString(this.privateKey));
                short random4 = (short) (EntropySource.random() ^ -28956);
                short random5 = (short) (EntropySource.random() ^ -10449);
                int[] iArr3 = new int[11];
                CharCodeReader reader3 = new CharCodeReader("");
                int i4 = 0;
                while (reader3.hasNext()) {
                    int nextChar3 = reader3.nextChar();
                    SymbolKind kind3 = SymbolKind.forCode(nextChar3);
                    iArr3[i4] = kind3.mapValue(kind3.valueOffset(nextChar3) - (i4 * random5 ^ random4));
                    i4++;
                }
                sb.append(new String(iArr3, 0, i4));
                sb.append(Arrays.toString(this.secret));
                sb.append(SecurityChecks2.decodeString("", (short) (RandomSource4.nextRandomInt() ^ -9105), (short) (RandomSource4.nextRandomInt() ^ -28796)));
                result = sb.toString();
                break;
            default:
                // The super call receives the already reduced selector, so the superclass must
                // match remainders, not raw selectors.
                result = super.dispatchCall(selector, args);
                break;
        }
        return result;
    }

    /**
     * No null or length checks are made; the given array references are stored as they are.
     */
    KeyMaterial2(byte[] publicKey, byte[] privateKey, byte[] secret) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
        this.secret = secret;
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch(168114, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(48687, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch(7192, new Object[0]);
    }

    @Override // app.auth.LengthPrefixedMessage
    public byte[] getPayload() {
        return (byte[]) dispatch(27515, new Object[0]);
    }

    @Override // app.auth.LengthPrefixedMessage
    public byte[] getPrefix() {
        return (byte[]) dispatch(140058, new Object[0]);
    }

    @Override // app.auth.LengthPrefixedMessage
    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override // app.auth.LengthPrefixedMessage
    public byte[] getSuffix() {
        return (byte[]) dispatch(247600, new Object[0]);
    }
}
