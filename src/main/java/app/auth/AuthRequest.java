/*
 * Holds the fields of an operation request (protocol version, op, app id, metadata and extensions)
 * and gives value equality, hashing and a text form over them. The constructor rejects a null
 * version, op or extension list with NullPointerException, but app id and metadata may be null.
 * Every getter and each Object override sends a fixed selector through dispatchImpl, whose
 * remainder decides which field or computation answers. invoke exposes the same routing to callers
 * of the OperationHeader contract.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class AuthRequest extends OperationHeader {
    private final ProtocolVersion userVerification;
    private final String operation;
    private final String appId;
    private final String metadata;
    private final List<Extension> extensions;

    /**
     * Checks run in the order version, op, extensions, so when several are null the exception is
     * raised for the first missing one only.
     */
    AuthRequest(ProtocolVersion pair, String op, String appId, String metadata, List<Extension> exts) {
        if (pair == null) {
            short key = (short) (IndexMask.value() ^ 0x3fa4);
            int[] chars = new int[12];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.of(code);
                // Each code point gets key XOR its position added, so the shift varies with
                // position.
                chars[count] = codec.toChar((key ^ count) + codec.toCode(code));
                count++;
            }
            throw new NullPointerException(new String(chars, 0, count));
        } else {
            this.userVerification = pair;
            if (op == null) {
                NullPointerException npe = new NullPointerException(
                        TextCipher.decode("", (short) (CharMask.value() ^ 0xffffac54)));
                throw npe;
            } else {
                this.operation = op;
                // appId and metadata are stored as given, null included; equals and hashCode treat
                // their null case separately.
                this.appId = appId;
                this.metadata = metadata;
                if (exts == null) {
                    short key = (short) (ShortMask.value() ^ 0x6d53);
                    int[] chars = new int[15];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.of(code);
                        // Each character is shifted by key plus its position.
                        chars[count] = codec.toChar(key + count + codec.toCode(code));
                        count++;
                    }
                    throw new NullPointerException(new String(chars, 0, count));
                } else {
                    this.extensions = exts;
                }
            }
        }
    }

    /** Routes a selector to the member it stands for. */
    private Object dispatchImpl(int selector, Object... args) {
        // The remainder of the selector by the DispatchKey-derived divisor picks a field getter or
        // the equals, hash or text branch; an unmatched remainder returns null.
        switch (selector % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1:
                return this.appId;
            case 2:
                return this.extensions;
            case 3:
                return this.operation;
            case 4:
                return this.metadata;
            case 5:
                return this.userVerification;
            // Accepts any OperationHeader, not only AuthRequest, and compares through its getters,
            // so another implementation holding equal values counts as equal.
            case 547: {
                Object other = args[0];
                if (other == this) {
                    return true;
                } else if (!(other instanceof OperationHeader)) {
                    return false;
                } else {
                    OperationHeader operation = (OperationHeader) other;
                    // Version, op and extensions are compared directly because the constructor
                    // made them non-null. appId and metadata are compared null-safely, so two
                    // nulls are equal.
                    return this.userVerification.equals(operation.getUpv()) && this.operation.equals(operation.getOp()) && (this.appId == null ? operation.getAppId() == null : this.appId.equals(operation.getAppId())) && (this.metadata == null ? operation.getLabel() == null : this.metadata.equals(operation.getLabel())) && this.extensions.equals(operation.getExtensions());
                }
            }
            case 1168: {
                // Folds each field into h by multiplying by 1000003 and then XOR-ing in that
                // field's hash, with a null field counting as 0. If every field hash were 0, the
                // result would be 1000003 to the fifth power, wrapped to int.
                int h = 1;
                h *= 1000003;
                h ^= this.userVerification.hashCode();
                h *= 1000003;
                h ^= this.operation.hashCode();
                h *= 1000003;
                h ^= this.appId == null ? 0 : this.appId.hashCode();
                h *= 1000003;
                h ^= this.metadata == null ? 0 : this.metadata.hashCode();
                h *= 1000003;
                return h ^ this.extensions.hashCode();
            }
            case 2190: {
                // Builds the text from decoded labels alternating with the five field values, in
                // the order version, op, appId, metadata, extensions, then appends a decoded
                // suffix of at most one character.
                StringBuilder builder = new StringBuilder();
                short prefixKey = (short) (ShiftMask.value() ^ 0x6562);
                int[] prefixChars = new int[24];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixCount = 0;
                while (prefixReader.hasNext()) {
                    int code = prefixReader.next();
                    CharCodec codec = CharCodec.of(code);
                    // Each code point has prefixKey plus its position subtracted.
                    prefixChars[prefixCount] = codec.toChar(codec.toCode(code) - (prefixKey + prefixCount));
                    prefixCount++;
                }
                builder.append(new String(prefixChars, 0, prefixCount)).append(this.userVerification);
                short base = (short) (CharMask.value() ^ 0xffffe61a);
                short step = (short) (CharMask.value() ^ 0xffffb115);
                int[] opChars = new int[12];
                CodePointReader opReader = new CodePointReader("");
                int opCount = 0;
                while (opReader.hasNext()) {
                    int code = opReader.next();
                    CharCodec codec = CharCodec.of(code);
                    // Each code point gets opCount*step XOR base added, so position 0 adds base.
                    opChars[opCount] = codec.toChar((opCount * step ^ base) + codec.toCode(code));
                    opCount++;
                }
                builder.append(new String(opChars, 0, opCount)).append(this.operation)
                        .append(SecurityChecks.decode("",
                                (short) (OffsetMask.value() ^ 0xffffeb17),
                                (short) (OffsetMask.value() ^ 0xffffaa5a))).append(this.appId)
                        .append(LabelCipher.decode("",
                                (short) (ShortMask.value() ^ 0x30d), (short) (ShortMask.value() ^ 0x1730)))
                        .append(this.metadata)
                        .append(FieldCipher.decode("",
                                (short) (CharMask.value() ^ 0xfffff61d))).append(this.extensions);
                short suffixKey = (short) (TextMask.value() ^ 0x62ef);
                int[] suffixChars = new int[1];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixCount = 0;
                while (suffixReader.hasNext()) {
                    int code = suffixReader.next();
                    CharCodec codec = CharCodec.of(code);
                    // Each code point has suffixKey XOR its position subtracted.
                    suffixChars[suffixCount] = codec.toChar(codec.toCode(code) - (suffixKey ^ suffixCount));
                    suffixCount++;
                }
                return builder.append(new String(suffixChars, 0, suffixCount)).toString();
            }
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatchImpl(98086, other);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so requests that are equal also hash alike.
        return (Integer) dispatchImpl(21176);
    }

    @Override
    public String toString() {
        return (String) dispatchImpl(19697);
    }

    @Override
    @SerializedName("op")
    public String getOp() {
        return (String) dispatchImpl(182576);
    }

    @Override
    @SerializedName("appID")
    public String getAppId() {
        return (String) dispatchImpl(105043);
    }

    @Override
    public String getLabel() {
        return (String) dispatchImpl(4);
    }

    @Override
    @SerializedName("upv")
    public ProtocolVersion getUpv() {
        return (ProtocolVersion) dispatchImpl(162570);
    }

    @Override
    @SerializedName("exts")
    public List<Extension> getExtensions() {
        // Unchecked raw cast of the stored list; the constructor guarantees it is non-null.
        return (List) dispatchImpl(102543);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }
}
