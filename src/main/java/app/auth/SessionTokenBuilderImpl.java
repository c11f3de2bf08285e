package app.auth;

class SessionTokenBuilderImpl
extends SessionTokenBuilder {
    private String name;
    private String label;
    private long timestamp;
    private byte flags;

    private Object resolveState(int op, Object... args) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1: {
                String message;
                if (this.flags != 1 || this.label == null || this.name == null) {
                    StringBuilder builder = new StringBuilder();
                    if (this.label == null) {
                        short k2 = (short) (SeedState.getKey() ^ 22210);
                        int[] codes = new int[17];
                        CharCodeReader decoder = new CharCodeReader("");
                        int decodeIdx = 0;
                        while (decoder.hasNext()) {
                            int codePoint = decoder.nextChar();
                            SymbolKind kind = SymbolKind.forCode(codePoint);
                            codes[decodeIdx] = kind.mapValue((k2 ^ decodeIdx) + kind.valueOffset(codePoint));
                            ++decodeIdx;
                        }
                        builder.append(new String(codes, 0, decodeIdx));
                    }
                    if (this.name == null) {
                        short k2 = (short) (RandomSource4.nextRandomInt() ^ 35429);
                        int[] codes = new int[10];
                        CharCodeReader decoder = new CharCodeReader("");
                        int decodeIdx = 0;
                        while (decoder.hasNext()) {
                            int codePoint = decoder.nextChar();
                            SymbolKind kind = SymbolKind.forCode(codePoint);
                            codes[decodeIdx] = kind.mapValue(kind.valueOffset(codePoint) - (k2 + decodeIdx));
                            ++decodeIdx;
                        }
                        builder.append(new String(codes, 0, decodeIdx));
                    }
                    if ((this.flags & 1) == 0) {
                        short k2 = (short) (RandomSource3.nextInt3() ^ 31964);
                        short k1 = (short) (RandomSource3.nextInt3() ^ 6109);
                        int[] codes = new int[26];
                        CharCodeReader decoder = new CharCodeReader("");
                        int decodeIdx = 0;
                        while (decoder.hasNext()) {
                            int codePoint = decoder.nextChar();
                            SymbolKind kind = SymbolKind.forCode(codePoint);
                            codes[decodeIdx] = kind.mapValue((decodeIdx * k1 ^ k2) + kind.valueOffset(codePoint));
                            ++decodeIdx;
                        }
                        builder.append(new String(codes, 0, decodeIdx));
                    }
                    short k2 = (short) (EntropySource.computeIntValue() ^ 45125);
                    short k1 = (short) (EntropySource.computeIntValue() ^ 41506);
                    int[] codes = new int[28];
                    CharCodeReader decoder = new CharCodeReader("");
                    int decodeIdx = 0;
                    while (decoder.hasNext()) {
                        int codePoint = decoder.nextChar();
                        SymbolKind kind = SymbolKind.forCode(codePoint);
                        int pairOffset = kind.valueOffset(codePoint);
                        codes[decodeIdx] = kind.mapValue((KeyTable.values[decodeIdx % KeyTable.values.length] ^ k2 + k2 + decodeIdx * k1) + pairOffset);
                        ++decodeIdx;
                    }
                    message = new StringBuilder().append(new String(codes, 0, decodeIdx)).append(builder).toString();
                    throw new IllegalStateException(message);
                }
                return new TimedToken(this.label, this.name, this.timestamp);
            }
            case 2: {
                this.timestamp = (Long) args[0];
                this.flags = (byte) (this.flags | 1);
                return this;
            }
            case 3: {
                String value = (String) args[0];
                if (value == null) {
                    String message = SecurityChecks.decodeStringWithOffset("", (short) (MersenneTwister.nextInt() ^ 43818), (short) (MersenneTwister.nextInt() ^ 40530));
                    throw new NullPointerException(message);
                }
                this.label = value;
                return this;
            }
            case 4: {
                String value = (String) args[0];
                if (value == null) {
                    short k2 = (short) (SeedState.getKey() ^ 0x15b8);
                    int[] codes = new int[14];
                    CharCodeReader decoder = new CharCodeReader("");
                    int decodeIdx = 0;
                    while (decoder.hasNext()) {
                        int codePoint = decoder.nextChar();
                        SymbolKind kind = SymbolKind.forCode(codePoint);
                        codes[decodeIdx] = kind.mapValue(kind.valueOffset(codePoint) - (KeyTable.values[decodeIdx % KeyTable.values.length] ^ k2 + decodeIdx));
                        ++decodeIdx;
                    }
                    String message = new String(codes, 0, decodeIdx);
                    throw new NullPointerException(message);
                }
                this.name = value;
                return this;
            }
        }
        return null;
    }

    @Override
    public SessionTokenBuilder withName(String name) {
        return (SessionTokenBuilder) this.resolveState(170072, name);
    }

    @Override
    public SessionTokenBuilder withTimeout(long timestamp) {
        return (SessionTokenBuilder) this.resolveState(205084, timestamp);
    }

    @Override
    public SessionToken build() {
        return (SessionToken) this.resolveState(205083);
    }

    @Override
    public SessionTokenBuilder withTag(String label) {
        return (SessionTokenBuilder) this.resolveState(210087, label);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return this.resolveState(op, args);
    }
}
