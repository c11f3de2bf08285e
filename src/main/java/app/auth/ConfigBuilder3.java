/*
 * Builder that collects a version number, RequestOptions and a DeviceHandle and then produces an
 * IdentityRecord from them. The three setters and context all go through handle with different
 * selectors. Setters reject null references and return the builder itself for chaining. The build
 * branch succeeds only when all three values are present. Otherwise it throws
 * IllegalStateException whose message lists every missing part.
 */
package app.auth;

final class ConfigBuilder3 extends OperationBuilder9 {
  /**
   * Zero is the default here, so the value alone cannot tell an unset version from an explicit 0;
   * bit 0 of flags carries that distinction.
   */
  private int version;

  private RequestOptions options;

  private DeviceHandle params;

  // Bit 0 is set once the version has been assigned.
  private byte flags;

  private Object handle(int __op, Object... __args) {
    {
      int op = __op % (MersenneTwister.nextInt() ^ 0xf15ead13);
      if (op == 1) {
        RequestOptions newOptions = (RequestOptions) __args[0];
        // A null argument throws NullPointerException before assignment, leaving any earlier
        // options in place.
        if (newOptions == null) {
          String message = StringDecoder.decode("", (short)(RandomSource2.nextInt2() ^ 0x4afc));
          throw new NullPointerException(message);
        }
        options = newOptions;
      } else if (op == 2) {
        int newVersion = (Integer) __args[0];
        version = newVersion;
        // Setting the bit records that a version was supplied, so an explicit version of 0 still
        // counts as present.
        flags |= 0x01;
      } else if (op == 3) {
        // The comparison is for flags equal to exactly 0x1, and both references must be non-null;
        // any shortfall falls through to build an error message.
        if ((flags == 0x1) && (options != null) && (params != null)) {
          return new IdentityRecord(version, options, params);
        }
        // Each missing piece appends its own fragment, so one failure reports every absent field.
        // For example, with the version set but options and params null, two fragments follow the
        // common prefix.
        StringBuilder text = new StringBuilder();
        if ((flags & 0x1) == 0) {
          short K0 = (short)(RandomSource4.nextRandomInt() ^ 36057);
          short K1 = (short)(RandomSource4.nextRandomInt() ^ 47596);
          int[] chars = new int[21];
          CharCodeReader reader = new CharCodeReader("");
          int len = 0;
          while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            int enc = (len * K1 ^ K0) + kind.valueOffset(code);
            chars[len++] = kind.mapValue(enc);
          }
          text.append(new String(chars, 0, len));
        }
        if (options == null) {
          text.append(ReflectiveLoader2.decodeString("",
              (short)(MersenneTwister.nextInt() ^ 0xffffd63e),
              (short)(MersenneTwister.nextInt() ^ 51835)));
        }
        if (params == null) {
          short K0 = (short)(PcgRandom.getInt() ^ 805);
          short K1 = (short)(PcgRandom.getInt() ^ 23074);
          int[] chars = new int[19];
          CharCodeReader reader = new CharCodeReader("");
          int len = 0;
          while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            int enc = K0 + len + kind.valueOffset(code) - K1;
            chars[len++] = kind.mapValue(enc);
          }
          text.append(new String(chars, 0, len));
        }
        String message = ObfuscatedStrings.decode("",
                (short)(RandomSource.nextInt() ^ 16236)) + text;
        // Throwing here means a failed build never hands back a partially filled record.
        throw new IllegalStateException(message);
      } else if (op == 4) {
        DeviceHandle newParams = (DeviceHandle) __args[0];
        if (newParams == null) {
          String message;
          {
            short K0 = (short)(MersenneTwister.nextInt() ^ 50884);
            int[] chars = new int[23];
            CharCodeReader reader = new CharCodeReader("");
            int len = 0;
            while (reader.hasNext()) {
              int code = reader.nextChar();
              SymbolKind kind = SymbolKind.forCode(code);
              int enc = kind.valueOffset(code) - (K0 ^ len);
              chars[len++] = kind.mapValue(enc);
            }
            message = new String(chars, 0, len);
          }
          throw new NullPointerException(message);
        }
        // Reaching this point means the null check passed, so params is never reset to null
        // through this setter.
        params = newParams;
      } else {
        return null;
      }
    }
    // Only the setter branches reach this return; the build branch either returns the record early
    // or throws.
    return this;
  }

  @Override
  public OperationBuilder9 withCode(int code) {
    // The cast relies on handle returning this; if the selector lands on an unmatched remainder,
    // null comes back and is returned as is.
    return (OperationBuilder9) handle(22511, code);
  }

  @Override
  public OperationBuilder9 withParams(DeviceHandle params) {
    return (OperationBuilder9) handle(195082, params);
  }

  @Override
  public OperationBuilder9 withOptions(RequestOptions options) {
    return (OperationBuilder9) handle(240097, options);
  }

  @Override
  public Object dispatch(int __op, Object... __args) {
    return handle(__op, __args);
  }

  @Override
  public EncodedMessage context() {
    // Returns whatever the build branch yields; the cast to EncodedMessage throws
    // ClassCastException unless that object is one.
    return (EncodedMessage) handle(152564);
  }
}
