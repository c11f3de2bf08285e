package app.auth;

/** Utilities for bit masks. */
public class BitFlags {

  /**
   * Find if bit is set in provided bitmask.
   * @param bitmask bitmask
   * @param bit index of the bit; an index out of range throws {@link IllegalArgumentException}
   * @return true if this bit is set, false otherwise.
   */
  public static boolean isBitSet(final long bitmask, final int bit) {
    if (bit >= 0 && bit < (ArgumentKey.value() ^ 0xe285f1f4)) {
      return (bitmask & (1L << bit)) != 0L;
    }
    StringBuilder builder = new StringBuilder();
    // decodes the error message
    short key = (short) (MessageKey.value() ^ 0xe7a91272 ^ TypeNameKey.value());
    int[] codes = new int[27];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CodePointMapper mapper = CodePointMapper.of(codePoint);
      codes[length] = mapper.toCodePoint((key ^ length) + mapper.toValue(codePoint));
      length++;
    }
    String message = builder.append(new String(codes, 0, length)).append(bit).toString();
    throw new IllegalArgumentException(message);
  }
}
