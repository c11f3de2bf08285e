package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;

final class AccountRecord extends SessionContext {
  private final String token;
  private final Account account;
  private final String userName;
  private final boolean enabled;

  AccountRecord(String token, Account account, String userName, boolean enabled) {
    this.token = token;
    this.account = account;
    this.userName = userName;
    this.enabled = enabled;
  }

  private Object dispatchImpl(int n, Object... args) {
    switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 1: return account;
      case 2: return enabled;
      case 3: return token;
      case 4: return userName;
      case 2190: {
        StringBuilder builder = new StringBuilder()
            .append(DeviceIntegrityChecks.decodeWith("", (short) (RandomSource2.nextInt2() ^ 0x1117), (short) (RandomSource2.nextInt2() ^ 0x1adf)))
            .append(token);
        // Decodes an obfuscated string constant
        short key = (short) (EntropySource.computeIntValue() ^ 0xffffb96f);
        int[] chars = new int[10];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.nextCodePoint();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          chars[count] = codec.encode(key + count + codec.decode(codePoint));
          count++;
        }
        builder.append(new String(chars, 0, count)).append(account)
            .append(ProbeUtils.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffff97ac))).append(userName)
            .append(ZipScanner.decodeLabel("", (short) (EntropySource.computeIntValue() ^ 0xffffbb98))).append(enabled);
        short tailKey = (short) (MersenneTwister.nextInt() ^ 0xffffa27c);
        int[] tail = new int[1];
        CodePointReader tailReader = new CodePointReader("");
        int tailCount = 0;
        while (tailReader.hasNext()) {
          int codePoint = tailReader.nextCodePoint();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          tail[tailCount] = codec.encode(codec.decode(codePoint) - (tailKey + tailCount));
          tailCount++;
        }
        return builder.append(new String(tail, 0, tailCount)).toString();
      }
      case 1168: return (((token.hashCode() ^ 1000003) * 1000003 ^ account.hashCode()) * 1000003 ^ userName.hashCode()) * 1000003 ^ (enabled ? 1231 : 1237);
      case 5: return new SessionContextBuilderImpl(this);
      case 547: {
        Object other = args[0];
        if (other == this) return true;
        if (!(other instanceof SessionContext)) return false;
        SessionContext context = (SessionContext) other;
        return token.equals(context.getToken()) && account.equals(context.getAccount()) && userName.equals(context.getUserId()) && enabled == context.isLoggedIn();
      }
    }
    return null;
  }

  @Override
  public boolean equals(Object o) { return (Boolean) invoke(63072, o); }

  @Override
  public int hashCode() { return (Integer) invoke(91204); }

  @Override
  public String toString() { return (String) invoke(42206); }

  @Override
  public String getToken() { return (String) invoke(227594); }

  @Override
  public String getUserId() { return (String) invoke(112549); }

  @Override
  public Account getAccount() { return (Account) invoke(17508); }

  @Override
  public boolean isLoggedIn() { return (Boolean) invoke(167569); }

  @Override
  public Object invoke(int n, Object... args) { return dispatchImpl(n, args); }

  @Override
  public SessionContextBuilderBase getConfig() {
    return (SessionContextBuilderBase) invoke(10009);
  }

    public String getValue() {
        return null;
    }
}
