/*
 * A value type for an InvalidPinResult that carries a non-null description and an Optional
 * exception cause. The constructor null-checks both before storing them. equals and hashCode use
 * the same two values through the InvalidPinResult getters, and dispatch returns one member chosen
 * by a numeric code.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.Objects;

final class AuthClientErrorImpl3 extends InvalidPinResult {
  private final String description;
  private final Optional<Exception> cause;

  AuthClientErrorImpl3(String description, Optional<Exception> cause) {
    // A null description throws a NullPointerException. The message supplier runs only in that
    // case.
    Objects.requireNonNull(description, () -> ProbeUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0x1AA9), (short) (PcgRandom.getInt() ^ 0x71B6))) ;
    this.description = description;
    // cause must be a non-null Optional object. The check is on the wrapper, not on its content.
    Objects.requireNonNull(cause, () -> {
      short key = (short) (MersenneTwister.nextInt() ^ 0xFFFF943E);
      int[] chars = new int[10];
      CodePointReader reader = new CodePointReader("");
      int n = 0;
      while (reader.hasNext()) {
        int c = reader.next();
        CharTable table = CharTable.forCodePoint(c);
        chars[n] = table.codePointAt(table.indexOf(c) - (key + key + key + n));
        n++;
      }
      return new String(chars, 0, n);
    }) ;
    this.cause = cause;
  }

  @Override
  public String description() {
    return this.description;
  }

  @Override
  public Optional<Exception> cause() {
    return this.cause;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    boolean result;
    if (o instanceof InvalidPinResult) {
      InvalidPinResult ce = (InvalidPinResult) o;
      // Delegates to String.equals and the Optional's equals. Two errors with the same text and
      // equal causes therefore match, even across InvalidPinResult implementations.
      result = this.description.equals(ce.description()) && this.cause.equals(ce.cause());
    } else {
      result = false;
    }

    return result;
  }

  @Override
  public int hashCode() {
    return (this.description.hashCode() ^ 1000003) * 1000003 ^ this.cause.hashCode();
  }

  @Override
  public String toString() {
    // Appends the labeled description and cause, then a closing piece built from a key and a step
    // taken from EntropySource.
    StringBuilder builder = new StringBuilder()
        .append(HostFileReader.decodeString("", (short) (SeedState.getKey() ^ 0x2255)))
        .append(this.description)
        .append(EnvironmentProbe.decodeString("", (short) (SeedState.getKey() ^ 0x462F), (short) (SeedState.getKey() ^ 0x27A5)))
        .append(this.cause);
    short key = (short) (EntropySource.computeIntValue() ^ 0xFFFFB86F);
    short step = (short) (EntropySource.computeIntValue() ^ 0xFFFF8539);
    int[] chars = new int[1];
    CodePointReader reader = new CodePointReader("");
    int n = 0;
    while (reader.hasNext()) {
      int c = reader.next();
      CharTable table = CharTable.forCodePoint(c);
      chars[n] = table.codePointAt(table.indexOf(c) - (n * step ^ key));
      n++;
    }
    return builder.append(new String(chars, 0, n)).toString();
  }

  // Routes a numeric member code to the matching member.
  public Object dispatch(int code, Object... args) {
    // The remainder against MersenneTwister.nextInt() XOR a constant selects the member. Unmatched
    // codes return null, and case 547 needs args[0].
    switch (code % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
      case 283:
        return this.cause;
      case 460:
        return this.description;
      case 547:
        return equals(args[0]);
      case 1168:
        return hashCode();
      case 2190:
        return toString();
      default:
        return null;
    }
  }
}
