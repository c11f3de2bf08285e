/*
 * A PasswordChangeError2 value that holds a non-null description and a non-null Optional cause.
 * The constructor rejects either null before the object is usable. equals, hashCode and toString
 * cover both values, and dispatch returns one member selected by a numeric code.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

final class AuthClientErrorVariant extends PasswordChangeError2 {
  private final String description;
  private final Optional<Exception> cause;

  AuthClientErrorVariant(String description, Optional<Exception> cause) {
    // Uses explicit checks instead of Objects.requireNonNull. Either null argument aborts
    // construction with a NullPointerException, so no instance ever holds a null field.
    if (description == null) {
      throw new NullPointerException(ObfuscatedStrings.decode("", (short) (EntropySource.computeIntValue() ^ 0xFFFFB3FE))) ;
    } else {
      this.description = description;
      if (cause == null) {
        throw new NullPointerException(SecurityChecks.decodeStringWithOffset("", (short) (EntropySource.computeIntValue() ^ 0xFFFF864F), (short) (EntropySource.computeIntValue() ^ 0xFFFFCA17))) ;
      } else {
        this.cause = cause;
      }
    }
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
    if (o instanceof PasswordChangeError2) {
      PasswordChangeError2 ce = (PasswordChangeError2) o;
      // Compares through the PasswordChangeError2 getters, so any implementation with an equal
      // description and cause matches.
      result = this.description.equals(ce.description()) && this.cause.equals(ce.cause());
    } else {
      result = false;
    }

    return result;
  }

  @Override
  public int hashCode() {
    // Takes the description hash XOR 1000003, multiplies it by 1000003, then XORs in the cause
    // hash.
    return (this.description.hashCode() ^ 1000003) * 1000003 ^ this.cause.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder()
        .append(DeviceChecks.decode("", (short) (MersenneTwister.nextInt() ^ 0xFFFF9310)))
        .append(this.description)
        .append(SdkInitializer.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x1AD9)))
        .append(this.cause);
    short key = (short) (RandomSource2.nextInt2() ^ 0x7418);
    int[] chars = new int[1];
    CodePointReader reader = new CodePointReader("");
    int n = 0;
    while (reader.hasNext()) {
      int c = reader.next();
      CharTable table = CharTable.forCodePoint(c);
      chars[n] = table.codePointAt(table.indexOf(c) - (key + key + key + n));
      n++;
    }
    return builder.append(new String(chars, 0, n)).toString();
  }

  // Routes a numeric member code to the matching member.
  public Object dispatch(int code, Object... args) {
    // Unmatched remainders return null. The equals case reads args[0].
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
