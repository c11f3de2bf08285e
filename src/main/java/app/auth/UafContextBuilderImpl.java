package app.auth;

class UafContextBuilderImpl extends UafContextBuilder {
    private String scheme;
    private String authority;

    UafContextBuilderImpl() {
    }

    UafContextBuilderImpl(final UafContext endpoint) {
        this.scheme = endpoint.getUafResponse();
        this.authority = endpoint.getContext();
    }

    // Runs the branch selected by the code reduced with the runtime dispatch modulus.
    private Object handle(int code, Object... args) {
        int key = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (key == 1) {
            if (scheme == null) {
                StringBuilder builder = new StringBuilder();
                short offset = (short) (RandomSource3.nextInt3() ^ 0x4340);
                short shift = (short) (RandomSource3.nextInt3() ^ 0x7ad5);
                int[] prefix = new int[28];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    prefix[prefixLength] = codec.fromValue(offset + prefixLength + codec.toValue(codePoint) + shift);
                    prefixLength++;
                }
                StringBuilder withPrefix = builder.append(new String(prefix, 0, prefixLength));
                short suffixOffset = (short) (RandomSource4.nextRandomInt() ^ 0xffffd0fa);
                int[] suffix = new int[12];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    suffix[suffixLength] = codec.fromValue(suffixOffset + suffixOffset + suffixLength + codec.toValue(codePoint));
                    suffixLength++;
                }
                throw new IllegalStateException(withPrefix.append(new String(suffix, 0, suffixLength)).toString());
            }
            return new ChallengeResult(scheme, authority);
        }
        if (key == 3) {
            this.authority = (String) args[0];
            return this;
        }
        if (key == 4) {
            String suffix = (String) args[0];
            if (suffix == null) {
                short offset = (short) (MersenneTwister.nextInt() ^ 0xffff90ea);
                short shift = (short) (MersenneTwister.nextInt() ^ 0xffff8b18);
                int[] message = new int[16];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    message[messageLength] = codec.fromValue(codec.toValue(codePoint) - (offset + messageLength) + shift);
                    messageLength++;
                }
                throw new NullPointerException(new String(message, 0, messageLength));
            }
            this.scheme = suffix;
            return this;
        }
        return super.invoke(key, args);
    }

    @Override
    public UafContextBuilder withPrefix(final String prefix) {
        return (UafContextBuilder) handle(160067, prefix);
    }

    @Override
    public UafContext getOptions() {
        return (UafContext) handle(197580);
    }

    @Override
    public UafContextBuilder withSuffix(final String suffix) {
        return (UafContextBuilder) handle(237599, suffix);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }
}
