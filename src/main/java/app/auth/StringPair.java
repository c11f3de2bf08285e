/*
 * Immutable NameValuePair of two non-null strings. equals, hashCode, toString and both getters
 * share one dispatcher, whose branch is the remainder of a command number.
 */
package app.auth;

final class StringPair extends NameValuePair {
  private final String first;

  private final String second;

  /**
   * first is checked before second. Each null throws a NullPointerException whose message comes
   * from its own decoding routine.
   */
  StringPair(String first, String second) {
    if (first == null) {
      throw new NullPointerException(SecurityChecks2.decodeWithKey("", (short) (MersenneTwister.nextInt() ^ 0xffff9f31)));
    }
    this.first = first;
    if (second == null) {
      throw new NullPointerException(ZipScanner.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0x5722)));
    }
    this.second = second;
  }

  private Object dispatch28(int command, Object... args) {
    switch (command % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      // The hash is 1000003 times (1000003 XOR first's hash), XORed with second's hash, wrapping
      // on overflow. Swapping the two strings usually gives a different hash.
      case 1168: return (1000003 * (1000003  ^ first.hashCode())) ^ second.hashCode();
      // The text is built as a decoded prefix, then first, a decoded middle piece, second and a
      // decoded suffix.
      case 2190: return Diagnostics2.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffbbf2), (short) (EntropySource.computeIntValue() ^ 0xffffd8a3)) + first + ReflectiveLoader2.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffd646), (short) (EntropySource.computeIntValue() ^ 0xffff9650)) + second + SecurityChecks.decodeStringWithOffset("", (short) (SeedState.getKey() ^ 0x5fa5), (short) (SeedState.getKey() ^ 0x6082));
      case 1: return this.first;
      case 2: return this.second;
      case 547: Object other = args[0];
    // This matches any NameValuePair when first equals its getValue() and second equals its
    // getKey(). A null argument yields false.
    return (other == this) || ((other instanceof NameValuePair) && (this.first.equals(((NameValuePair) other).getValue())) && (this.second.equals(((NameValuePair) other).getKey()))) ? true : false;
      default: return null;
    }
  }

  @Override
  public boolean equals(Object other) {
    return (boolean) dispatch28(68074, other);
  }

  @Override
  public int hashCode() {
    return (int) dispatch28(48687);
  }

  @Override
  public String toString() {
    return (String) dispatch28(169757);
  }

  @Override
  public String getKey() {
    return (String) dispatch28(212587);
  }

  @Override
  public String getValue() {
    return (String) dispatch28(72530);
  }

  @Override
  public Object invoke(int command, Object... args) {
    return dispatch28(command, args);
  }
}
