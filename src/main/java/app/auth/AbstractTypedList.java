/*
 * Holds an immutable pair of a ProtocolVersion and a list of strings, exposed as the state and
 * scopes of ProtocolSettings. The constructor rejects null for either argument. equals and
 * hashCode read any ProtocolSettings through its getters, so an instance of another subclass with
 * the same two values compares equal. toString and invoke work from the same two fields, and
 * invoke picks one member by a numeric code.
 */
package app.auth;

import java.util.List;
import java.util.Objects;

abstract class AbstractTypedList extends ProtocolSettings {
  private final ProtocolVersion type;
  private final List<String> values;

  AbstractTypedList(ProtocolVersion type, List<String> values) {
    // A null type fails here with a NullPointerException. Its message is built lazily by the
    // supplier, only on failure, by shifting each code point's CharTable index by a key from
    // RandomSource2 and the position.
    Objects.requireNonNull(type, () -> {
      short key = (short) (RandomSource2.nextInt2() ^ 0x6293);
      int[] chars = new int[12];
      CodePointReader reader = new CodePointReader("");
      int n = 0;
      while (reader.hasNext()) {
        int c = reader.next();
        CharTable table = CharTable.forCodePoint(c);
        chars[n] = table.codePointAt(table.indexOf(c) - (key ^ n));
        n++;
      }
      return new String(chars, 0, n);
    }) ;
    this.type = type;
    // Same null guard for values. The list reference is kept as passed and is not copied, so later
    // changes the caller makes to it show through getScopes.
    Objects.requireNonNull(values, () -> {
      short key = (short) (EntropySource.computeIntValue() ^ 0xFFFFC976);
      int[] chars = new int[8];
      CodePointReader reader = new CodePointReader("");
      int n = 0;
      while (reader.hasNext()) {
        int c = reader.next();
        CharTable table = CharTable.forCodePoint(c);
        chars[n] = table.codePointAt(table.indexOf(c) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ key + n));
        n++;
      }
      return new String(chars, 0, n);
    }) ;
    this.values = values;
  }

  @Override
  public ProtocolVersion getState() {
    return this.type;
  }

  @Override
  public List<String> getScopes() {
    return this.values;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    boolean result;
    if (o instanceof ProtocolSettings) {
      ProtocolSettings ce = (ProtocolSettings) o;
      // Both parts must match. The comparison goes through getState and getScopes rather than
      // fields, which lets any ProtocolSettings implementation compare equal.
      result = this.type.equals(ce.getState()) && this.values.equals(ce.getScopes());
    } else {
      result = false;
    }

    return result;
  }

  @Override
  public int hashCode() {
    // Mixes the two hashes with the 1000003 multiplier, and int overflow wraps silently. Equal
    // objects get equal hashes because the inputs are exactly what equals compares.
    return (this.type.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
  }

  @Override
  public String toString() {
    // The output runs label, type, label, values, closing text. Each piece of label text is
    // produced at call time from keyed helpers and loops.
    StringBuilder builder = new StringBuilder()
        .append(SdkInitializer.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xFFFFBA98)))
        .append(this.type);
    short valuesKey = (short) (SeedState.getKey() ^ 0x6E2C);
    int[] valuesChars = new int[6];
    CodePointReader valuesReader = new CodePointReader("");
    int valuesLength = 0;
    while (valuesReader.hasNext()) {
      int c = valuesReader.next();
      CharTable table = CharTable.forCodePoint(c);
      valuesChars[valuesLength] = table.codePointAt(table.indexOf(c) - (valuesKey + valuesKey + valuesKey + valuesLength));
      valuesLength++;
    }
    builder.append(new String(valuesChars, 0, valuesLength)).append(this.values);
    short suffixKey = (short) (EntropySource.computeIntValue() ^ 0xFFFFF893);
    short suffixOffset = (short) (EntropySource.computeIntValue() ^ 0xFFFFD00F);
    int[] suffixChars = new int[1];
    CodePointReader suffixReader = new CodePointReader("");
    int suffixLength = 0;
    while (suffixReader.hasNext()) {
      int c = suffixReader.next();
      CharTable table = CharTable.forCodePoint(c);
      suffixChars[suffixLength] = table.codePointAt(table.indexOf(c) - (suffixKey + suffixLength) - suffixOffset);
      suffixLength++;
    }
    return builder.append(new String(suffixChars, 0, suffixLength)).toString();
  }

  // Routes a numeric member code to the matching member.
  @Override
  public Object invoke(int code, Object... args) {
    // The divisor is MersenneTwister.nextInt() XORed with a constant, so the case a code reaches
    // depends on what that call returns. Codes with no case give null, and the equals case reads
    // args[0], so it needs at least one argument.
    switch (code % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
      case 1:
        return this.values;
      case 2:
        return this.type;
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
