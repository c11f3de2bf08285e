package app.auth;

import java.util.Set;

class CredentialsPayloadBuilderImpl extends CredentialsPayloadBuilder {
    private String endpoint;
    private Set<ChannelKeyInfo> rules;
    private String token;
    private AccessKind config;
    private Set<String> scopes;
    private String origin;
    private byte initFlags;
    private long timeout;

    // Routes an encoded method index to the matching builder step.
    private Object handle(int methodIndex, Object... args) {
        switch (methodIndex % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1: {
                if (this.initFlags == 1 && this.endpoint != null && this.token != null && this.config != null && this.origin != null && this.rules != null && this.scopes != null) {
                    final String baseUrl = this.endpoint;
                    final String token = this.token;
                    final long timeout = this.timeout;
                    final AccessKind config = this.config;
                    final String origin = this.origin;
                    final Set<ChannelKeyInfo> channels = this.rules;
                    final Set<String> scopes = this.scopes;
                    return new SessionInfo(baseUrl, token, timeout, config, origin, channels, scopes);
                }
                // Collects the names of all values that are still missing.
                final StringBuilder sb = new StringBuilder();
                if (this.endpoint == null) {
                    sb.append(ClassLoadUtil.b("", (short)(SeedState.getKey() ^ 0x464)));
                }
                if (this.token == null) {
                    final short serviceId = (short)(RandomSource4.nextRandomInt() ^ 0xFFFF8011);
                    final int[] codes = new int[10];
                    final CharCodeReader reader = new CharCodeReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        final int codePoint = reader.nextChar();
                        final SymbolKind symbolKind = SymbolKind.forCode(codePoint);
                        codes[index] = symbolKind.mapValue(symbolKind.valueOffset(codePoint) - (serviceId + serviceId + serviceId + index));
                        index++;
                    }
                    sb.append(new String(codes, 0, index));
                }
                if ((this.initFlags & 0x1) == 0x0) {
                    final short serviceId = (short)(RandomSource3.nextInt3() ^ 0x495e);
                    final short seed = (short)(RandomSource3.nextInt3() ^ 0x2d3a);
                    final int[] codes = new int[26];
                    final CharCodeReader reader = new CharCodeReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        final int codePoint = reader.nextChar();
                        final SymbolKind symbolKind = SymbolKind.forCode(codePoint);
                        codes[index] = symbolKind.mapValue(symbolKind.valueOffset(codePoint) - (serviceId + index) - seed);
                        index++;
                    }
                    sb.append(new String(codes, 0, index));
                }
                if (this.config == null) {
                    final short methodId = (short)(SeedState.getKey() ^ 0x677c);
                    final int[] codes = new int[10];
                    final CharCodeReader reader = new CharCodeReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        final int codePoint = reader.nextChar();
                        final SymbolKind symbolKind = SymbolKind.forCode(codePoint);
                        codes[index] = symbolKind.mapValue(symbolKind.valueOffset(codePoint) - (methodId + methodId + index));
                        index++;
                    }
                    sb.append(new String(codes, 0, index));
                }
                if (this.origin == null) {
                    sb.append(StringCodec.decode("", (short)(RandomSource4.nextRandomInt() ^ 0xFFFFA733), (short)(RandomSource4.nextRandomInt() ^ 0xFFFFB08F)));
                }
                if (this.rules == null) {
                    sb.append(SecurityUtils.s("", (short)(RandomSource.nextInt() ^ 0x1E4D), (short)(RandomSource.nextInt() ^ 0x52FF)));
                }
                if (this.scopes == null) {
                    final short serverId = (short)(SeedState.getKey() ^ 0x100F);
                    final short connectionId = (short)(SeedState.getKey() ^ 0x26B3);
                    final int[] codes = new int[18];
                    final CharCodeReader reader = new CharCodeReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        final int codePoint = reader.nextChar();
                        final SymbolKind symbolKind = SymbolKind.forCode(codePoint);
                        codes[index] = symbolKind.mapValue(serverId + index + symbolKind.valueOffset(codePoint) + connectionId);
                        index++;
                    }
                    sb.append(new String(codes, 0, index));
                }
                throw new IllegalStateException(MessageDecoder.decode("", (short)(RandomSource.nextInt() ^ 0x1027)) + sb);
            }
            case 2:
                this.timeout = (long)args[0];
                this.initFlags |= 0x1;
                break;
            case 4: {
                final Set<String> scopes = (Set<String>)args[0];
                if (scopes == null) {
                    throw new NullPointerException(LabelDecoder.decode("", (short)(SeedState.getKey() ^ 0x29C5)));
                }
                this.scopes = scopes;
                break;
            }
            case 5: {
                final Set<ChannelKeyInfo> rules = (Set<ChannelKeyInfo>)args[0];
                if (rules == null) {
                    throw new NullPointerException(NameDecoder.decode("", (short)(RandomSource3.nextInt3() ^ 0x78B4)));
                }
                this.rules = rules;
                break;
            }
            case 3: {
                final String origin = (String)args[0];
                if (origin == null) {
                    throw new NullPointerException(TextDecoder.decode("", (short)(RandomSource.nextInt() ^ 0x5F5F), (short)(RandomSource.nextInt() ^ 0xD9C)));
                }
                this.origin = origin;
                break;
            }
            case 6: {
                final AccessKind config = (AccessKind)args[0];
                if (config == null) {
                    final short policyId = (short)(PcgRandom.getInt() ^ 0x10DD);
                    final int[] codes = new int[14];
                    final CharCodeReader reader = new CharCodeReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        final int codePoint = reader.nextChar();
                        final SymbolKind symbolKind = SymbolKind.forCode(codePoint);
                        codes[index] = symbolKind.mapValue((policyId ^ index) + symbolKind.valueOffset(codePoint));
                        index++;
                    }
                    throw new NullPointerException(new String(codes, 0, index));
                }
                this.config = config;
                break;
            }
            case 7: {
                final String token = (String)args[0];
                if (token == null) {
                    throw new NullPointerException(StringUnmasker.decode("", (short)(PcgRandom.getInt() ^ 0x2FB9)));
                }
                this.token = token;
                break;
            }
            case 8: {
                final String endpoint = (String)args[0];
                if (endpoint == null) {
                    throw new NullPointerException(KeyedDecoder.decode("", (short)(SeedSource.getSeed() ^ 0x5F49), (short)(SeedSource.getSeed() ^ 0x32EB)));
                }
                this.endpoint = endpoint;
                break;
            }
            default:
                return null;
        }
        return this;
    }

    @Override
    public CredentialsPayloadBuilder withName(final String s) {
        return (CredentialsPayloadBuilder)this.handle(72536, s);
    }

    @Override
    public CredentialsPayloadBuilder withScopes(final Set<String> set) {
        return (CredentialsPayloadBuilder)this.handle(125054, set);
    }

    @Override
    public CredentialsPayloadBuilder withLabel(final String s) {
        return (CredentialsPayloadBuilder)this.handle(220091, s);
    }

    @Override
    public Object dispatch(int methodIndex, Object... args) {
        return this.handle(methodIndex, args);
    }

    @Override
    public CredentialsPayloadBuilder withAuthScopes(final Set<ChannelKeyInfo> set) {
        return (CredentialsPayloadBuilder)this.handle(150065, set);
    }

    @Override
    public CredentialsPayloadBuilder withUrl(final String s) {
        return (CredentialsPayloadBuilder)this.handle(92545, s);
    }

    @Override
    public CredentialsPayloadBuilder withTimeout(final long n) {
        return (CredentialsPayloadBuilder)this.handle(42519, n);
    }

    @Override
    public CredentialsPayloadBuilder withOptions(final AccessKind accessKind) {
        return (CredentialsPayloadBuilder)this.handle(147565, accessKind);
    }

    @Override
    public CredentialsPayload build() {
        return (CredentialsPayload)this.handle(65027);
    }
}
