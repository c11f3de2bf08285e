/*
 * Collects a ClientRequest policy, a name and an optional tag, then builds an AuthRecord from
 * them. Each setter and build pass a fixed selector to handle, which reduces it by a value from
 * MersenneTwister.nextInt() and switches on the result. The storing cases return this, so calls
 * chain. The setters may run in any order, but the building case needs policy and name set first.
 * Reduced selectors with no case return null.
 */
package app.auth;

class DefaultAdapter extends AbstractBuilder {
  /**
   * Required for building. The name-storing case rejects null.
   */
  private String name;
  private ClientRequest policy;
  /**
   * Optional. It may stay null and is passed as is to AuthRecord.
   */
  private String tag;

  // Every public call is routed here; the selector is reduced by a runtime key.
  private Object handle(int n, Object ... args) {
    switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 4: {
        // No null check, unlike the other two stores. A later call replaces the earlier value.
        this.tag = (String) args[0];
        return this;
      }
      case 3: {
        ClientRequest clientRequest = (ClientRequest) args[0];
        // Throws before assigning, so a rejected null leaves any previously set policy in place.
        if (clientRequest == null) {
          throw new NullPointerException(StepDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0x6340)));
        }
        this.policy = clientRequest;
        return this;
      }
      case 2: {
        String string = (String) args[0];
        if (string == null) {
          short messageKey = (short) (RandomSource3.nextInt3() ^ 0x7e6d);
          short messageOffset = (short) (RandomSource3.nextInt3() ^ 0x678d);
          int[] message = new int[12];
          CodePointReader messageReader = new CodePointReader("");
          int messageLength = 0;
          while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            message[messageLength] = codec.encode(codec.decode(codePoint) - (messageKey + messageLength) + messageOffset);
            messageLength++;
          }
          throw new NullPointerException(new String(message, 0, messageLength));
        }
        this.name = string;
        return this;
      }
      case 1: {
        // Both fields are checked before the message is built. The message is a common prefix
        // followed by a label for each missing field, with the policy label before the name label
        // when both are missing.
        if (this.policy == null || this.name == null) {
          StringBuilder stringBuilder = new StringBuilder();
          if (this.policy == null) {
            short policyKey = (short) (SeedSource.nextSeed() ^ 0x7ef8);
            short policyStep = (short) (SeedSource.nextSeed() ^ 0x1b2f);
            int[] policyLabel = new int[3];
            CodePointReader policyReader = new CodePointReader("");
            int policyLength = 0;
            while (policyReader.hasNext()) {
              int codePoint = policyReader.next();
              CharCodec codec = CharCodec.forChar(codePoint);
              policyLabel[policyLength] = codec.encode(codec.decode(codePoint) - (policyLength * policyStep ^ policyKey));
              policyLength++;
            }
            stringBuilder.append(new String(policyLabel, 0, policyLength));
          }
          if (this.name == null) {
            short nameKey = (short) (PcgRandom.getInt() ^ 0x5970);
            short nameOffset = (short) (PcgRandom.getInt() ^ 0x5c92);
            int[] nameLabel = new int[8];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
              int codePoint = nameReader.next();
              CharCodec codec = CharCodec.forChar(codePoint);
              nameLabel[nameLength] = codec.encode(nameKey + nameLength + codec.decode(codePoint) + nameOffset);
              nameLength++;
            }
            stringBuilder.append(new String(nameLabel, 0, nameLength));
          }
          short prefixKey = (short) (RandomSource.nextInt() ^ 0x76fc);
          int[] prefix = new int[28];
          CodePointReader prefixReader = new CodePointReader("");
          int prefixLength = 0;
          while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            prefix[prefixLength] = codec.encode(prefixKey + prefixKey + prefixLength + codec.decode(codePoint));
            prefixLength++;
          }
          throw new IllegalStateException(new StringBuilder().append(new String(prefix, 0, prefixLength)).append(stringBuilder).toString());
        }
        // Each successful call creates a new AuthRecord and leaves the fields as they are, so
        // building again gives another record with the same values.
        return new AuthRecord(this.policy, this.name, this.tag);
      }
    }
    // The setters and build cast this null, so they return null too.
    return null;
  }

  @Override
  public JsonAdapterBase build() {
    return (JsonAdapterBase)this.handle(77532);
  }

  @Override
  public Object dispatch(int n, Object ... args) {
    return this.handle(n, args);
  }

  @Override
  public AbstractBuilder setTag(String string) {
    return (AbstractBuilder)this.handle(132555, string);
  }

  @Override
  public AbstractBuilder setName(String string) {
    return (AbstractBuilder)this.handle(62529, string);
  }

  @Override
  public AbstractBuilder setPolicy(ClientRequest clientRequest) {
    return (AbstractBuilder)this.handle(200083, clientRequest);
  }
}
