package app.auth;

abstract class IdentifierBase extends JsonAdapter {
    private final TextValue identifier;

    IdentifierBase(TextValue textValue) {
        if (textValue == null) {
            // Decodes an obfuscated string constant
            short key = (short) (RandomSource3.nextInt3() ^ 0xd7c);
            short step = (short) (RandomSource3.nextInt3() ^ 0x1cbc);
            int[] chars = new int[15];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                chars[count] = codec.encode(codec.decode(codePoint) - (count * step ^ key));
                count++;
            }
            throw new NullPointerException(new String(chars, 0, count));
        }
        this.identifier = textValue;
    }

    @Override // app.auth.JsonAdapter
    public TextValue getConfig() {
        return (TextValue) dispatch(27512);
    }

    @Override
    public String toString() {
        return (String) dispatch(137244);
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(218755)).intValue();
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch(238142, obj)).booleanValue();
    }

    private Object dispatch(int i, Object... args) {
        boolean equal;
        switch (i % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 1:
                return this.identifier;
            case 547:
                Object other = args[0];
                if (other == this) {
                    equal = true;
                } else {
                    equal = false;
                }
                if (!equal) {
                    if (other instanceof JsonAdapter) {
                        equal = this.identifier.equals(((JsonAdapter) other).getConfig());
                    } else {
                        equal = false;
                    }
                }
                return Boolean.valueOf(equal);
            case 1168:
                return Integer.valueOf(this.identifier.hashCode() ^ 1000003);
            case 2190: {
                StringBuilder builder = new StringBuilder()
                        .append(NameDecoder.decode("", (short) (SecurityChecks2.getKey() ^ 0x4e1c),
                                (short) (SecurityChecks2.getKey() ^ 0x59cf)))
                        .append(this.identifier);
                short key = (short) (PcgRandom.getInt() ^ 0xb26);
                int[] chars = new int[1];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    chars[count] = codec.encode(key + key + count + codec.decode(codePoint));
                    count++;
                }
                return builder.append(new String(chars, 0, count)).toString();
            }
            default:
                return null;
        }
    }

    @Override // app.auth.JsonAdapter
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
