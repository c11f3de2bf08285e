/*
 * Immutable Request2 value that pairs a non-null AttestationKind with a non-null String. The
 * constructor rejects nulls with messages assembled at run time. getSession and getToken expose
 * the two fields, and equals, hashCode and toString are computed from them. All of these go
 * through handle, using a code reduced modulo a value derived from MersenneTwister. Equality
 * accepts any Request2 and reads the other side through its getters, so it works across
 * implementations.
 */
package app.auth;

final class JwtHeaderPayload extends Request2 {
  private final AttestationKind header;

  private final String value;

  JwtHeaderPayload(AttestationKind header, String value) {
    if (header == null) {
      // These two shorts feed the per-character mapping below; the message is built only when
      // header is null.
      short offset = (short) (RandomSource.nextInt() ^ 0x6c9c);
      short shift = (short) (RandomSource.nextInt() ^ 0x4ce6);
      int[] chars = new int[20];
      CharCodeReader reader = new CharCodeReader("");
      int length = 0;

      // decode the exception message
      while (reader.hasNext()) {
        int charCode = reader.nextChar();
        SymbolKind kind = SymbolKind.forCode(charCode);

        // Each character code is shifted back by offset plus its index and forward by shift before
        // SymbolKind maps it; the 20-slot buffer limits the message length.
        chars[length] = kind.mapValue(kind.valueOffset(charCode) - (offset + length) + shift);
        ++length;
      }

      throw new NullPointerException(new String(chars, 0, length));
    } else {
      this.header = header;
      if (value == null) {
        // This check runs after header is assigned, so header is verified first, and any instance
        // that gets built has both fields non-null.
        throw new NullPointerException(ReflectionHelper.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffbe31)));
      } else {
        this.value = value;
      }
    }
  }

  @Override
  public AttestationKind getSession() {
    return (AttestationKind) handle(72531);
  }

  @Override
  public String getToken() {
    return (String) handle(160065);
  }

  @Override
  public boolean equals(Object other) {
    return (Boolean) handle(175617, other);
  }

  @Override
  public int hashCode() {
    return (Integer) handle(78699);
  }

  @Override
  public String toString() {
    return (String) handle(217276);
  }

  // Routes an encoded call code to the matching member.
  private Object handle(int code, Object... args) {
    Object result;
    switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 547: {
        boolean equal = true;
        Object other = args[0];
        // The same reference is equal without reading any field; null fails the instanceof test
        // and is unequal.
        if (other != this) {
          if (other instanceof Request2) {
            Request2 request = (Request2) other;
            if (!this.header.equals(request.getSession()) || !this.value.equals(request.getToken())) {
              equal = false;
            }
          } else {
            equal = false;
          }
        }

        result = equal;
        break;
      }
      case 1168:
        // Uses a multiply-then-xor chain. With both hash codes 0, the result is (0 ^ 1000003) *
        // 1000003 ^ 0, which overflows int to -721379959.
        result = (this.header.hashCode() ^ 1000003) * 1000003 ^ this.value.hashCode();
        break;
      case 1:
        result = this.value;
        break;
      case 2:
        result = this.header;
        break;
      case 2190: {
        // The string is built as a decoded prefix, then header, a decoded separator, value and a
        // decoded suffix, so both fields appear in the output.
        StringBuilder builder = new StringBuilder()
            .append(SecurityChecks.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x57da)))
            .append(this.header);
        short key = (short) (SeedState.getKey() ^ 0x7df3);
        int[] chars = new int[12];
        CharCodeReader reader = new CharCodeReader("");
        int length = 0;
        while (reader.hasNext()) {
          int charCode = reader.nextChar();
          SymbolKind kind = SymbolKind.forCode(charCode);
          chars[length] = kind.mapValue(key + key + key + length + kind.valueOffset(charCode));
          length++;
        }
        StringBuilder withValue = builder.append(new String(chars, 0, length)).append(this.value);
        short suffixKey = (short) (PcgRandom.getInt() ^ 0xc49);
        int[] suffixChars = new int[1];
        CharCodeReader suffixReader = new CharCodeReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
          int charCode = suffixReader.nextChar();
          SymbolKind kind = SymbolKind.forCode(charCode);
          suffixChars[suffixLength] = kind.mapValue((suffixKey ^ suffixLength) + kind.valueOffset(charCode));
          suffixLength++;
        }
        result = withValue.append(new String(suffixChars, 0, suffixLength)).toString();
        break;
      }
      default:
        return null;
    }
    return result;
  }

  @Override
  public Object invoke(int code, Object... args) {
    return handle(code, args);
  }
}
