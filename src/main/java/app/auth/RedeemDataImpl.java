/*
 * Immutable value holding a redeem token and a URI, exposed through the RedeemData accessors.
 * equals compares against any RedeemDataFactory by token and redeem URL, and hashCode mixes both
 * fields. toString joins runtime-built label text around the token and the URL.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.RedeemData;

import java.net.URI;

final class RedeemDataImpl extends RedeemDataFactory {

    /**
     * Neither field is null-checked, so a null token or url makes equals and hashCode throw.
     */
    private final String token;
    private final URI url;

    RedeemDataImpl(String token, URI url) {
        this.token = token;
        this.url = url;
    }

    @Override
    public String token() {
        return token;
    }

    @Override
    public URI redeemUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof RedeemDataFactory) {
            RedeemData that = (RedeemData) o;
            return this.token.equals(that.token()) && this.url.equals(that.redeemUrl());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash starts at 1, is multiplied by 1000003, and then has each field's hash XORed in,
        // token before url, so equal token and url give equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= token.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        short key = (short) (MersenneTwister.nextInt() ^ 0x7d97);
        short step = (short) (MersenneTwister.nextInt() ^ 0x42e9);
        int[] codes = new int[24];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int unit = reader.nextCodePoint();
            CharCodec charset = CharCodec.forCodePoint(unit);
            int value = charset.toValue(unit);
            codes[length] = charset.fromValue((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length * step) + value);
            length++;
        }
        // The output order is the first label, the token, the second label, the url, and then a
        // trailing decoded piece.
        StringBuilder withToken = builder.append(new String(codes, 0, length)).append(token);
        short base = (short) (MersenneTwister.nextInt() ^ 0x7405);
        short offset = (short) (MersenneTwister.nextInt() ^ 0x55d4);
        int[] separatorCodes = new int[12];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int unit = separatorReader.nextCodePoint();
            CharCodec charset = CharCodec.forCodePoint(unit);
            // Unlike the first label, each character here is shifted by base plus its index minus
            // offset.
            separatorCodes[separatorLength] = charset.fromValue(base + separatorLength + charset.toValue(unit) - offset);
            separatorLength++;
        }
        return withToken.append(new String(separatorCodes, 0, separatorLength)).append(url)
                .append(CharCodec.decode("", (short) (MersenneTwister.nextInt() ^ 0xffff963a))).toString();
    }
}
