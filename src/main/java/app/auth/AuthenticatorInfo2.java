/*
 * Holds four required values (an operation header, a key name, a display label and a JSON model)
 * behind the AuthPayloadBase accessors, with value equality against any AuthPayloadBase. The
 * constructor checks each for null in declaration order, so the first missing value decides which
 * exception is thrown. toString interleaves the four values with separately built labels, and
 * dispatch maps operation codes onto the same members, returning null for unmatched codes.
 */
package app.auth;

abstract class AuthenticatorInfo2 extends AuthPayloadBase {

    private final OperationHeader handle;
    private final String keyName;
    private final String displayName;
    private final JsonModel policy;

    /**
     * An exception from any check leaves the object unreturned even though earlier fields were
     * already assigned.
     */
    AuthenticatorInfo2(OperationHeader handle, String keyName, String displayName, JsonModel policy) {
        if (handle == null) {
            throw new NullPointerException(BiometricManager.decodeLabel("", (short) (MersenneTwister.nextInt() ^ 0xffffe136), (short) (MersenneTwister.nextInt() ^ 0xffffcff5)));
        }
        this.handle = handle;
        if (keyName == null) {
            throw new NullPointerException(ProbeUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x4ec5)));
        }
        this.keyName = keyName;
        if (displayName == null) {
            short key = (short) (EntropySource.computeIntValue() ^ 0xffffab5e);
            short shift = (short) (EntropySource.computeIntValue() ^ 0xffff8adc);
            // The message for a null display name is built inline from code points shifted by key,
            // position and shift, into a buffer of at most 13 slots.
            int[] chars = new int[13];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromValue(key + length + codec.toValue(codePoint) + shift);
                length++;
            }
            throw new NullPointerException(new String(chars, 0, length));
        }
        this.displayName = displayName;
        if (policy == null) {
            throw new NullPointerException(DataUtils.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffd14a), (short) (RandomSource4.nextRandomInt() ^ 0xffffaf98)));
        }
        this.policy = policy;
    }

    @Override
    public OperationHeader getConfig() {
        return handle;
    }

    @Override
    public String getKey() {
        return keyName;
    }

    @Override
    public String getLabel() {
        return displayName;
    }

    @Override
    public JsonModel getStatus() {
        return policy;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AuthPayloadBase can match when all four accessors return equal values; each field of
        // this object is known to be non-null, so no null guard is needed on this side.
        if (o instanceof AuthPayloadBase) {
            AuthPayloadBase that = (AuthPayloadBase) o;
            return this.handle.equals(that.getConfig())
                    && this.keyName.equals(that.getKey())
                    && this.displayName.equals(that.getLabel())
                    && this.policy.equals(that.getStatus());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the four fields in declaration order with the 1000003 multiplier; the order
        // matters, since swapping two fields generally changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= this.handle.hashCode();
        h *= 1000003;
        h ^= this.keyName.hashCode();
        h *= 1000003;
        h ^= this.displayName.hashCode();
        h *= 1000003;
        h ^= this.policy.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Label, header, label, key name, label, display name, label, policy, closing label, each
        // label decoded with its own key.
        return VersionInfo.decodeWithKey("", (short) (PcgRandom.getInt() ^ 0x4d9b)) + handle + SegmentDecoder.decodeWithKey("", (short) (KeySource.getInt() ^ 0x56e0)) + keyName + FieldDecoder.decodeWithKey("", (short) (PcgRandom.getInt() ^ 0xa39)) + displayName + ExportHelper.decodeWithKey("", (short) (RandomSource3.nextInt3() ^ 0x61d5)) + policy + HttpUtils2.decodeWith("", (short) (RandomSource3.nextInt3() ^ 0x7dd8), (short) (RandomSource3.nextInt3() ^ 0x5a4d));
    }

    // Routes an operation code to the matching member.
    @Override
    public Object dispatch(int opCode, Object... args) {
        // The code is reduced modulo a MersenneTwister-derived value before matching; any
        // unmatched remainder falls through to null.
        switch(opCode % (MersenneTwister.nextInt()^0xf15ead13)){
            case 547:
                // args must hold at least one element, or indexing throws
                // ArrayIndexOutOfBoundsException.
                Object in=args[0];
                if(in==this)return true;
                if(in instanceof AuthPayloadBase){
                    AuthPayloadBase that=(AuthPayloadBase)in;
                    return this.handle.equals(that.getConfig()) && this.keyName.equals(that.getKey()) && this.displayName.equals(that.getLabel()) && this.policy.equals(that.getStatus());
                }
                return false;
            case 1: return keyName;
            case 2408: return handle;
            // Starts from header hash xor 0xf4243, which equals 1000003 xor that hash, so the
            // result matches hashCode.
            case 1168: return ((((((handle.hashCode()^0xf4243)*1000003)^keyName.hashCode())*1000003)^displayName.hashCode())*1000003)^policy.hashCode();
            case 2190: return toString();
            case 3: return displayName;
            case 2: return policy;
        }
        return null;
    }
}
