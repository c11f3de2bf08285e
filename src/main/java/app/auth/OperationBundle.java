/*
 * Immutable holder for the eight collaborators of a UAF operation, exposed through the abstract
 * getters of AbstractUafOperation. equals, hashCode and toString all walk the eight fields in the
 * same order. invoke maps an integer code to a field or to one of those methods and passes
 * everything else to the superclass. Equality is checked against any AbstractUafOperation through
 * its getters, so a different subclass holding equal parts compares equal.
 */
package app.auth;

final class OperationBundle extends AbstractUafOperation {
  private final CredentialStore credentialStore;
  private final Base64Coder base64Coder;
  private final RequestFactory2 requestFactory;
  private final UafCommandProcessor commandProcessor;
  private final FlagDecoder flagDecoder;
  private final StringFormatter stringFormatter;
  private final AuthenticatorRegistry2 authenticatorRegistry;
  private final MessageFormatter2 messageFormatter;

  /**
   * No argument is checked here, yet equals, hashCode and toString use every field, and equals and
   * hashCode dereference each one. A null argument makes those methods throw NullPointerException.
   */
  OperationBundle(CredentialStore credentialStore, Base64Coder base64Coder, RequestFactory2 requestFactory, UafCommandProcessor commandProcessor,
      FlagDecoder flagDecoder, StringFormatter stringFormatter, AuthenticatorRegistry2 authenticatorRegistry, MessageFormatter2 messageFormatter) {
    this.credentialStore = credentialStore;
    this.base64Coder = base64Coder;
    this.requestFactory = requestFactory;
    this.commandProcessor = commandProcessor;
    this.flagDecoder = flagDecoder;
    this.stringFormatter = stringFormatter;
    this.authenticatorRegistry = authenticatorRegistry;
    this.messageFormatter = messageFormatter;
  }

  @Override
  protected UafCommandProcessor getSessionManager() {
    return commandProcessor;
  }

  @Override
  protected FlagDecoder getCounterStore() {
    return flagDecoder;
  }

  @Override
  protected CredentialStore getTransport() {
    return credentialStore;
  }

  @Override
  protected StringFormatter getResponseBuilder() {
    return stringFormatter;
  }

  @Override
  protected RequestFactory2 getRequestFactory() {
    return requestFactory;
  }

  @Override
  protected AuthenticatorRegistry2 getKeyRegistry() {
    return authenticatorRegistry;
  }

  @Override
  protected Base64Coder getByteEncoder() {
    return base64Coder;
  }

  /**
   * getHandler and getFormatter both return messageFormatter. equals reads the other object's
   * value through getHandler.
   */
  @Override
  public MessageFormatter2 getHandler() {
    return messageFormatter;
  }

  @Override
  protected MessageFormatter2 getFormatter() {
    return messageFormatter;
  }

  @Override
  public Object invoke(int i, Object... os) {
    // The call code is reduced to a member index
    int index = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
    // Codes 2 through 9 return the fields directly. 547, 1168 and 2190 route to equals, hashCode
    // and toString. Any other code reaches the superclass as the already reduced index, not the
    // raw i.
    switch (index) {
      case 2:
        return credentialStore;
      case 3:
        return authenticatorRegistry;
      case 4:
        return flagDecoder;
      case 5:
        return base64Coder;
      case 6:
        return stringFormatter;
      case 7:
        return messageFormatter;
      case 8:
        return commandProcessor;
      case 9:
        return requestFactory;
      case 547:
        // The equals route requires os to hold at least one element; otherwise os[0] throws
        // ArrayIndexOutOfBoundsException.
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
      // The comparison short-circuits at the first mismatch. It calls equals on each local field,
      // so the other object's getters may return null but these fields may not.
      return this.credentialStore.equals(that.getTransport())
          && this.base64Coder.equals(that.getByteEncoder())
          && this.requestFactory.equals(that.getRequestFactory())
          && this.commandProcessor.equals(that.getSessionManager())
          && this.flagDecoder.equals(that.getCounterStore())
          && this.stringFormatter.equals(that.getResponseBuilder())
          && this.authenticatorRegistry.equals(that.getKeyRegistry())
          && this.messageFormatter.equals(that.getHandler());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, in the same field order equals
    // uses, so equal instances hash equally.
    int h = 1;
    h *= 1000003;
    h ^= credentialStore.hashCode();
    h *= 1000003;
    h ^= base64Coder.hashCode();
    h *= 1000003;
    h ^= requestFactory.hashCode();
    h *= 1000003;
    h ^= commandProcessor.hashCode();
    h *= 1000003;
    h ^= flagDecoder.hashCode();
    h *= 1000003;
    h ^= stringFormatter.hashCode();
    h *= 1000003;
    h ^= authenticatorRegistry.hashCode();
    h *= 1000003;
    h ^= messageFormatter.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The text alternates label segments with the field values in field order. Each segment is
    // built by shifting the code points read from a string by an amount derived from a key and the
    // position.
    StringBuilder builder = new StringBuilder();
    short key = (short) (SeedProvider.nextInt() ^ 0x2743);
    // The array size of 46 caps how many code points this segment can collect; count tracks how
    // many were filled.
    int[] codes = new int[46];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.of(codePoint);
      // Each code point is lowered by twice the key plus its position. For example, with key 3 the
      // code point at position 2 drops by 3 + 3 + 2 = 8.
      codes[count] = codec.encode(codec.decode(codePoint) - (key + key + count));
      count++;
    }
    // Only the first count entries are turned into a String, so unused array slots are ignored.
    StringBuilder builder1 = builder.append(new String(codes, 0, count)).append(credentialStore);
    short key1 = (short) (RandomSource.nextInt() ^ 0x6dbb);
    short key2 = (short) (RandomSource.nextInt() ^ 0x4a4);
    int[] codes1 = new int[15];
    CodePointReader reader1 = new CodePointReader("");
    int count1 = 0;
    while (reader1.hasNext()) {
      int codePoint = reader1.next();
      CharCodec codec = CharCodec.of(codePoint);
      // XOR binds looser than + and *, so the subtrahend is VALUES[count1 mod length] XOR (count1
      // * key2 + key1). The table index wraps around its length.
      codes1[count1] = codec.encode(codec.decode(codePoint)
          - (CipherKey.VALUES[count1 % CipherKey.VALUES.length] ^ count1 * key2 + key1));
      count1++;
    }
    StringBuilder builder2 = builder1.append(new String(codes1, 0, count1)).append(base64Coder)
        .append(StringDecoder.decode("",
            (short) (SaltProvider.nextInt() ^ 0x4e9a), (short) (SaltProvider.nextInt() ^ 0x1b23)))
        .append(requestFactory);
    // Each short cast keeps only the low 16 bits of the XOR result as the key.
    short key3 = (short) (MersenneTwister.nextInt() ^ 0xffff8e77);
    short key4 = (short) (MersenneTwister.nextInt() ^ 0xffffcc40);
    int[] codes2 = new int[25];
    CodePointReader reader2 = new CodePointReader("");
    int count2 = 0;
    while (reader2.hasNext()) {
      int codePoint = reader2.next();
      CharCodec codec = CharCodec.of(codePoint);
      // This segment raises each code point by key3 + key4 + its position.
      codes2[count2] = codec.encode(key3 + count2 + codec.decode(codePoint) + key4);
      count2++;
    }
    StringBuilder builder3 = builder2.append(new String(codes2, 0, count2)).append(commandProcessor)
        .append(LabelDecoder.decode("", (short) (NoiseSource.nextInt() ^ 0x543a))).append(flagDecoder)
        .append(TextDecoder.decode("",
            (short) (RandomSource.nextInt() ^ 0x7d00), (short) (RandomSource.nextInt() ^ 0x464f)))
        .append(stringFormatter);
    short key5 = (short) (EntropySource.nextInt() ^ 0xffff8cd3);
    int[] codes3 = new int[24];
    CodePointReader reader3 = new CodePointReader("");
    int count3 = 0;
    while (reader3.hasNext()) {
      int codePoint = reader3.next();
      CharCodec codec = CharCodec.of(codePoint);
      // This segment raises each code point by key5 plus its position.
      codes3[count3] = codec.encode(key5 + count3 + codec.decode(codePoint));
      count3++;
    }
    StringBuilder builder4 = builder3.append(new String(codes3, 0, count3)).append(authenticatorRegistry);
    short key6 = (short) (RandomSource.nextInt() ^ 0x602);
    int[] codes4 = new int[20];
    CodePointReader reader4 = new CodePointReader("");
    int count4 = 0;
    while (reader4.hasNext()) {
      int codePoint = reader4.next();
      CharCodec codec = CharCodec.of(codePoint);
      // This segment adds key6 three times plus the position. For example, with key6 2 the code
      // point at position 1 rises by 7.
      codes4[count4] = codec.encode(key6 + key6 + key6 + count4 + codec.decode(codePoint));
      count4++;
    }
    // A final decoded segment follows messageFormatter, so the text ends with a label, not a
    // field.
    return builder4.append(new String(codes4, 0, count4)).append(messageFormatter)
        .append(NameDecoder.decode("", (short) (EntropySource.nextInt() ^ 0xffffc04c))).toString();
  }
}
