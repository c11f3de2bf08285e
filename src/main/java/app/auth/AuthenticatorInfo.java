/*
 * Holds one authenticator's metadata in seventeen final fields set once by the constructor: eleven
 * lists and sets that must be non-null and six values that may be null. The getters and the
 * id-based dispatch method read the same fields, so both routes return the same references.
 * Equality and hashing cover all seventeen values, and equality compares against any
 * AuthenticatorMetadata through its getters. The null-check exception messages and the toString
 * labels are built at run time from seed-derived keys, not stored as literals.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Set;

/*
Contains information about the authenticator
 */
abstract class AuthenticatorInfo extends AuthenticatorMetadata {

    /**
     * Required, so the constructor throws if it is null. Stored by reference and returned by
     * getAaids and by dispatch key 1. It is the first value compared in equals and the first mixed
     * into hashCode.
     */
    private final List<HashPair> aaids;

    /**
     * Required; returned by getVendorIds and by dispatch key 20.
     */
    private final List<HexValue> vendorIds;

    /**
     * Required; exposed through getRawStrings and dispatch key 11, and equals compares it against
     * that getter.
     */
    private final List<String> tags;
    /**
     * Required; exposed through getSupportedKeyFormats and dispatch key 12.
     */
    private final Set<Filter2> transports;

    /**
     * Optional: null is accepted, equals a null on the other side only, and hashes as 0.
     */
    private final Integer keyProtection;
    /**
     * Required; exposed through getAttestationTypes and dispatch key 14.
     */
    private final Set<Alias> cryptoAlgorithms;

    /**
     * Optional, with the same null handling as keyProtection; dispatch key 15.
     */
    private final Integer matcherProtection;
    /**
     * Required; exposed through getKeyStorageTypes and dispatch key 3.
     */
    private final Set<KeyStorageType> keyTypes;

    /**
     * Optional; also reachable as dispatch key 4.
     */
    private final Integer attachmentHint;
    /**
     * Required; exposed through getAuthenticationAlgorithms and dispatch key 16.
     */
    private final Set<ExtractableResult> extensionOptions;

    /**
     * Optional; dispatch key 17.
     */
    private final Integer tcDisplay;
    /**
     * Required; exposed through getAssertionSchemes and dispatch key 6.
     */
    private final List<RequestOptions> certificates;
    /**
     * Required; exposed through getCertificateInfos and dispatch key 2.
     */
    private final List<AttestationKind> displayCaps;
    /**
     * Required; exposed through getSupportedAlgorithmList and dispatch key 5.
     */
    private final List<AuthFactor> attestationFormats;

    /**
     * Required; returned by getExts and dispatch key 8.
     */
    private final List<Extension> exts;

    /**
     * Optional; dispatch key 10.
     */
    private final AuthFactorSet userVerification;

    /**
     * Optional; dispatch key 9.
     */
    private final Integer authenticatorVersion;

    /**
     * Checks the required arguments in declaration order and throws NullPointerException for the
     * first null one. If both aaids and tags are null, only the aaids message is raised. The six
     * optional arguments are assigned unchecked. Collections are stored as passed, not copied, so
     * later changes by the caller show through the getters, equals and hashCode.
     */
    AuthenticatorInfo(final List<HashPair> aaids,
                      final List<HexValue> vendorIds,
                      final List<String> tags,
                      final Set<Filter2> transports,
                      final Integer keyProtection,
                      final Set<Alias> cryptoAlgorithms,
                      final Integer matcherProtection,
                      final Set<KeyStorageType> keyTypes,
                      final Integer attachmentHint,
                      final Set<ExtractableResult> extensionOptions,
                      final Integer tcDisplay,
                      final List<RequestOptions> certificates,
                      final List<AttestationKind> displayCaps,
                      final List<AuthFactor> attestationFormats,
                      final List<Extension> exts,
                      final AuthFactorSet userVerification,
                      final Integer authenticatorVersion) {
        // Each else branch assigns one field and then tests the next argument. A throw abandons
        // the object, so the fields assigned before it never reach a caller.
        if (aaids == null) {
            // The exception messages are decoded from encoded text
            short key = (short) (MaskSeed.value() ^ 0xffffcb8a);
            // Sized to the expected message; i counts the characters actually written.
            int[] chars = new int[10];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                // Each output value is the code point's value plus three times the key plus its
                // position, so the shift grows by one per character. For example, key 5 at i 2
                // adds 17. CharCodec converts between the code point and that number in both
                // directions.
                chars[i] = codec.fromValue(key + key + key + i + codec.toValue(codePoint));
                i++;
            }
            // Only the first i entries are used, so unfilled slots never reach the message.
            throw new NullPointerException(new String(chars, 0, i));
        } else {
            this.aaids = aaids;
            if (vendorIds == null) {
                // The short cast keeps the low 16 bits of the XOR; for example, 0x12345 becomes
                // 0x2345. The loop below adds the key once plus the position.
                short key = (short) (PadSeed.value() ^ 0xffffb0f2);
                int[] chars = new int[14];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[i] = codec.fromValue(key + i + codec.toValue(codePoint));
                    i++;
                }
                throw new NullPointerException(new String(chars, 0, i));
            } else {
                this.vendorIds = vendorIds;
                if (tags == null) {
                    short key = (short) (OffsetSeed.value() ^ 0x7b84);
                    // A second key from the same seed, added back after the positional subtraction
                    // below.
                    short extra = (short) (OffsetSeed.value() ^ 0x780b);
                    int[] chars = new int[11];
                    CodePointReader reader = new CodePointReader("");
                    int i = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Subtracts key plus position and then adds extra. For example, key 10,
                        // extra 3 and i 1 give a net shift of minus 8.
                        chars[i] = codec.fromValue(codec.toValue(codePoint) - (key + i) + extra);
                        i++;
                    }
                    throw new NullPointerException(new String(chars, 0, i));
                } else {
                    this.tags = tags;
                    if (transports == null) {
                        // Here the shared TextDecoder helper builds the message from the text and
                        // one key instead of an inline loop.
                        throw new NullPointerException(TextDecoder.decode("",
                                (short) (MaskSeed.value() ^ 0xffffebd4)));
                    } else {
                        this.transports = transports;
                        // keyProtection is optional, so it is assigned without a check.
                        this.keyProtection = keyProtection;
                        if (cryptoAlgorithms == null) {
                            // LabelDecoder takes two keys derived from the same seed.
                            throw new NullPointerException(LabelDecoder.decode("",
                                    (short) (ShiftSeed.value() ^ 0xffff8191),
                                    (short) (ShiftSeed.value() ^ 0xffff9cad)));
                        } else {
                            this.cryptoAlgorithms = cryptoAlgorithms;
                            this.matcherProtection = matcherProtection;
                            if (keyTypes == null) {
                                // MessageDecoder takes the same shape of input: text plus two keys
                                // from one seed.
                                throw new NullPointerException(MessageDecoder.decode("",
                                        (short) (OffsetSeed.value() ^ 0x53c5),
                                        (short) (OffsetSeed.value() ^ 0x6041)));
                            } else {
                                this.keyTypes = keyTypes;
                                this.attachmentHint = attachmentHint;
                                if (extensionOptions == null) {
                                    short key = (short) (ShiftSeed.value() ^ 0xffffecd5);
                                    short extra = (short) (ShiftSeed.value() ^ 0xfffffd35);
                                    int[] chars = new int[14];
                                    CodePointReader reader = new CodePointReader("");
                                    int i = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.nextCodePoint();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        // Java precedence makes the shift KEYS[i mod length] ^ (i
                                        // * extra + key), with the XOR applied last. The KeyTable
                                        // entry cycles once i passes the table length.
                                        chars[i] = codec.fromValue(codec.toValue(codePoint)
                                                - (KeyTable.KEYS[i % KeyTable.KEYS.length] ^ i * extra + key));
                                        i++;
                                    }
                                    throw new NullPointerException(new String(chars, 0, i));
                                } else {
                                    this.extensionOptions = extensionOptions;
                                    this.tcDisplay = tcDisplay;
                                    if (certificates == null) {
                                        // PhraseDecoder needs only one key.
                                        throw new NullPointerException(PhraseDecoder.decode("",
                                                (short) (SkewSeed.value() ^ 0x2c30)));
                                    } else {
                                        this.certificates = certificates;
                                        if (displayCaps == null) {
                                            throw new NullPointerException(TokenDecoder.decode("",
                                                    (short) (BiasSeed.value() ^ 0x5c5d),
                                                    (short) (BiasSeed.value() ^ 0x3369)));
                                        } else {
                                            this.displayCaps = displayCaps;
                                            if (attestationFormats == null) {
                                                short key = (short) (BiasSeed.value() ^ 0x48ca);
                                                int[] chars = new int[21];
                                                CodePointReader reader = new CodePointReader("");
                                                int i = 0;
                                                while (reader.hasNext()) {
                                                    int codePoint = reader.nextCodePoint();
                                                    CharCodec codec = CharCodec.of(codePoint);
                                                    // Subtracts three times the key plus the position,
                                                    // the mirror of the addition used in the aaids
                                                    // branch.
                                                    chars[i] = codec.fromValue(codec.toValue(codePoint)
                                                            - (key + key + key + i));
                                                    i++;
                                                }
                                                throw new NullPointerException(new String(chars, 0, i));
                                            } else {
                                                this.attestationFormats = attestationFormats;
                                                if (exts == null) {
                                                    short key = (short) (SkewSeed.value() ^ 0x2870);
                                                    int[] chars = new int[15];
                                                    CodePointReader reader = new CodePointReader("");
                                                    int i = 0;
                                                    while (reader.hasNext()) {
                                                        int codePoint = reader.nextCodePoint();
                                                        CharCodec codec = CharCodec.of(codePoint);
                                                        int value = codec.toValue(codePoint);
                                                        chars[i] = codec.fromValue(
                                                                (KeyTable.KEYS[i % KeyTable.KEYS.length] ^ key + key + i)
                                                                        + value);
                                                        i++;
                                                    }
                                                    throw new NullPointerException(new String(chars, 0, i));
                                                } else {
                                                    this.exts = exts;
                                                    // The last two arguments are optional and are stored
                                                    // unchecked once every required argument has passed.
                                                    this.userVerification = userVerification;
                                                    this.authenticatorVersion = authenticatorVersion;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    @SerializedName("aaid")
    public List<HashPair> getAaids() {
        // Returns the stored list itself; callers share it with this object, equals and hashCode.
        return this.aaids;
    }

    @Override
    @SerializedName("vendorID")
    public List<HexValue> getVendorIds() {
        return this.vendorIds;
    }

    @Override
    @SerializedName("")
    public List<String> getRawStrings() {
        return this.tags;
    }

    @Override
    public Set<Filter2> getSupportedKeyFormats() {
        return this.transports;
    }

    @Override
    @SerializedName("keyProtection")
    public Integer getKeyProtection() {
        return this.keyProtection;
    }

    @Override
    public Set<Alias> getAttestationTypes() {
        return this.cryptoAlgorithms;
    }

    @Override
    @SerializedName("matcherProtection")
    public Integer getMatcherProtection() {
        return this.matcherProtection;
    }

    @Override
    public Set<KeyStorageType> getKeyStorageTypes() {
        return this.keyTypes;
    }

    @Override
    @SerializedName("attachmentHint")
    public Integer getAttachmentHint() {
        return this.attachmentHint;
    }

    @Override
    public Set<ExtractableResult> getAuthenticationAlgorithms() {
        return this.extensionOptions;
    }

    @Override
    @SerializedName("tcDisplay")
    public Integer getTcDisplay() {
        return this.tcDisplay;
    }

    @Override
    public List<RequestOptions> getAssertionSchemes() {
        return this.certificates;
    }

    @Override
    public List<AttestationKind> getCertificateInfos() {
        return this.displayCaps;
    }

    @Override
    public List<AuthFactor> getSupportedAlgorithmList() {
        return this.attestationFormats;
    }

    @Override
    @SerializedName("exts")
    public List<Extension> getExts() {
        return this.exts;
    }

    @Override
    public RequestBuilder23 getExtraInfo() {
        // Creates a new ResultBuilder around this object on every call; dispatch key 18 does the
        // same.
        return new ResultBuilder(this);
    }

    @Override
    @SerializedName("userVerification")
    public AuthFactorSet getUserVerification() {
        return this.userVerification;
    }

    @Override
    @SerializedName("authenticatorVersion")
    public Integer getAuthenticatorVersion() {
        return this.authenticatorVersion;
    }

    // Looks up a member by its dispatch id; unknown ids go to the superclass
    @Override
    public Object dispatch(final int id, final Object... params) {
        // The id is reduced by a remainder first. In Java a negative id yields zero or a negative
        // key, which matches no case and falls to the default branch.
        int key = id % (MaskSeed.value() ^ 0xf15ead13);
        switch (key) {
            case 1:
                return this.aaids;
            case 2:
                return this.displayCaps;
            case 3:
                return this.keyTypes;
            case 4:
                return this.attachmentHint;
            case 5:
                return this.attestationFormats;
            case 6:
                return this.certificates;
            case 7:
            case 19:
            default:
                // Keys 7, 19 and every unmatched value go to the superclass as the reduced key,
                // not the original id.
                return super.dispatch(key, params);
            case 8:
                return this.exts;
            case 9:
                return this.authenticatorVersion;
            case 10:
                return this.userVerification;
            case 11:
                return this.tags;
            case 12:
                return this.transports;
            case 13:
                return this.keyProtection;
            case 14:
                return this.cryptoAlgorithms;
            case 15:
                return this.matcherProtection;
            case 16:
                return this.extensionOptions;
            case 17:
                return this.tcDisplay;
            case 18:
                return new ResultBuilder(this);
            case 20:
                return this.vendorIds;
            case 547:
                // params must hold at least one element here; an empty array throws
                // ArrayIndexOutOfBoundsException.
                return equals(params[0]);
            case 1168:
                // Reachable only when the reduced key equals this value.
                return hashCode();
            case 2190:
                return toString();
        }
    }

    @Override
    public String toString() {
        // Appends a label and then a field value for each field in declaration order, and ends
        // with a short closing label. StringBuilder.append writes null optional values as "null".
        StringBuilder builder = new StringBuilder();
        // The labels are decoded from encoded text
        short key = (short) (BiasSeed.value() ^ 0x3dd);
        int[] chars = new int[20];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // XORing the key with the position gives each character a different shift.
            chars[i] = codec.fromValue((key ^ i) + codec.toValue(codePoint));
            i++;
        }
        builder.append(new String(chars, 0, i)).append(this.aaids);

        key = (short) (MaskSeed.value() ^ 0xfffff5a7);
        chars = new int[12];
        reader = new CodePointReader("");
        i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts the key plus the position from each value.
            chars[i] = codec.fromValue(codec.toValue(codePoint) - (key + i));
            i++;
        }
        // The vendorIds, tags, transports and keyProtection labels come from helper decoders, each
        // given two keys from one seed.
        builder.append(new String(chars, 0, i)).append(this.vendorIds)
                .append(WordDecoder.decode("", (short) (OffsetSeed.value() ^ 0xaaa),
                        (short) (OffsetSeed.value() ^ 0x402b))).append(this.tags)
                .append(SymbolDecoder.decode("", (short) (TweakSeed.value() ^ 0x3fe3),
                        (short) (TweakSeed.value() ^ 0x194e))).append(this.transports)
                .append(GlyphDecoder.decode("", (short) (SkewSeed.value() ^ 0x2c97),
                        (short) (SkewSeed.value() ^ 0x111a))).append(this.keyProtection);

        key = (short) (SkewSeed.value() ^ 0x67ad);
        chars = new int[20];
        reader = new CodePointReader("");
        i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            chars[i] = codec.fromValue(codec.toValue(codePoint)
                    - (KeyTable.KEYS[i % KeyTable.KEYS.length] ^ key + i));
            i++;
        }
        builder.append(new String(chars, 0, i)).append(this.cryptoAlgorithms);

        key = (short) (TweakSeed.value() ^ 0x7c16);
        chars = new int[25];
        reader = new CodePointReader("");
        i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts key XOR position, not key plus position.
            chars[i] = codec.fromValue(codec.toValue(codePoint) - (key ^ i));
            i++;
        }
        builder.append(new String(chars, 0, i)).append(this.matcherProtection);

        key = (short) (TweakSeed.value() ^ 0x2c44);
        chars = new int[17];
        reader = new CodePointReader("");
        i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Adds KEYS[i mod length] ^ (2 * key + i) to the value, the same form used for the
            // exts exception message.
            chars[i] = codec.fromValue((KeyTable.KEYS[i % KeyTable.KEYS.length] ^ key + key + i) + value);
            i++;
        }
        builder.append(new String(chars, 0, i)).append(this.keyTypes);

        key = (short) (SaltSeed.value() ^ 0x7243);
        chars = new int[22];
        reader = new CodePointReader("");
        i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts three times the key plus the position.
            chars[i] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + i));
            i++;
        }
        builder.append(new String(chars, 0, i)).append(this.attachmentHint);

        key = (short) (SkewSeed.value() ^ 0x347);
        short extra = (short) (SkewSeed.value() ^ 0x29c9);
        chars = new int[12];
        reader = new CodePointReader("");
        i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts key, position and extra together.
            chars[i] = codec.fromValue(codec.toValue(codePoint) - (key + i) - extra);
            i++;
        }
        // Labels for tcDisplay, certificates and displayCaps come from helper decoders instead of
        // inline loops.
        builder.append(new String(chars, 0, i)).append(this.extensionOptions)
                .append(PhraseDecoder.decode("", (short) (SaltSeed.value() ^ 0x6dda))).append(this.tcDisplay)
                .append(ScriptDecoder.decode("", (short) (OffsetSeed.value() ^ 0x18b8),
                        (short) (OffsetSeed.value() ^ 0x6e66))).append(this.certificates)
                .append(MessageDecoder.decode("", (short) (PadSeed.value() ^ 0xffffd4b3),
                        (short) (PadSeed.value() ^ 0xfffffffe))).append(this.displayCaps);

        key = (short) (OffsetSeed.value() ^ 0x47ae);
        extra = (short) (OffsetSeed.value() ^ 0x5a7f);
        chars = new int[19];
        reader = new CodePointReader("");
        i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Adds key, position and extra to each value.
            chars[i] = codec.fromValue(key + i + codec.toValue(codePoint) + extra);
            i++;
        }
        builder.append(new String(chars, 0, i)).append(this.attestationFormats);

        key = (short) (OffsetSeed.value() ^ 0x6c54);
        chars = new int[13];
        reader = new CodePointReader("");
        i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Adds twice the key plus the position.
            chars[i] = codec.fromValue(key + key + i + codec.toValue(codePoint));
            i++;
        }
        builder.append(new String(chars, 0, i)).append(this.exts)
                .append(CaptionDecoder.decode("", (short) (SkewSeed.value() ^ 0x7c0e),
                        (short) (SkewSeed.value() ^ 0x55b3))).append(this.userVerification)
                .append(GlyphDecoder.decodeSingle("", (short) (BiasSeed.value() ^ 0x71a9)))
                .append(this.authenticatorVersion);

        key = (short) (SaltSeed.value() ^ 0x3b8d);
        // A one-slot buffer, so the closing text is at most one character.
        chars = new int[1];
        reader = new CodePointReader("");
        i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            chars[i] = codec.fromValue(key + key + key + i + codec.toValue(codePoint));
            i++;
        }
        return builder.append(new String(chars, 0, i)).toString();
    }

    @Override
    public boolean equals(final Object object) {
        // The identity check skips the seventeen comparisons when an object is compared with
        // itself.
        if (object == this) {
            return true;
        } else if (object instanceof AuthenticatorMetadata) {
            AuthenticatorMetadata that = (AuthenticatorMetadata) object;
            // Required fields call equals directly because the constructor guaranteed them
            // non-null. Optional fields use the null-aware form. The chain stops at the first
            // mismatch, in declaration order.
            return this.aaids.equals(that.getAaids()) && this.vendorIds.equals(that.getVendorIds()) && this.tags.equals(that.getRawStrings()) && this.transports.equals(that.getSupportedKeyFormats()) && (this.keyProtection == null ? that.getKeyProtection() == null : this.keyProtection.equals(that.getKeyProtection())) && this.cryptoAlgorithms.equals(that.getAttestationTypes()) && (this.matcherProtection == null ? that.getMatcherProtection() == null : this.matcherProtection.equals(that.getMatcherProtection())) && this.keyTypes.equals(that.getKeyStorageTypes()) && (this.attachmentHint == null ? that.getAttachmentHint() == null : this.attachmentHint.equals(that.getAttachmentHint())) && this.extensionOptions.equals(that.getAuthenticationAlgorithms()) && (this.tcDisplay == null ? that.getTcDisplay() == null : this.tcDisplay.equals(that.getTcDisplay())) && this.certificates.equals(that.getAssertionSchemes()) && this.displayCaps.equals(that.getCertificateInfos()) && this.attestationFormats.equals(that.getSupportedAlgorithmList()) && this.exts.equals(that.getExts()) && (this.userVerification == null ? that.getUserVerification() == null : this.userVerification.equals(that.getUserVerification())) && (this.authenticatorVersion == null ? that.getAuthenticatorVersion() == null : this.authenticatorVersion.equals(that.getAuthenticatorVersion()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
        // changes the result. Starting from 1, the first multiply gives 1000003. An empty aaids
        // list hashes to 1 under the List contract, giving 1000002. Integer overflow wraps
        // silently.
        int h = 1;
        h *= 1000003;
        h ^= this.aaids.hashCode();
        h *= 1000003;
        h ^= this.vendorIds.hashCode();
        h *= 1000003;
        h ^= this.tags.hashCode();
        h *= 1000003;
        h ^= this.transports.hashCode();
        h *= 1000003;
        // A null optional contributes 0, the same as a value whose hash is 0. Equal objects still
        // hash alike.
        h ^= this.keyProtection == null ? 0 : this.keyProtection.hashCode();
        h *= 1000003;
        h ^= this.cryptoAlgorithms.hashCode();
        h *= 1000003;
        h ^= this.matcherProtection == null ? 0 : this.matcherProtection.hashCode();
        h *= 1000003;
        h ^= this.keyTypes.hashCode();
        h *= 1000003;
        h ^= this.attachmentHint == null ? 0 : this.attachmentHint.hashCode();
        h *= 1000003;
        h ^= this.extensionOptions.hashCode();
        h *= 1000003;
        h ^= this.tcDisplay == null ? 0 : this.tcDisplay.hashCode();
        h *= 1000003;
        h ^= this.certificates.hashCode();
        h *= 1000003;
        h ^= this.displayCaps.hashCode();
        h *= 1000003;
        h ^= this.attestationFormats.hashCode();
        h *= 1000003;
        h ^= this.exts.hashCode();
        h *= 1000003;
        h ^= this.userVerification == null ? 0 : this.userVerification.hashCode();
        h *= 1000003;
        h ^= this.authenticatorVersion == null ? 0 : this.authenticatorVersion.hashCode();
        return h;
    }
}
