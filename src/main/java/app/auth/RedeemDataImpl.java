package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.RedeemData;

import java.net.URI;

final class RedeemDataImpl extends RedeemDataFactory {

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
        short key = (short) (ue16u4eb1.___85() ^ 0x7d97);
        short step = (short) (ue16u4eb1.___85() ^ 0x42e9);
        int[] codes = new int[24];
        u909u5d9 reader = new u909u5d9("");
        int length = 0;
        while (reader.ǔэ()) {
            int unit = reader._э_12();
            u44du906 charset = u44du906.___85(unit);
            int value = charset.乌Я(unit);
            codes[length] = charset.ทЯ((_u906_12.___85[length % _u906_12.___85.length] ^ key + key + length * step) + value);
            length++;
        }
        StringBuilder withToken = builder.append(new String(codes, 0, length)).append(token);
        short base = (short) (u41fu42a.___85() ^ 0x7405);
        short offset = (short) (u41fu42a.___85() ^ 0x55d4);
        int[] separatorCodes = new int[12];
        u909u5d9 separatorReader = new u909u5d9("");
        int separatorLength = 0;
        while (separatorReader.ǔэ()) {
            int unit = separatorReader._э_12();
            u44du906 charset = u44du906.___85(unit);
            separatorCodes[separatorLength] = charset.ทЯ(base + separatorLength + charset.乌Я(unit) - offset);
            separatorLength++;
        }
        return withToken.append(new String(separatorCodes, 0, separatorLength)).append(url)
                .append(u44du483.Ꭱ("", (short) (u13a4u42f.___85() ^ 0xffff963a))).toString();
    }

    public static Object ue16u4eb1;
    public static Object u44du906;
    public static Object _u906_12;
    public static Object u41fu42a;
    public static Object u13a4u42f;
    public static Object u44du483;
}
