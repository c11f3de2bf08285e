/*
 * Builds a KeyMaterialBundle from five byte arrays, a TokenSource and an AbstractPayload2. The
 * seven fields start as null and are filled one at a time through chained setter methods. Each
 * setter rejects a null argument with a NullPointerException and returns this. build succeeds only
 * when all seven fields are set; otherwise it throws an IllegalStateException that lists every
 * missing part. All public methods pass fixed selectors to one private dispatchImpl, which picks a
 * case from the selector's remainder against the MersenneTwister-derived divisor.
 */
package app.auth;

final class PayloadBuilder2 extends RequestBuilder13 {
    /**
     * The byte-array fields store the caller's array references as given, so a later change to an
     * array the caller passed is visible when build runs.
     */
    private byte[] data;
    private byte[] payload;
    private byte[] facetId;
    private byte[] sessionKey;
    private byte[] mac;
    private TokenSource kind;
    private AbstractPayload2 metadata;

    // Routes a call by the selector's remainder against a runtime key.
    private Object dispatchImpl(int selector, Object... args) {
        // Cases 1, 4, 6, 7 and 8 set the five byte arrays, 2 sets the metadata and 3 sets the
        // kind. Case 5 builds, and any other remainder returns null.
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1: {
                byte[] value = (byte[]) args[0];
                // A null value is rejected before assignment, so a field, once set, never goes
                // back to null.
                if (value == null) {
                    String message = ReflectionHelper.decodeString("", (short)(PcgRandom.getInt() ^ 0x486b));
                    throw new NullPointerException(message);
                }
                this.data = value;
                // break falls through to the shared return this at the end, which is what makes
                // the setters chainable.
                break;
            }
            case 2: {
                AbstractPayload2 value = (AbstractPayload2) args[0];
                // Rejects null before the metadata is stored, like the other setters.
                if (value == null) {
                    // decodes an obfuscated message
                    short key = (short) (MersenneTwister.nextInt() ^ 0xfffff5fd);
                    short offset = (short) (MersenneTwister.nextInt() ^ 0xffff8623);
                    int[] codePoints = new int[32];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CodePointShifter shifter = CodePointShifter.forCodePoint(codePoint);
                        codePoints[count] = shifter.fromValue(shifter.toValue(codePoint) - (key + count) + offset);
                        count++;
                    }
                    String message = new String(codePoints, 0, count);
                    throw new NullPointerException(message);
                }
                this.metadata = value;
                break;
            }
            case 3: {
                TokenSource value = (TokenSource) args[0];
                // Rejects null before the kind is stored.
                if (value == null) {
                    String message = SecurityChecks.decodeString("", (short)(PcgRandom.getInt() ^ 0x6b5c));
                    throw new NullPointerException(message);
                }
                this.kind = value;
                break;
            }
            case 4: {
                byte[] value = (byte[]) args[0];
                // Rejects null before the payload is stored.
                if (value == null) {
                    short key = (short) (SeedState.getKey() ^ 0x25e8);
                    int[] codePoints = new int[23];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CodePointShifter shifter = CodePointShifter.forCodePoint(codePoint);
                        codePoints[count] = shifter.fromValue(key + key + key + count + shifter.toValue(codePoint));
                        count++;
                    }
                    String message = new String(codePoints, 0, count);
                    throw new NullPointerException(message);
                }
                this.payload = value;
                break;
            }
            case 5: {
                // All seven fields must be non-null; the bundle receives them in constructor order
                // data, metadata, payload, facetId, sessionKey, mac, kind.
                if (data != null && metadata != null && payload != null && facetId != null && sessionKey != null && mac != null && kind != null) {
                    return new KeyMaterialBundle(data, metadata, payload, facetId, sessionKey, mac, kind);
                }
                // collects the names of all missing parts
                StringBuilder stringBuilder = new StringBuilder();
                // Missing parts are appended in field order. For example, if only facetId and mac
                // are unset, the message is the prefix followed by the facetId piece and then the
                // mac piece.
                if (data == null) {
                    short key = (short) (RandomSource4.nextInt4() ^ 0xffffbc26);
                    int[] codePoints = new int[5];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CodePointShifter shifter = CodePointShifter.forCodePoint(codePoint);
                        codePoints[count] = shifter.fromValue((key ^ count) + shifter.toValue(codePoint));
                        count++;
                    }
                    stringBuilder.append(new String(codePoints, 0, count));
                }
                // Metadata is checked second, matching its position in the bundle constructor.
                if (metadata == null) {
                    String encoded = SymbolDecoder.decode("", (short)(PcgRandom.getInt() ^ 0x1e16));
                    stringBuilder.append(encoded);
                }
                // Payload is checked third.
                if (payload == null) {
                    String encoded = ReflectiveLoader2.decodeString("", (short)(RandomSource.nextInt() ^ 0x7756),
                        (short)(RandomSource.nextInt() ^ 0x731c));
                    stringBuilder.append(encoded);
                }
                // facetId is checked fourth.
                if(facetId == null) {
                    String encoded = GlyphDecoder.decodeWith("", (short)(MersenneTwister.nextInt() ^ 0xffff800f), (short)(MersenneTwister.nextInt() ^ 0xffffbc0e));
                    stringBuilder.append(encoded);
                }
                // sessionKey is checked fifth; its name piece uses both a key and an offset.
                if (sessionKey == null) {
                    short key = (short) (RandomSource5.nextInt5() ^ 0xffff9dd4);
                    short offset = (short) (RandomSource5.nextInt5() ^ 0xffffe186);
                    int[] codePoints = new int[23];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CodePointShifter shifter = CodePointShifter.forCodePoint(codePoint);
                        codePoints[count] = shifter.fromValue(key + count + shifter.toValue(codePoint) - offset);
                        count++;
                    }
                    stringBuilder.append(new String(codePoints, 0, count));
                }
                // mac is checked sixth.
                if (mac == null) {
                    String encoded = LetterDecoder.decode("", (short)(RandomSource4.nextInt4() ^ 0xffffc0f8));
                    stringBuilder.append(encoded);
                }
                // kind is checked last.
                if (kind == null) {
                    short key = (short) (SeedState.getKey() ^ 0x4410);
                    int[] codePoints = new int[23];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CodePointShifter shifter = CodePointShifter.forCodePoint(codePoint);
                        codePoints[count] = shifter.fromValue(shifter.toValue(codePoint) - (key ^ count));
                        count++;
                    }
                    stringBuilder.append(new String(codePoints, 0, count));
                }
                // Reached only when at least one field is null, so the builder never hands out a
                // partly filled bundle.
                throw new IllegalStateException(PhraseDecoder.decode("",
                    (short)(RandomSource2.nextInt2() ^ 0x5638)) + stringBuilder);
            }
            case 6: {
                byte[] value = (byte[]) args[0];
                // Rejects null before facetId is stored.
                if (value == null) {
                    String message = DeviceIntegrityChecks.decode("", (short)(RandomSource3.nextInt3() ^ 0x4c70));
                    throw new NullPointerException(message);
                }
                this.facetId = value;
                break;
            }
            case 7: {
                byte[] value = (byte[]) args[0];
                // Rejects null before mac is stored.
                if (value == null) {
                    String message = ProbeUtils.decodeWithKeys("", (short)(SeedState.getKey() ^ 0x2894),
                        (short)(SeedState.getKey() ^ 0xc36));
                    throw new NullPointerException(message);
                }
                this.mac = value;
                break;
            }
            case 8: {
                byte[] value = (byte[]) args[0];
                // Rejects null before sessionKey is stored.
                if (value == null) {
                    String message = HostFileReader.decodeString("", (short)(PcgRandom.getInt() ^ 0x8c9));
                    throw new NullPointerException(message);
                }
                this.sessionKey = value;
                break;
            }
            default:
                // An unmatched remainder returns null instead of this, so a chained call on the
                // result would throw NullPointerException.
                return null;
        }
        return this;
    }

    @Override
    public RequestBuilder13 withHeader(byte[] payload) {
        return (RequestBuilder13) dispatchImpl(105043, payload);
    }

    @Override
    public AbstractEnvelopeFactory build() {
        // The returned bundle is cast to AbstractEnvelopeFactory; case 5 either returns a
        // KeyMaterialBundle or throws.
        return (AbstractEnvelopeFactory) dispatchImpl(182578);
    }

    @Override
    public RequestBuilder13 withSigner(AbstractPayload2 signer) {
        return (RequestBuilder13) dispatchImpl(17509, signer);
    }

    @Override
    public RequestBuilder13 withPolicy(TokenSource policy) {
        return (RequestBuilder13) dispatchImpl(72532, policy);
    }

    @Override
    public Object dispatch(int selector, Object... arguments) {
        return dispatchImpl(selector, arguments);
    }

    @Override
    public RequestBuilder13 withNonce(byte[] nonce) {
        return (RequestBuilder13) dispatchImpl(72537, nonce);
    }

    @Override
    public RequestBuilder13 withDigest(byte[] digest) {
        return (RequestBuilder13) dispatchImpl(57529, digest);
    }

    @Override
    public RequestBuilder13 withPayload(byte[] payload) {
        return (RequestBuilder13) dispatchImpl(57527, payload);
    }

    @Override
    public RequestBuilder13 withSignature(byte[] signature) {
        return (RequestBuilder13) dispatchImpl(120055, signature);
    }
}
