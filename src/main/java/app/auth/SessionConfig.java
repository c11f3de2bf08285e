package app.auth;

final class SessionConfig extends StateBuilder {

    private FidoException error;
    private boolean confirmRequired;
    private byte setMask;

    SessionConfig withSource(FidoException error) {
        this.error = error;
        return this;
    }

    SessionConfig withFlag(boolean confirmRequired) {
        this.confirmRequired = confirmRequired;
        setMask |= 1;
        return this;
    }

    @Override
    ResultSource2 getState() {
        if (setMask != 1) {
            StringBuilder stringBuilder = new StringBuilder();
            // decode the encoded message parts
            short key = (short) (MersenneTwister.nextInt() ^ 0xffffbc4d);
            int[] codePoints = new int[28];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codePoints[index] = mapper.toCodePoint(key + index + mapper.toValue(codePoint));
                index++;
            }
            stringBuilder.append(new String(codePoints, 0, index));
            short key2 = (short) (MersenneTwister.nextInt() ^ 0xfffffb95);
            int[] codePoints2 = new int[11];
            CodePointReader reader2 = new CodePointReader("");
            int index2 = 0;
            while (reader2.hasNext()) {
                int codePoint = reader2.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codePoints2[index2] = mapper.toCodePoint(key2 + key2 + key2 + index2 + mapper.toValue(codePoint));
                index2++;
            }
            stringBuilder.append(new String(codePoints2, 0, index2));

            throw new IllegalStateException(stringBuilder.toString());
        }
        return new FlagValueKey(confirmRequired, error);
    }

    public static int getInt() {
        return MersenneTwister.nextInt();
    }
}
