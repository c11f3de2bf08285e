package app.auth;

import java.util.Set;

class DefaultChainBuilder extends ChainBuilder {

    private String label;
    private Set<Dependency> tags;
    private String target;

    DefaultChainBuilder() {
    }

    DefaultChainBuilder(OperationTarget operationTarget) {
        label = operationTarget.getName();
        tags = operationTarget.getTags();
        target = operationTarget.getTarget();
    }

    @Override
    public ChainBuilder withName(String target) {
        return (ChainBuilder) route(165069, target);
    }

    @Override
    public ChainBuilder withTags(Set<Dependency> tags) {
        return (ChainBuilder) route(27513, tags);
    }

    @Override
    public ChainBuilder withLabel(String label) {
        return (ChainBuilder) route(152565, label);
    }

    @Override
    public OperationTarget build() {
        return (OperationTarget) route(240097);
    }

    // The operation code is reduced by a runtime modulus to select the member;
    // unknown codes go to the superclass with the reduced code.
    private Object route(int id, Object... args) {
        int operation = id % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (operation) {
            case 2: {
                Set<Dependency> tags = (Set<Dependency>) args[0];
                if (tags == null) {
                    short key = (short) (MaskProvider.nextMask() ^ 0x4488);
                    int[] codes = new int[20];
                    CodePointCursor cursor = new CodePointCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[length] = codec.toCodePoint(codec.toValue(codePoint) - (key + key + length));
                        length++;
                    }
                    throw new NullPointerException(new String(codes, 0, length));
                }
                this.tags = tags;
                return this;
            }
            case 4: {
                String label = (String) args[0];
                if (label == null) {
                    short key = (short) (SeedProvider.nextSeed() ^ 0xffff89ec);
                    short step = (short) (SeedProvider.nextSeed() ^ 0xffffa974);
                    int[] codes = new int[9];
                    CodePointCursor cursor = new CodePointCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[length] = codec.toCodePoint(codec.toValue(codePoint)
                                - (DecodeKeys.TABLE[length % DecodeKeys.TABLE.length] ^ length * step + key));
                        length++;
                    }
                    throw new NullPointerException(new String(codes, 0, length));
                }
                this.label = label;
                return this;
            }
            case 3: {
                this.target = (String) args[0];
                return this;
            }
            case 1: {
                if (this.label == null || this.tags == null) {
                    StringBuilder missing = new StringBuilder();
                    if (this.label == null) {
                        short key = (short) (EntropySource.computeIntValue() ^ 0xffffe4e2);
                        int[] codes = new int[5];
                        CodePointCursor cursor = new CodePointCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            codes[length] = codec.toCodePoint((DecodeKeys.TABLE[length % DecodeKeys.TABLE.length] ^ key + key + length) + value);
                            length++;
                        }
                        missing.append(new String(codes, 0, length));
                    }
                    if (this.tags == null) {
                        short key = (short) (RandomSource3.nextInt3() ^ 0x555b);
                        int[] codes = new int[16];
                        CodePointCursor cursor = new CodePointCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[length] = codec.toCodePoint(codec.toValue(codePoint) - (key + key + key + length));
                            length++;
                        }
                        missing.append(new String(codes, 0, length));
                    }
                    throw new IllegalStateException(StringDecoder.decodeWithKeys("", (short) (RandomSource.nextInt() ^ 0x74c9), (short) (RandomSource.nextInt() ^ 0x401)) + missing);
                }
                return new SessionCredentials(this.label, this.tags, this.target);
            }
            default:
                return super.dispatch(operation, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }
}
