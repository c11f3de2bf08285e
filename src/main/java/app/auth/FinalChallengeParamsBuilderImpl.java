package app.auth;

class FinalChallengeParamsBuilderImpl extends FinalChallengeParamsBuilder {
    private String host;
    private String path;
    private String realm;
    private ChannelBindings credentials;

    @Override
    public FinalChallengeParamsBuilder withName(String host) {
        if (host == null) {
            // decode the obfuscated message text
            short key = (short) (MaskSeed.value() ^ 0xffff9f3a);
            int[] codePoints = new int[10];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CharAlphabet alphabet = CharAlphabet.forChar(c);
                codePoints[length] = alphabet.fromValue(alphabet.toValue(c) - (key + key + key + length));
                length++;
            }
            String message = new String(codePoints, 0, length);
            throw new NullPointerException(message);
        }
        this.host = host;
        return this;
    }

    @Override
    public FinalChallengeParamsBuilder withTag(String tag) {
        if (tag == null) {
            String message = NameCipher.decode("",
                    (short) (DispatchSeed.value() ^ 0xffffd8bc));
            throw new NullPointerException(message);
        }
        this.path = tag;
        return this;
    }

    @Override
    public FinalChallengeParamsBuilder withTitle(String title) {
        if (title == null) {
            String message = LabelCipher.decode("", (short) (CipherSeed.value() ^ 0x502b));
            throw new NullPointerException(message);
        }
        this.realm = title;
        return this;
    }

    @Override
    public FinalChallengeParamsBuilder withPolicy(ChannelBindings credentials) {
        if (credentials == null) {
            // decode the obfuscated message text
            short key = (short) (SaltSeed.value() ^ 0xffffa107);
            short offset = (short) (SaltSeed.value() ^ 0xfffff7ba);
            int[] codePoints = new int[19];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CharAlphabet alphabet = CharAlphabet.forChar(c);
                codePoints[length] = alphabet.fromValue(alphabet.toValue(c) - (key + length) + offset);
                length++;
            }
            String message = new String(codePoints, 0, length);
            throw new NullPointerException(message);
        }
        this.credentials = credentials;
        return this;
    }

    @Override
    public FinalChallengeParams build() {
        if (this.host != null && this.path != null && this.realm != null && this.credentials != null) {
            return new AuthPayload2(this.host, this.path, this.realm, this.credentials);
        }
        StringBuilder nullParams = new StringBuilder();
        if (this.host == null) {
            short key = (short) (OffsetSeed.value() ^ 0x6ff5);
            short offset = (short) (OffsetSeed.value() ^ 0x826);
            int[] codePoints = new int[6];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CharAlphabet alphabet = CharAlphabet.forChar(c);
                codePoints[length] = alphabet.fromValue(alphabet.toValue(c) - (key + length) - offset);
                length++;
            }
            nullParams.append(new String(codePoints, 0, length));
        }
        if (this.path == null) {
            short key = (short) (DispatchSeed.value() ^ 0xffff8d4f);
            int[] codePoints = new int[10];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CharAlphabet alphabet = CharAlphabet.forChar(c);
                codePoints[length] = alphabet.fromValue(alphabet.toValue(c) - (key + key + length));
                length++;
            }
            nullParams.append(new String(codePoints, 0, length));
        }
        if (this.realm == null) {
            short key = (short) (MaskSeed.value() ^ 0xffffe07b);
            short step = (short) (MaskSeed.value() ^ 0xffffb3fc);
            int[] codePoints = new int[8];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CharAlphabet alphabet = CharAlphabet.forChar(c);
                codePoints[length] = alphabet.fromValue(alphabet.toValue(c)
                        - (CipherTable.VALUES[length % CipherTable.VALUES.length] ^ length * step + key));
                length++;
            }
            nullParams.append(new String(codePoints, 0, length));
        }
        if (this.credentials == null) {
            nullParams.append(TextCipher.decode("", (short) (OffsetSeed.value() ^ 0x3508),
                    (short) (OffsetSeed.value() ^ 0x3a41)));
        }
        String message = StringCipher.decodeTwoKeys("",
                (short) (CipherSeed.value() ^ 0x4e55), (short) (CipherSeed.value() ^ 0x28c0)) + nullParams;
        throw new IllegalStateException(message);
    }


    @Override
    public Object dispatch(int i, Object... args) {
        switch (i % (DispatchSeed.value() ^ 0xf15ead13)) {
            case 1:
                return withName((String) args[0]);
            case 2:
                return build();
            case 3:
                return withTag((String) args[0]);
            case 4:
                return withPolicy((ChannelBindings) args[0]);
            case 5:
                return withTitle((String) args[0]);
            default:
                return null;
        }
    }

}
