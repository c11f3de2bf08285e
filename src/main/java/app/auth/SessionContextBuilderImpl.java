package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;

final class SessionContextBuilderImpl extends SessionContextBuilder {
  private String name;
  private Account account;
  private String tag;
  private boolean enabled;
  private byte setFlags;

  SessionContextBuilderImpl() {
  }

  SessionContextBuilderImpl(SessionContext source) {
    name = source.getName();
    account = source.getAccount();
    tag = source.getTag();
    enabled = source.isEnabled();
    setFlags = 1;
  }

  private Object dispatch(int type, Object... args) {
    switch (type % (DispatchKey.value() ^ 0xf15ead13)) {
    case 1: {
      Account value = (Account) args[0];
      if (value == null) {
        short s = (short) (SaltSeed.value() ^ 0xffffda3f);
        short s1 = (short) (SaltSeed.value() ^ 0xffffbb57);
        int[] codes = new int[12];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharTable table = CharTable.forCodePoint(codePoint);
          codes[count] = table.codePointAt(table.indexOf(codePoint) - (KeyTable.values[count % KeyTable.values.length] ^ count * s1 + s));
          count++;
        }
        String message = new String(codes, 0, count);
        throw new NullPointerException(message);
      }
      account = value;
      return this;
    }
    case 2:
      enabled = (Boolean) args[0];
      setFlags |= 1;
      return this;
    case 3: {
      String value = (String) args[0];
      if (value == null) {
        String message = PairDecoder.decode("", (short) (NoiseSeed.value() ^ 0x199b),
            (short) (NoiseSeed.value() ^ 0x1385));
        throw new NullPointerException(message);
      }
      name = value;
      return this;
    }
    case 4: {
      if (setFlags == 1 && name != null && account != null && tag != null) {
        return new SessionContextImpl(name, account, tag, enabled);
      }
      StringBuilder missing = new StringBuilder();
      if (name == null) {
        short s = (short) (OffsetSeed.value() ^ 0xffff8095);
        short s1 = (short) (OffsetSeed.value() ^ 0xffffdcbf);
        int[] codes = new int[6];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharTable table = CharTable.forCodePoint(codePoint);
          codes[count] = table.codePointAt(s + count + table.indexOf(codePoint) + s1);
          count++;
        }
        missing.append(new String(codes, 0, count));
      }
      if (account == null) {
        short s = (short) (OffsetSeed.value() ^ 0xffff8af4);
        int[] codes = new int[8];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharTable table = CharTable.forCodePoint(codePoint);
          codes[count] = table.codePointAt(s + s + count + table.indexOf(codePoint));
          count++;
        }
        missing.append(new String(codes, 0, count));
      }
      if (tag == null) {
        missing.append(StringDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffcf7d),
            (short) (OffsetSeed.value() ^ 0xffffa1ea)));
      }
      if ((setFlags & 1) == 0) {
        short s = (short) (SaltSeed.value() ^ 0xffffe742);
        int[] codes = new int[19];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharTable table = CharTable.forCodePoint(codePoint);
          codes[count] = table.codePointAt(s + count + table.indexOf(codePoint));
          count++;
        }
        missing.append(new String(codes, 0, count));
      }
      StringBuilder message = new StringBuilder();
      short s = (short) (MaskSeed.value() ^ 0x755f);
      int[] codes = new int[28];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharTable table = CharTable.forCodePoint(codePoint);
        codes[count] = table.codePointAt(s + s + s + count + table.indexOf(codePoint));
        count++;
      }
      String text = message.append(new String(codes, 0, count)).append((Object) missing).toString();
      throw new IllegalStateException(text);
    }
    case 5: {
      String value = (String) args[0];
      if (value == null) {
        String message = TextDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffff8918));
        throw new NullPointerException(message);
      }
      tag = value;
      return this;
    }
    default:
      return null;
    }
  }

  @Override
  public SessionContextBuilder setName(String name) {
    return (SessionContextBuilder) dispatch(120051, name);
  }

  @Override
  public SessionContextBuilder setAccount(Account account) {
    return (SessionContextBuilder) dispatch(242598, account);
  }

  @Override
  public SessionContextBuilder setTag(String userId) {
    return (SessionContextBuilder) dispatch(215091, userId);
  }

  @Override
  public SessionContextBuilder setEnabled(boolean enabled) {
    return (SessionContextBuilder) dispatch(177573, enabled);
  }

  @Override
  public SessionContext snapshot() {
    return (SessionContext) dispatch(162569);
  }

  @Override
  public Object invoke(int type, Object... args) {
    return dispatch(type, args);
  }
}
