/*
 * Immutable client error value that holds a required description and an Optional cause, with
 * value-based equality against any DeviceInfoCheckFailure.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientError4 extends DeviceInfoCheckFailure {
  private final String descriptionText;
  private final Optional<Exception> causeOpt;

  ClientError4(String descriptionText, Optional<Exception> causeOpt) {
    // Both arguments are checked in order, so a null description throws before the cause is
    // examined; the messages come from keyed string helpers.
    if (descriptionText == null) {
      throw new NullPointerException(SdkInitializer.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffb02a)));
    }
    this.descriptionText = descriptionText;
    if (causeOpt == null) {
      throw new NullPointerException(DeviceChecks.decode("", (short) (PcgRandom.getInt() ^ 0x6868)));
    }
    this.causeOpt = causeOpt;
  }

  @Override
  public String description() {
    return descriptionText;
  }

  @Override
  public Optional<Exception> cause() {
    return causeOpt;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any DeviceInfoCheckFailure and compares through its description() and
    // cause() accessors, not its fields.
    if (o instanceof DeviceInfoCheckFailure) {
      MobileAuthenticationClientError that = (DeviceInfoCheckFailure) o;
      return descriptionText.equals(that.description()) && causeOpt.equals(that.cause());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplication binds tighter than XOR, so this is ((description hash ^ 0xf4243) * 1000003) ^
    // cause hash; 0xf4243 equals 1000003, and int overflow wraps silently.
    return (descriptionText.hashCode() ^ 0xf4243) * 1000003 ^ causeOpt.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();

    short decKey = (short) (RandomSource.nextInt() ^ 0x1647);
    CharCodeReader __reader = new CharCodeReader("");
    int[] __buf = new int[47];
    int __idx = 0;
    while (__reader.hasNext()) {
      int charValue = __reader.nextChar();
      SymbolKind symbolKind = SymbolKind.forCode(charValue);
      int position = symbolKind.valueOffset(charValue);
      // Prefix codes are lowered by three times decKey plus the index; the 47-slot buffer bounds
      // the prefix length.
      int idx = position - (decKey + decKey + decKey + __idx);
      __buf[__idx] = symbolKind.mapValue(idx);
      __idx++;
    }
    // The output is the prefix, the description, a separator, the cause Optional's own toString,
    // and a closing piece.
    return sb.append(new String(__buf, 0, __idx)).append(descriptionText).append(ProbeUtils.decodeString("", (short) (SeedState.getKey() ^ 0x2501), (short) (SeedState.getKey() ^ 0x6dbd))).append(causeOpt).append(HostFileReader.decodeString(" ", (short) (PcgRandom.getInt() ^ 0x397c))).toString();
  }
}
