/*
 * Holds six final request fields (three byte arrays, an EncodedMessage, a TokenDecoder and a
 * fourth byte array) and exposes them through the getters of RequestBuilder7. equals and hashCode
 * cover all six fields by content, so instances can serve as set or map keys. equals also accepts
 * other RequestBuilder7 implementations by reading their getters. toString joins each field with a
 * computed label.
 */
package app.auth;

import java.util.Arrays;

final class KeyMaterialBundle2 extends RequestBuilder7 {

    private final byte[] keyIdBytes;
    private final byte[] signatureBytes;
    private final byte[] nonceBytes;
    private final EncodedMessage header;
    private final TokenDecoder metadata;
    private final byte[] ciphertextBytes;

    /**
     * Arrays are stored as given, without copying, so later changes by the caller show through the
     * getters, equals and hashCode; no argument is checked for null.
     */
    KeyMaterialBundle2(byte[] keyIdBytes, byte[] signatureBytes, byte[] nonceBytes, EncodedMessage header, TokenDecoder metadata, byte[] ciphertextBytes) {
        this.keyIdBytes = keyIdBytes;
        this.signatureBytes = signatureBytes;
        this.nonceBytes = nonceBytes;
        this.header = header;
        this.metadata = metadata;
        this.ciphertextBytes = ciphertextBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any RequestBuilder7 can be equal, not only this class, as long as its getters return the
        // same contents.
        if (!(o instanceof RequestBuilder7)) {
            return false;
        }
        RequestBuilder7 other = (RequestBuilder7) o;
        // Fields pair with getters as follows: keyIdBytes with getKeyHandle, signatureBytes with
        // getChallenge, nonceBytes with getNonce, and ciphertextBytes with getSignatureBytes.
        // Arrays compare by content, and header and metadata are dereferenced, so they must not be
        // null.
        return Arrays.equals(keyIdBytes, other instanceof KeyMaterialBundle2 ? ((KeyMaterialBundle2) other).keyIdBytes : other.getKeyHandle())
            && Arrays.equals(signatureBytes, other instanceof KeyMaterialBundle2 ? ((KeyMaterialBundle2) other).signatureBytes : other.getChallenge())
            && Arrays.equals(nonceBytes, other instanceof KeyMaterialBundle2 ? ((KeyMaterialBundle2) other).nonceBytes : other.getNonce())
            && header.equals(other.getCipherInfo())
            && metadata.equals(other.getCertificate())
            && Arrays.equals(ciphertextBytes, other instanceof KeyMaterialBundle2 ? ((KeyMaterialBundle2) other).ciphertextBytes : other.getSignatureBytes());
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in one field's hash, in the same field order as
        // equals, with int overflow wrapping silently; the first step gives 1 * 1000003 = 1000003
        // before the key id hash is mixed in. Content hashes keep this consistent with
        // Arrays.equals.
        int h = 1;
        h *= 1000003;
        h ^= Arrays.hashCode(keyIdBytes);
        h *= 1000003;
        h ^= Arrays.hashCode(signatureBytes);
        h *= 1000003;
        h ^= Arrays.hashCode(nonceBytes);
        h *= 1000003;
        h ^= header.hashCode();
        h *= 1000003;
        h ^= metadata.hashCode();
        h *= 1000003;
        h ^= Arrays.hashCode(ciphertextBytes);
        return h;
    }

    @Override
    public byte[] getKeyHandle() {
        // Returns the stored array itself, so a caller who writes into it changes this object's
        // hash and equality.
        return keyIdBytes;
    }

    @Override
    public byte[] getChallenge() {
        // getChallenge is backed by signatureBytes.
        return signatureBytes;
    }

    @Override
    public byte[] getSignatureBytes() {
        // getSignatureBytes is backed by ciphertextBytes, not by signatureBytes.
        return ciphertextBytes;
    }

    @Override
    public byte[] getNonce() {
        return nonceBytes;
    }

    @Override
    public EncodedMessage getCipherInfo() {
        return header;
    }

    @Override
    public TokenDecoder getCertificate() {
        return metadata;
    }

    @Override
    public String toString() {
        // The output alternates a label and a value for each field in declaration order, key id,
        // signature, nonce, header, metadata and ciphertext, and then a closing piece.
        StringBuilder builder = new StringBuilder()
            .append(SecurityUtils.decodeString("", (short) (SeedSource.nextSeed() ^ 0x6dea), (short) (SeedSource.nextSeed() ^ 0x1fab)))
            .append(Arrays.toString(keyIdBytes));

        // Each label is decoded one code point at a time.
        short signatureShift = (short) (RandomSource3.nextInt3() ^ 0x2691);
        // Each label code point is GlyphCodec's value of the input plus its index and both seeded
        // offsets; the buffer has 9 slots, so a longer reader would throw
        // ArrayIndexOutOfBoundsException.
        short signatureExtra = (short) (RandomSource3.nextInt3() ^ 0x4b2d);
        int[] signatureLabel = new int[9];
        CodePointReader signatureReader = new CodePointReader("");
        int signatureLength = 0;
        while (signatureReader.hasNext()) {
            int codePoint = signatureReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            signatureLabel[signatureLength] = codec.fromValue(signatureShift + signatureLength + codec.toValue(codePoint) + signatureExtra);
            signatureLength++;
        }
        builder.append(new String(signatureLabel, 0, signatureLength)).append(Arrays.toString(signatureBytes));

        // This label has one offset, added twice, and 8 slots.
        short nonceShift = (short) (RandomSource3.nextInt3() ^ 0x17bc);
        int[] nonceLabel = new int[8];
        CodePointReader nonceReader = new CodePointReader("");
        int nonceLength = 0;
        while (nonceReader.hasNext()) {
            int codePoint = nonceReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            nonceLabel[nonceLength] = codec.fromValue(nonceShift + nonceShift + nonceLength + codec.toValue(codePoint));
            nonceLength++;
        }
        builder.append(new String(nonceLabel, 0, nonceLength)).append(Arrays.toString(nonceBytes))
            .append(TextDecoder.decodeString("", (short) (SeedSource.nextSeed() ^ 0x63c9), (short) (SeedSource.nextSeed() ^ 0xccf)))
            .append(header);

        // The metadata label adds its offset once and has 11 slots.
        short metadataShift = (short) (KeySeed.value() ^ 0x6151);
        int[] metadataLabel = new int[11];
        CodePointReader metadataReader = new CodePointReader("");
        int metadataLength = 0;
        while (metadataReader.hasNext()) {
            int codePoint = metadataReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            metadataLabel[metadataLength] = codec.fromValue(metadataShift + metadataLength + codec.toValue(codePoint));
            metadataLength++;
        }
        builder.append(new String(metadataLabel, 0, metadataLength)).append(metadata);

        // The ciphertext label adds its offset three times.
        short ciphertextShift = (short) (MaskSeed.value() ^ 0x502e);
        int[] ciphertextLabel = new int[9];
        CodePointReader ciphertextReader = new CodePointReader("");
        int ciphertextLength = 0;
        while (ciphertextReader.hasNext()) {
            int codePoint = ciphertextReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            ciphertextLabel[ciphertextLength] = codec.fromValue(ciphertextShift + ciphertextShift + ciphertextShift + ciphertextLength + codec.toValue(codePoint));
            ciphertextLength++;
        }
        // The closing piece comes from ShortTextDecoder, which takes a single seeded value.
        return builder.append(new String(ciphertextLabel, 0, ciphertextLength))
            .append(Arrays.toString(ciphertextBytes))
            .append(ShortTextDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0xbf4)))
            .toString();
    }
}
