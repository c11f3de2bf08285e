package app.auth;

class TargetConfigBuilderImpl
extends TargetConfigBuilder {
    private String host;
    private String path;
    private String query;

    // Routes the builder members through one seed-keyed switch.
    private Object dispatch72(int seed, Object ... args) {
        int index = seed % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        Object result = null;
        switch(index) {
            case 2: {
                if (args[0] == null) {
                    throw new NullPointerException(OffsetDecoder.decode("", (short)(MersenneTwister.nextInt() ^ 0xFFFFCB11)));
                }
                this.host = (String)args[0];
                result = this;
                break;
            }
            case 3: {
                this.query = (String)args[0];
                result = this;
                break;
            }
            case 1: {
                if (this.host == null || this.path == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    if (this.host == null) {
                        short key1 = (short)(MersenneTwister.nextInt() ^ 0xFFFFD9B4);
                        short key2 = (short)(MersenneTwister.nextInt() ^ 0xFFFFF7C0);
                        int[] chars = new int[3];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapping mapping = CharMapping.of(codePoint);
                            chars[count] = mapping.fromIndex(mapping.toIndex(codePoint) - (KeyTable.KEY[count % KeyTable.KEY.length] ^ count * key2 + key1));
                            count++;
                        }
                        stringBuilder.append(new String(chars, 0, count));
                    }
                    if (this.path == null) {
                        stringBuilder.append(ChainDecoder.decode("", (short)(RandomSource2.nextInt2() ^ 0x3DBA), (short)(RandomSource2.nextInt2() ^ 0xE76)));
                    }
                    short key1 = (short)(EntropySource.computeIntValue() ^ 0xFFFFE636);
                    short key2 = (short)(EntropySource.computeIntValue() ^ 0xFFFF855C);
                    int[] chars = new int[28];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapping mapping = CharMapping.of(codePoint);
                        chars[count] = mapping.fromIndex(key1 + count + mapping.toIndex(codePoint) + key2);
                        count++;
                    }
                    throw new IllegalStateException(new StringBuilder().append(new String(chars, 0, count)).append((Object)stringBuilder).toString());
                }
                result = new TokenPayloadType(this.host, this.path, this.query);
                break;
            }
            case 4: {
                if (args[0] == null) {
                    short key1 = (short)(RandomSource.nextInt() ^ 0x5D47);
                    short key2 = (short)(RandomSource.nextInt() ^ 0x6848);
                    int[] chars = new int[9];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapping mapping = CharMapping.of(codePoint);
                        chars[count] = mapping.fromIndex(mapping.toIndex(codePoint) - (key1 + count) + key2);
                        count++;
                    }
                    throw new NullPointerException(new String(chars, 0, count));
                }
                this.path = (String)args[0];
                result = this;
                break;
            }
            default: {
                return super.invoke(index, args);
            }
        }
        return result;
    }

    @Override
    public TargetConfig build() {
        return (TargetConfig)this.dispatch72(245099, new Object[0]);
    }

    @Override
    public TargetConfigBuilder withTag(String str) {
        return (TargetConfigBuilder)this.dispatch72(95041, str);
    }

    @Override
    public TargetConfigBuilder withLabel(String str) {
        return (TargetConfigBuilder)this.dispatch72(75034, str);
    }

    @Override
    public TargetConfigBuilder withKey(String str) {
        return (TargetConfigBuilder)this.dispatch72(155064, str);
    }

    @Override
    public Object invoke(int number, Object ... parameters) {
        return this.dispatch72(number, parameters);
    }
}
