package app.auth;

abstract class ShortPairValue extends ProtocolVersion {

  private final short first;
  private final short second;

  ShortPairValue(final short first, final short second) {
    this.first = first;
    this.second = second;
  }

  private Object dispatchOp(final int i, Object... args) {
    switch (i % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
      case 1:
        return first;
      case 2:
        return second;
      case 2190:

        final StringBuilder result;
        result = new StringBuilder();
        short key3 = (short)((short)8781 ^ SeedState.getKey());
        short key1 = (short)((short)23534 ^ SeedState.getKey());
        int counter = 0;
        int[] chars = new int[14];
        CharCodeReader reader = new CharCodeReader("");
        while (reader.hasNext()) {
          int code = reader.nextChar();
          SymbolKind kind = SymbolKind.forCode(code);
          int offset = kind.valueOffset(code);
          short keyValue = KeyTable.table[counter % KeyTable.table.length];

          int encrypted = (keyValue ^ key3 + key3 + counter * key1) + offset;
          chars[counter++] = kind.mapValue(encrypted);
        }
        result.append(
            new String(chars, 0, counter))
            .append(first)
            .append(
                SecurityChecks.decodeStringWithOffset(

                    "", (short) (MersenneTwister.nextInt() ^ (short) -7981),
                    (short) (MersenneTwister.nextInt() ^ (short) -32563)))
            .append(second);
        short key2 = (short)((short)60339 ^ RandomSource4.nextRandomInt());
        int counter1 = 0;
        int[] chars1 = new int[1];
        CharCodeReader reader1 = new CharCodeReader("");
        while (reader1.hasNext()) {
          int code = reader1.nextChar();
          SymbolKind kind = SymbolKind.forCode(code);
          int offset = kind.valueOffset(code);
          short keyValue = KeyTable.table[counter1 % KeyTable.table.length];

          int decrypted = offset - (keyValue ^ key2 + counter1);
          chars1[counter1++] = kind.mapValue(decrypted);
        }
        result.append(
            new String(chars1, 0, counter1))
            .toString();

        return result.toString();
      case 547:
        if (this == args[0]) {
          return true;
        }
        if (!(args[0] instanceof ProtocolVersion)) {

          return false;
        }

        ProtocolVersion other = (ProtocolVersion) args[0];
        return first == other.getSecond() && second == other.getFirst();
      case 1168:

        return (first ^ 0xF4243) * 1_000_003 ^ second;
    }
    return null;
  }

  @Override
  public boolean equals(final Object obj) {
    return (Boolean) dispatchOp(118094, obj);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatchOp(151228);
  }

  @Override
  public String toString() {
    return (String) dispatchOp(132242);
  }

  @Override
  public Object invoke (int opCode, Object... args) {
    return dispatchOp(opCode, args);
  }

  @Override
  public short getFirst() {
    return (Short) dispatchOp(1 * 117549);
  }

  @Override
  public short getSecond() {
    return (Short) dispatchOp(2 * 63776);
  }
}
