package app.auth;

class ChannelKeyInfoBuilderImpl extends ChannelKeyInfoBuilder {
    private String clientId;
    private String clientSecret;

    @Override
    public ChannelKeyInfoBuilder withUsername(String username) {
        return (ChannelKeyInfoBuilder) dispatch105(65029, username);
    }

    @Override
    public ChannelKeyInfoBuilder withPassword(String password) {
        return (ChannelKeyInfoBuilder) dispatch105(62526, password);
    }

    @Override
    public ChannelKeyInfo build() {
        return (ChannelKeyInfo) dispatch105(105044);
    }

    // Runs the operation selected by the given code.
    private Object dispatch105(int n, Object ... objectArray) {
        Object object;
        switch (n % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            default: {
                object = null;
                break;
            }
            case 1: {
                String string = (String)objectArray[0];
                if (string == null) {
                    throw new NullPointerException(Diagnostics2.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x70CC),
                            (short) (RandomSource3.nextInt3() ^ 0x1B4)));
                }
                this.clientId = string;
                object = this;
                break;
            }
            case 2: {
                if (this.clientId != null && this.clientSecret != null) {
                    object = new TokenJsonCodec(this.clientId, this.clientSecret);
                    break;
                }
                StringBuilder stringBuilder = new StringBuilder();
                if (this.clientId == null) {
                    short s = (short) (MersenneTwister.nextInt() ^ 0xFFFFF2A5);
                    short s1 = (short) (MersenneTwister.nextInt() ^ 0xFFFFF6B3);
                    int[] codes = new int[5];
                    CharCodeReader charCodeReader = new CharCodeReader("");
                    int n2 = 0;
                    while (charCodeReader.hasNext()) {
                        int n3 = charCodeReader.nextChar();
                        SymbolKind symbolKind = SymbolKind.forCode(n3);
                        int n4 = symbolKind.valueOffset(n3);
                        codes[n2] = symbolKind.mapValue((KeyTable.keys[n2 % KeyTable.keys.length] ^ s + s + n2 * s1) + n4);
                        ++n2;
                    }
                    stringBuilder.append(new String(codes, 0, n2));
                }
                if (this.clientSecret == null) {
                    stringBuilder.append(EnvironmentUtil.decodeStringWithShift("", (short) (RandomSource2.nextInt2() ^ 0x6E2E),
                            (short) (RandomSource2.nextInt2() ^ 0x3EE2)));
                }
                throw new IllegalStateException(PermissionValidator.decodeWithKey("", (short) (SeedState.getKey() ^ 0x3001)) + stringBuilder);
            }
            case 3: {
                String string = (String)objectArray[0];
                if (string == null) {
                    throw new NullPointerException(SecurityChecks.decodeStringWithOffset("", (short) (PcgRandom.getInt() ^ 0x5C22)));
                }
                this.clientSecret = string;
                object = this;
                break;
            }
        }
        return object;
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatch105(n, objectArray);
    }
}
