package app.auth;

final class OperationBundle extends AbstractUafOperation {
  private final CredentialStore session;
  private final Base64Coder credentials;
  private final RequestFactory2 config;
  private final UafCommandProcessor client;
  private final FlagDecoder callback;
  private final StringFormatter context;
  private final AuthenticatorRegistry2 listener;
  private final MessageFormatter2 handler;

  OperationBundle(CredentialStore session, Base64Coder credentials, RequestFactory2 config, UafCommandProcessor client,
      FlagDecoder callback, StringFormatter context, AuthenticatorRegistry2 listener, MessageFormatter2 handler) {
    this.session = session;
    this.credentials = credentials;
    this.config = config;
    this.client = client;
    this.callback = callback;
    this.context = context;
    this.listener = listener;
    this.handler = handler;
  }

  @Override
  protected UafCommandProcessor getSessionManager() {
    return client;
  }

  @Override
  protected FlagDecoder getCounterStore() {
    return callback;
  }

  @Override
  protected CredentialStore getTransport() {
    return session;
  }

  @Override
  protected StringFormatter getResponseBuilder() {
    return context;
  }

  @Override
  protected RequestFactory2 getRequestFactory() {
    return config;
  }

  @Override
  protected AuthenticatorRegistry2 getKeyRegistry() {
    return listener;
  }

  @Override
  protected Base64Coder getByteEncoder() {
    return credentials;
  }

  @Override
  public MessageFormatter2 getHandler() {
    return handler;
  }

  @Override
  protected MessageFormatter2 getFormatter() {
    return handler;
  }

  @Override
  public Object invoke(int i, Object... os) {
    // The call code is reduced to a member index
    int index = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
    switch (index) {
      case 2:
        return session;
      case 3:
        return listener;
      case 4:
        return callback;
      case 5:
        return credentials;
      case 6:
        return context;
      case 7:
        return handler;
      case 8:
        return client;
      case 9:
        return config;
      case 547:
        return equals(os[0]);
      case 1168:
        return hashCode();
      case 2190:
        return toString();
      default:
        return super.invoke(index, os);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AbstractUafOperation) {
      AbstractUafOperation that = (AbstractUafOperation) o;
      return this.session.equals(that.getTransport())
          && this.credentials.equals(that.getByteEncoder())
          && this.config.equals(that.getRequestFactory())
          && this.client.equals(that.getSessionManager())
          && this.callback.equals(that.getCounterStore())
          && this.context.equals(that.getResponseBuilder())
          && this.listener.equals(that.getKeyRegistry())
          && this.handler.equals(that.getHandler());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= session.hashCode();
    h *= 1000003;
    h ^= credentials.hashCode();
    h *= 1000003;
    h ^= config.hashCode();
    h *= 1000003;
    h ^= client.hashCode();
    h *= 1000003;
    h ^= callback.hashCode();
    h *= 1000003;
    h ^= context.hashCode();
    h *= 1000003;
    h ^= listener.hashCode();
    h *= 1000003;
    h ^= handler.hashCode();
    return h;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    short key = (short) (SeedProvider.nextInt() ^ 0x2743);
    int[] codes = new int[46];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.of(codePoint);
      codes[count] = codec.encode(codec.decode(codePoint) - (key + key + count));
      count++;
    }
    StringBuilder builder1 = builder.append(new String(codes, 0, count)).append(session);
    short key1 = (short) (RandomSource.nextInt() ^ 0x6dbb);
    short key2 = (short) (RandomSource.nextInt() ^ 0x4a4);
    int[] codes1 = new int[15];
    CodePointReader reader1 = new CodePointReader("");
    int count1 = 0;
    while (reader1.hasNext()) {
      int codePoint = reader1.next();
      CharCodec codec = CharCodec.of(codePoint);
      codes1[count1] = codec.encode(codec.decode(codePoint)
          - (CipherKey.VALUES[count1 % CipherKey.VALUES.length] ^ count1 * key2 + key1));
      count1++;
    }
    StringBuilder builder2 = builder1.append(new String(codes1, 0, count1)).append(credentials)
        .append(StringDecoder.decode("",
            (short) (SaltProvider.nextInt() ^ 0x4e9a), (short) (SaltProvider.nextInt() ^ 0x1b23)))
        .append(config);
    short key3 = (short) (MersenneTwister.nextInt() ^ 0xffff8e77);
    short key4 = (short) (MersenneTwister.nextInt() ^ 0xffffcc40);
    int[] codes2 = new int[25];
    CodePointReader reader2 = new CodePointReader("");
    int count2 = 0;
    while (reader2.hasNext()) {
      int codePoint = reader2.next();
      CharCodec codec = CharCodec.of(codePoint);
      codes2[count2] = codec.encode(key3 + count2 + codec.decode(codePoint) + key4);
      count2++;
    }
    StringBuilder builder3 = builder2.append(new String(codes2, 0, count2)).append(client)
        .append(LabelDecoder.decode("", (short) (NoiseSource.nextInt() ^ 0x543a))).append(callback)
        .append(TextDecoder.decode("",
            (short) (RandomSource.nextInt() ^ 0x7d00), (short) (RandomSource.nextInt() ^ 0x464f)))
        .append(context);
    short key5 = (short) (EntropySource.nextInt() ^ 0xffff8cd3);
    int[] codes3 = new int[24];
    CodePointReader reader3 = new CodePointReader("");
    int count3 = 0;
    while (reader3.hasNext()) {
      int codePoint = reader3.next();
      CharCodec codec = CharCodec.of(codePoint);
      codes3[count3] = codec.encode(key5 + count3 + codec.decode(codePoint));
      count3++;
    }
    StringBuilder builder4 = builder3.append(new String(codes3, 0, count3)).append(listener);
    short key6 = (short) (RandomSource.nextInt() ^ 0x602);
    int[] codes4 = new int[20];
    CodePointReader reader4 = new CodePointReader("");
    int count4 = 0;
    while (reader4.hasNext()) {
      int codePoint = reader4.next();
      CharCodec codec = CharCodec.of(codePoint);
      codes4[count4] = codec.encode(key6 + key6 + key6 + count4 + codec.decode(codePoint));
      count4++;
    }
    return builder4.append(new String(codes4, 0, count4)).append(handler)
        .append(NameDecoder.decode("", (short) (EntropySource.nextInt() ^ 0xffffc04c))).toString();
  }
}
