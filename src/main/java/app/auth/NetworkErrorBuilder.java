package app.auth;

import ch.nevis.mobile.sdk.util.DefaultNetworkError;

public final class NetworkErrorBuilder extends DefaultNetworkError.Builder {
    private Origin origin;
    private Integer statusCode;

    @Override
    DefaultNetworkError.Builder Ꭱ(Origin origin) {
        if (origin == null) {
            short key = (short) (u3be__2.___85() ^ 0xffffee31);
            short step = (short) (u3be__2.___85() ^ 0xffffac43);
            int[] codes = new int[14];
            u909u5d9 reader = new u909u5d9("");
            int length = 0;
            while (reader.ǔэ()) {
                int unit = reader._э_12();
                u44du906 charset = u44du906.___85(unit);
                int value = charset.乌Я(unit);
                codes[length] = charset.ทЯ((_u906_12.___85[length % _u906_12.___85.length] ^ key + key + length * step) + value);
                length++;
            }
            throw new NullPointerException(new String(codes, 0, length));
        }
        this.origin = origin;
        return this;
    }

    @Override
    DefaultNetworkError.Builder Џ(Integer statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    @Override
    DefaultNetworkError 义() {
        if (origin == null) {
            throw new IllegalStateException(u3c2u483.___85("",
                    (short) (u3be__2.___85() ^ 0xffff9f21)) + u419u483.___89("",
                    (short) (u439u42a.___85() ^ 0x116a), (short) (u439u42a.___85() ^ 0x63c3)));
        }

        return new HttpStatusError(origin, statusCode);
    }
}
