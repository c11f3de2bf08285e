package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ServerErrorInfo extends NetworkFailure2 {

    private final String description;
    private final Optional<Exception> cause;
    private final Server server;

    ServerErrorInfo(String description, Optional<Exception> cause, Server server) {
        if (description == null) {
            // decode the encoded message
            short key = (short) (RandomSource2.nextInt2() ^ 0x15f1);
            short shift = (short) (RandomSource2.nextInt2() ^ 0x6d7f);
            int[] codePoints = new int[16];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codePoints[index] = mapper.toCodePoint(mapper.toValue(codePoint) - (key + index) + shift);
                index++;
            }
            throw new NullPointerException(new String(codePoints, 0, index));
        }
        this.description = description;
        if (cause == null) {
            String message = ReflectionHelper.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0x3de1));
            throw new NullPointerException(message);
        }
        this.cause = cause;
        if (server == null) {
            short key = (short) (RandomSource4.nextRandomInt() ^ 0x7eae);
            short shift = (short) (RandomSource4.nextRandomInt() ^ 0x6858);
            int[] codePoints = new int[11];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codePoints[index] = mapper.toCodePoint(key + index + mapper.toValue(codePoint) + shift);
                index++;
            }
            throw new NullPointerException(new String(codePoints, 0, index));
        }
        this.server = server;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public Optional<Exception> cause() {
        return cause;
    }

    @Override
    public Server server() {
        return server;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        short key = (short) (RandomSource.nextInt() ^ 0x5291);
        int[] codePoints = new int[32];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.toCodePoint(key + index + mapper.toValue(codePoint));
            index++;
        }
        stringBuilder.append(new String(codePoints, 0, index)).append(description);
        short key2 = (short) (RandomSource3.nextInt3() ^ 0x31d9);
        int[] codePoints2 = new int[8];
        CodePointReader reader2 = new CodePointReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints2[index2] = mapper.toCodePoint(key2 + key2 + key2 + index2 + mapper.toValue(codePoint));
            index2++;
        }
        stringBuilder.append(new String(codePoints2, 0, index2)).append(cause);
        short key3 = (short) (MersenneTwister.nextInt() ^ 0xffffe300);
        int[] codePoints3 = new int[9];
        CodePointReader reader3 = new CodePointReader("");
        int index3 = 0;
        while (reader3.hasNext()) {
            int codePoint = reader3.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints3[index3] = mapper.toCodePoint((key3 ^ index3) + mapper.toValue(codePoint));
            index3++;
        }
        stringBuilder.append(new String(codePoints3, 0, index3)).append(server);
        short key4 = (short) (RandomSource.nextInt() ^ 0x7838);
        int[] codePoints4 = new int[1];
        CodePointReader reader4 = new CodePointReader("");
        int index4 = 0;
        while (reader4.hasNext()) {
            int codePoint = reader4.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints4[index4] = mapper.toCodePoint(mapper.toValue(codePoint) - (key4 + index4));
            index4++;
        }
        stringBuilder.append(new String(codePoints4, 0, index4));
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NetworkFailure2) {
            NetworkFailure2 that = (NetworkFailure2) o;
            return description.equals(that.description())
                    && cause.equals(that.cause())
                    && server.equals(that.server());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= cause.hashCode();
        h *= 1000003;
        h ^= server.hashCode();
        return h;
    }
}
