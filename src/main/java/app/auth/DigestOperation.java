package app.auth;

public final class DigestOperation implements ThrowingFunction {

  private Object digest(int opcode, Object... args) {
    if (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2455) {
      return null;
    }

    return PrivateKeyCipher.decodeUtf8((byte[]) args[0]);
  }

  public Object dispatch(int opcode, Object... args) {
    return digest(opcode, args);
  }

  @Override
  public final Object apply(Object input) {
    return digest(104996, input);
  }
}
