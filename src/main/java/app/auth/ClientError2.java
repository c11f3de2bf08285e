/*
 * Immutable error value holding a required description and a required Optional cause, overriding
 * the MobileAuthenticationClientError accessors and supplying equals, hashCode and toString. Each
 * public method passes a fixed id to the private route method. route reduces the id modulo
 * DispatchKey.value() ^ 0xf15ead13 and runs the matching case. dispatch exposes the same switch to
 * callers with any id. Both fields are set only in the constructor and never reassigned, so every
 * case reads stable state.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientError2 extends NetworkErrorBase {

  private final String description;
  private final Optional<Exception> cause;

  /**
   * Both arguments are required. A null description or a null cause throws NullPointerException,
   * so a constructed instance never holds null in either field. An absent cause must be passed as
   * an Optional value, not as null.
   */
  ClientError2(String description, Optional<Exception> cause) {
    if (description == null) {
      String message = TextDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0x18b5), (short) (RandomSource2.nextInt2() ^ 0x69dc));
      throw new NullPointerException(message);
    }
    this.description = description;
    if (cause != null) {
      this.cause = cause;
    } else {
      // The exception message is built one character at a time from the reader's codes, each
      // shifted by count * step ^ key. The codes array holds up to 10 characters.
      short key = (short) (PcgRandom.getInt() ^ 0x1b37);
      short step = (short) (PcgRandom.getInt() ^ 0x687a);
      int[] codes = new int[10];
      CharCodeReader reader = new CharCodeReader("");
      int count = 0;
      while (reader.hasNext()) {
        int next = reader.nextChar();
        SymbolKind kind = SymbolKind.forCode(next);
        codes[count] = kind.mapValue((count * step ^ key) + kind.valueOffset(next));
        count++;
      }
      String message = new String(codes, 0, count);
      throw new NullPointerException(message);
    }
  }

  private Object route(int id, Object... args) {
    Object result;
    // The divisor is computed at run time, so which case an id reaches depends on
    // DispatchKey.value(). Any id whose remainder matches no listed case yields null.
    switch (id % (DispatchKey.value() ^ 0xf15ead13)) {
      case 283:
        result = cause;
        break;
      case 460:
        result = description;
        break;
      case 547:
        // Equality accepts any NetworkErrorBase, not only this class. It compares description and
        // cause through the interface accessors, so two different subclasses holding equal values
        // compare equal.
        Object other = args[0];
        boolean equal;
        if (other == this) {
          equal = true;
        } else {
          if (other instanceof NetworkErrorBase) {
            MobileAuthenticationClientError otherError = (MobileAuthenticationClientError) other;
            equal = description.equals(otherError.description()) && cause.equals(otherError.cause());
          } else {
            equal = false;
          }
        }
        result = equal;
        break;
      case 1168:
        // Mixes the two field hashes with the multiply-by-1000003 pattern in wrapping int
        // arithmetic. Objects that are equal under the equality case therefore get the same hash.
        int hash = description.hashCode();
        result = ((hash ^ 1000003) * 1000003) ^ cause.hashCode();
        break;
      case 2190:
        // Assembles prefix, description, separator, cause and suffix in that order. The prefix and
        // separator come from the same per-character reader loop as the constructor, using
        // different keys. The cause is appended through its own string form.
        StringBuilder sb = new StringBuilder();
        short prefixKey = (short) (PcgRandom.getInt() ^ 0x7f6);
        short prefixShift = (short) (PcgRandom.getInt() ^ 0x53f0);
        int[] prefixCodes = new int[32];
        CharCodeReader prefixReader = new CharCodeReader("");
        int prefixCount = 0;
        while (prefixReader.hasNext()) {
          int next = prefixReader.nextChar();
          SymbolKind kind = SymbolKind.forCode(next);
          prefixCodes[prefixCount] = kind.mapValue(prefixKey + prefixCount + kind.valueOffset(next) - prefixShift);
          prefixCount++;
        }
        sb.append(new String(prefixCodes, 0, prefixCount));
        sb.append(description);
        short separatorKey = (short) (RandomSource.nextInt() ^ 0x24c0);
        int[] separatorCodes = new int[8];
        CharCodeReader separatorReader = new CharCodeReader("");
        int separatorCount = 0;
        while (separatorReader.hasNext()) {
          int next = separatorReader.nextChar();
          SymbolKind kind = SymbolKind.forCode(next);
          separatorCodes[separatorCount] = kind.mapValue(kind.valueOffset(next)
                  - (KeyTable.values[separatorCount % KeyTable.values.length] ^ separatorKey + separatorCount));
          separatorCount++;
        }
        sb.append(new String(separatorCodes, 0, separatorCount));
        sb.append(cause);
        sb.append(TextDecoder2.decode("", (short) (RandomSource.nextInt() ^ 0x17ef)));
        result = sb.toString();
        break;
      default:
        result = null;
    }
    return result;
  }

  @Override
  public Optional<Exception> cause() {
    return (Optional<Exception>) route(132836);
  }

  @Override
  public String description() {
    return (String) route(40476);
  }

  @Override
  public boolean equals(Object o) {
    return (Boolean) route(240643, o);
  }

  @Override
  public int hashCode() {
    return (int) route(21176);
  }

  @Override
  public String toString() {
    return (String) route(82222);
  }

  /**
   * Public entry to the same switch. It lets callers choose a case by id and pass arguments, such
   * as the object to compare.
   */
  public Object dispatch(int id, Object... args) {
    return route(id, args);
  }
}
