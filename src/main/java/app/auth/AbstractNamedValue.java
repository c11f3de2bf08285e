/*
 * Holds one non-null string and bases equality, hashing and the string form on it. Each public
 * override packs its arguments into an array and passes a fixed selector to dispatch. dispatchImpl
 * reduces that selector modulo a value computed from MersenneTwister.nextInt() and runs the
 * matching case; a remainder with no case yields null. The constructor rejects null before
 * anything is stored.
 */
package app.auth;

@SuppressWarnings("unused")
abstract class AbstractNamedValue extends JsonValue {
  /**
   * Set once by the constructor and never null afterwards, because a null argument throws before
   * assignment.
   */
  private final String value;

  AbstractNamedValue(String s) {
    // A null argument throws a NullPointerException whose message is built from the code points of
    // a CodePointReader, each shifted through its CharCodec by (count * step ^ base).
    if (s == null) {
      short base = (short) (RandomSource3.nextInt3() ^ 0xc17);
      short step = (short) (RandomSource3.nextInt3() ^ 0x7f3c);
      int[] chars = new int[13];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int c = reader.next();
        CharCodec codec = CharCodec.of(c);
        chars[count] = codec.fromIndex(codec.toIndex(c) - (count * step ^ base));
        count++;
      }
      throw new NullPointerException(new String(chars, 0, count));
    }
    this.value = s;
  }

  @Override
  public boolean equals(Object obj) {
    return (boolean) dispatch(160611, new Object[] {obj});
  }

  @Override
  public int hashCode() {
    return (int) dispatch(73697, new Object[] {});
  }

  @Override
  public String toString() {
    return (String) dispatch(157252, new Object[] {});
  }

  @Override
  public String getValue() {
    return (String) dispatch(22510, new Object[] {});
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return dispatchImpl(i, args);
  }

  // Routes a call by the reduced selector.
  private Object dispatchImpl(int i, Object... args) {
    // The remainder picks the case. A null from the default case cannot pass the (boolean) or
    // (int) casts in equals and hashCode, since unboxing null throws a NullPointerException.
    switch (i % (0xf15ead13 ^ MersenneTwister.nextInt())) {
      default:
        return null;

      case 547:
        // Another JsonValue with the same getValue() string counts as equal, not only an instance
        // of this class. A null argument fails instanceof and gives false.
        return this == args[0] || args[0] instanceof JsonValue && this.value.equals(((JsonValue) args[0]).getValue());

      case 1: {
        return this.value;
      }

      case 1168:
        // The stored string's hashCode is XORed with 0xf4243, so two values whose strings are
        // equal always get equal hashes, which keeps hashing consistent with the equality case.
        return 0xf4243 ^ this.value.hashCode();

      case 2190: {
        // The string form is a prefix built from code points, then the stored value, then a suffix
        // from StrategyDecoder.
        StringBuilder builder = new StringBuilder();
        short base = (short) (MersenneTwister.nextInt() ^ 0xffffdc05);
        short offset = (short) (MersenneTwister.nextInt() ^ 0xfffffb26);
        int[] chars = new int[36];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int c = reader.next();
          CharCodec codec = CharCodec.of(c);
          chars[count] = codec.fromIndex(base + count + codec.toIndex(c) + offset);
          count++;
        }
        return builder.append(new String(chars, 0, count))
            .append(this.value)
            .append(StrategyDecoder.decodeWithStrategy("", (short) (EntropySource.computeIntValue() ^ 0xffff8a46)))
            .toString();
      }
    }
  }
}
