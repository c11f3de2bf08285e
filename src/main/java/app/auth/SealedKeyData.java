/*
 * An immutable value that holds a session id, three byte arrays and an enabled flag, exposed as
 * UserVerificationData. The public accessors, equals, hashCode and toString each send a numeric id
 * to dispatch. dispatch chooses a private method by the remainder and passes unmatched remainders
 * to the superclass invoke. getTypeBytes, getRoot, getVersion and getData map onto getKeyBytes,
 * getIvBytes, getSessionId and getMacBytes. The arrays are stored and returned as the references
 * the constructor received, so changes made by a caller show up in this object and its hash.
 */
package app.auth;

import java.util.Arrays;

final class SealedKeyData extends UserVerificationData {

    private final int sessionId;
    private final byte[] keyBytes;
    private final byte[] macBytes;
    private final byte[] ivBytes;

    private final boolean enabled;

    SealedKeyData(final int sessionId, final byte[] keyBytes, final byte[] macBytes, final byte[] ivBytes, final boolean enabled) {
        this.sessionId = sessionId;
        this.keyBytes = keyBytes;
        this.macBytes = macBytes;
        this.ivBytes = ivBytes;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(final Object o) {
        return (Boolean) dispatch(190623, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(53689);
    }

    @Override
    public String toString() {
        return (String) dispatch(67216);
    }

    @Override
    public byte[] getMacBytes() {
        return (byte[]) dispatch(217593);
    }

    @Override
    public int getSessionId() {
        return (Integer) dispatch(142559);
    }

    @Override
    public byte[] getKeyBytes() {
        return (byte[]) dispatch(82536);
    }

    @Override
    public boolean isEnabled() {
        return (Boolean) dispatch(40024);
    }

    @Override
    public byte[] getIvBytes() {
        return (byte[]) dispatch(192581);
    }

    @Override
    byte[] getTypeBytes() {
        return getKeyBytes();
    }

    @Override
    byte[] getRoot() {
        return getIvBytes();
    }

    @Override
    public int getVersion() {
        return getSessionId();
    }

    @Override
    public byte[] getData() {
        return getMacBytes();
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    // Selects the operation by the remainder of the id; unknown ones go to the superclass.
    private Object dispatch(int id, Object... args) {
        // Unmatched cases pass the remainder, not the original id, to super.invoke.
        int key = id % (TwisterSource.nextInt() ^ 0xf15ead13);
        switch (key) {
            case 2:
                return sessionIdValue(args);
            case 3:
                return keyBytesValue(args);
            case 4:
                return ivBytesValue(args);
            case 6:
                return macBytesValue(args);
            case 8:
                return enabledValue(args);
            case 547:
                return isEqual(args);
            case 1168:
                return computeHash(args);
            case 2190:
                return describe(args);
            default:
                return super.invoke(key, args);
        }
    }

    /**
     * Alternates labels built at run time with the fields, in this order: sessionId, keyBytes,
     * macBytes, ivBytes, enabled. It ends with one more label. Arrays.toString prints array
     * contents, such as [1, 2], or null for a null array.
     */
    private String describe(Object[] args) {
        StringBuilder builder = new StringBuilder()
                .append(EnvironmentProbe.decodeString("", (short) (EntropyPool.computeIntValue() ^ 0xffffa638), (short) (EntropyPool.computeIntValue() ^ 0xffffbc59)))
                .append(sessionId);
        short s = (short) (TwisterSource.nextInt() ^ 0xffffa157);
        int[] codes = new int[16];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.get(ch);
            // Each code point is shifted by twice the TwisterSource-derived key plus its position.
            // codes has room for 16 entries.
            codes[count] = mapper.toChar(mapper.toInt(ch) - (s + s + count));
            count++;
        }
        builder.append(new String(codes, 0, count))
                .append(Arrays.toString(keyBytes))
                .append(LabelDecoder.decode("", (short) (NoiseSource.nextInt() ^ 0x57a0), (short) (NoiseSource.nextInt() ^ 0x2892)))
                .append(Arrays.toString(macBytes));
        short s1 = (short) (NoiseSource.nextInt() ^ 0x3a99);
        short s2 = (short) (NoiseSource.nextInt() ^ 0x2e88);
        int[] codes1 = new int[24];
        CodePointReader reader1 = new CodePointReader("");
        int count1 = 0;
        while (reader1.hasNext()) {
            int ch = reader1.next();
            CharMapper mapper = CharMapper.get(ch);
            // The shift here is position times s2, XORed with s1, so it varies along the string in
            // a different pattern from the earlier loop.
            codes1[count1] = mapper.toChar(mapper.toInt(ch) - (count1 * s2 ^ s1));
            count1++;
        }
        builder.append(new String(codes1, 0, count1))
                .append(Arrays.toString(ivBytes))
                .append(SecurityChecks2.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffff854c), (short) (RandomSource4.nextRandomInt() ^ 0xffffdb80)))
                .append(enabled);
        short s3 = (short) (NoiseSource.nextInt() ^ 0x7343);
        int[] codes2 = new int[1];
        CodePointReader reader2 = new CodePointReader("");
        int count2 = 0;
        while (reader2.hasNext()) {
            int ch = reader2.next();
            CharMapper mapper = CharMapper.get(ch);
            codes2[count2] = mapper.toChar(s3 + s3 + count2 + mapper.toInt(ch));
            count2++;
        }
        return builder.append(new String(codes2, 0, count2)).toString();
    }

    /**
     * Accepts any UserVerificationData, not only SealedKeyData. Another SealedKeyData has its
     * arrays read directly. Other types are read through their getters, so equality with them
     * depends on what those getters return.
     */
    private boolean isEqual(Object[] args) {
        Object other = args[0];
        if (other == this) {
            return true;
        }

        final boolean result;
        if (!(other instanceof UserVerificationData)) {
            result = false;
        } else {
            UserVerificationData that = (UserVerificationData) other;
            // Arrays are compared by content with Arrays.equals, so two instances holding
            // different array objects with the same bytes are equal.
            result = this.sessionId == that.getSessionId()
                    && Arrays.equals(this.keyBytes, that instanceof SealedKeyData ? ((SealedKeyData) that).keyBytes : that.getKeyBytes())
                    && Arrays.equals(this.macBytes, that instanceof SealedKeyData ? ((SealedKeyData) that).macBytes : that.getMacBytes())
                    && Arrays.equals(this.ivBytes, that instanceof SealedKeyData ? ((SealedKeyData) that).ivBytes : that.getIvBytes())
                    && this.enabled == that.isEnabled();
        }

        return result;
    }

    private int computeHash(Object[] args) {
        // Starts from sessionId XOR 1000003. For each array in turn, it multiplies by 1000003 and
        // XORs in Arrays.hashCode. It then multiplies once more and XORs in 1231 for true or 1237
        // for false. For example, sessionId 0 gives 1000003 as the first step, and later products
        // wrap on int overflow. A null array contributes 0.
        return ((((this.sessionId ^ 1000003) * 1000003 ^ Arrays.hashCode(this.keyBytes)) * 1000003 ^ Arrays.hashCode(this.macBytes)) * 1000003 ^ Arrays.hashCode(this.ivBytes)) * 1000003 ^ (this.enabled ? 1231 : 1237);
    }

    /**
     * These value methods return raw fields boxed as Object, because dispatch returns Object; the
     * public getters cast the result back.
     */
    private Object enabledValue(Object[] args) {
        return enabled;
    }

    private Object macBytesValue(Object[] args) {
        return macBytes;
    }

    private Object ivBytesValue(Object[] args) {
        return ivBytes;
    }

    private Object sessionIdValue(Object[] args) {
        return sessionId;
    }

    private Object keyBytesValue(Object[] args) {
        return keyBytes;
    }
}
