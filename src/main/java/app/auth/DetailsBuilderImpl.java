package app.auth;

import java.util.List;

class DetailsBuilderImpl extends RequestBuilder {

  private List<String> names;

  private List<ChannelKeyInfo> entries;

  private String host;

  private String tenant;

  // Routes an operation id to the setter or build step it stands for.
  private Object dispatch(int opId, Object... args) {
    switch (opId % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 1:
        List<ChannelKeyInfo> entries = (List<ChannelKeyInfo>) args[0];
        if (entries == null) {
          short key = (short) (SeedState.getKey() ^ 0x7a4a);
          int[] codes = new int[19];
          CharCodeReader reader = new CharCodeReader("");
          int index = 0;
          while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            codes[index] = kind.mapValue(kind.valueOffset(code) - (key + key + key + index));
            index++;
          }
          throw new NullPointerException(new String(codes, 0, index));
        }
        this.entries = entries;
        return this;
      case 2:
        List<String> names = (List<String>) args[0];
        if (names == null) {
          throw new NullPointerException(
            ProbeUtils.decodeString("", (short)(PcgRandom.getInt() ^ 0x15a0), (short)(PcgRandom.getInt() ^ 0x31d6))
          );
        }
        this.names = names;
        return this;
      case 3:
        if (this.host != null && this.names != null && this.tenant != null && this.entries != null) {
          return new AuthenticatorInfo3Impl(this.host, this.names, this.tenant, this.entries);
        }
        // Collects the decoded names of every missing value.
        StringBuilder builder = new StringBuilder();
        if (this.host == null) {
          builder.append(
            HostFileReader.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xfffff93c))
          );
        }

        if (this.names == null) {
          short key = (short) (RandomSource4.nextRandomInt() ^ 0xfffff3aa);
          short step = (short) (RandomSource4.nextRandomInt() ^ 0xffffd508);
          int[] codes = new int[6];
          CharCodeReader reader = new CharCodeReader("");
          int index = 0;
          while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            codes[index] = kind.mapValue(kind.valueOffset(code)
                - (KeyTable.keys[index % KeyTable.keys.length] ^ index * step + key));
            index++;
          }
          builder.append(new String(codes, 0, index));
        }

        if (this.tenant == null) {
          short key = (short) (EntropySource.computeIntValue() ^ 0xffff8229);
          short step = (short) (EntropySource.computeIntValue() ^ 0xffffda22);
          int[] codes = new int[9];
          CharCodeReader reader = new CharCodeReader("");
          int index = 0;
          while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            codes[index] = kind.mapValue(kind.valueOffset(code) - (index * step ^ key));
            index++;
          }
          builder.append(new String(codes, 0, index));
        }

        if (this.entries == null) {
          short key = (short) (RandomSource3.nextInt3() ^ 0x6304);
          short offset = (short) (RandomSource3.nextInt3() ^ 0x3618);
          int[] codes = new int[15];
          CharCodeReader reader = new CharCodeReader("");
          int index = 0;
          while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            codes[index] = kind.mapValue(key + index + kind.valueOffset(code) + offset);
            index++;
          }
          builder.append(new String(codes, 0, index));
        }
        throw new IllegalStateException(ReflectionHelper.decodeString("", (short)(SeedState.getKey() ^ 0x2a1)) + builder);
      case 4:
        String host = (String) args[0];
        if (host == null) {
          short key = (short) (RandomSource.nextInt() ^ 0x345d);
          short offset = (short) (RandomSource.nextInt() ^ 0x47b3);
          int[] codes = new int[9];
          CharCodeReader reader = new CharCodeReader("");
          int index = 0;
          while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            codes[index] = kind.mapValue(kind.valueOffset(code) - (key + index) + offset);
            index++;
          }
          throw new NullPointerException(new String(codes, 0, index));
        }
        this.host = host;
        return this;
      case 5:
        String tenant = (String) args[0];
        if (tenant == null) {
          short key = (short) (MersenneTwister.nextInt() ^ 0xffffb65f);
          int[] codes = new int[13];
          CharCodeReader reader = new CharCodeReader("");
          int index = 0;
          while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            codes[index] = kind.mapValue(key + index + kind.valueOffset(code));
            index++;
          }
          throw new NullPointerException(new String(codes, 0, index));
        }
        this.tenant = tenant;
        return this;
      default:
        return null;
    }
  }

  @Override
  public AuthenticatorInfo3 build() {
    return (AuthenticatorInfo3) dispatch(92540);
  }

  @Override
  public RequestBuilder setUrl(String host) {
    return (RequestBuilder) dispatch(65030, host);
  }

  @Override
  public RequestBuilder setCapabilities(List<ChannelKeyInfo> entries) {
    return (RequestBuilder) dispatch(55023, entries);
  }

  @Override
  public RequestBuilder setName(String tenant) {
    return (RequestBuilder) dispatch(122554, tenant);
  }

  @Override
  public RequestBuilder setTags(List<String> names) {
    return (RequestBuilder) dispatch(10006, names);
  }

  @Override
  public Object invoke(int opId, Object ... args) {
    return this.dispatch(opId, args);
  }
}
