/*
 * Immutable error value with a required description and a required Optional cause, built as a
 * PinEnrollmentState2. The constructor rejects a null for either argument with a
 * NullPointerException, and an absent cause must be passed as an empty Optional. Accessors,
 * equality, hash and text all go through one dispatch method keyed by an id that is reduced modulo
 * a runtime value.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientErrorImpl3 extends PinEnrollmentState2 {

  private final String description;
  private final Optional<Exception> cause;

  ClientErrorImpl3(
      String description,
      Optional<Exception> cause) {
    // A null description fails immediately, before any field is assigned.
    if (description == null) {
      throw new NullPointerException(SecurityUtils.decodeString("", (short) (RandomSource2.getRandomInt() ^ 0xffff85ec), (short) (RandomSource2.getRandomInt() ^ 0xffffeb1d)));
    }
    this.description = description;
    // Only a null reference is rejected here; an empty Optional is accepted as "no cause".
    if (cause == null) {
      // The message text is decoded at runtime.
      short key = (short) (MaskSource.value() ^ 0x766c);
      short step = (short) (MaskSource.value() ^ 0x1d5e);
      int[] codes = new int[10];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        // Each code point is shifted down by a term built from the key table entry, the index
        // times the step and the key.
        codes[index] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * step + key));
        index++;
      }
      throw new NullPointerException(new String(codes, 0, index));
    }
    this.cause = cause;
  }
  @Override
  public String description() {
    return (String) dispatch(30472);
  }
  @Override
  public Optional<Exception> cause() {
    return (Optional<Exception>) dispatch(132836);
  }
  @Override
  public String toString() {
    return (String) dispatch(204771);
  }
  @Override
  public boolean equals(Object o) {
    return (Boolean) dispatch(90583, o);
  }
  @Override
  public int hashCode() {
    return (Integer) dispatch(188743);
  }
  
  public Object invoke(int id, Object... args) {
    return dispatch(id, args);
  }
  
  // Selects the member by id; the id is reduced modulo a key computed at runtime.
  private Object dispatch(int id, Object... args) {
    Object ret = null;
    // If no case matches the reduced id, ret stays null.
    switch (id % (RandomSource2.getRandomInt() ^ 0xF15EAD13)) {
      case 547:
        {
          Object o = args[0];
          boolean isEqual = false;
          if (o == this) {
            isEqual = true;
          } else if (o instanceof PinEnrollmentState2) {
            PinEnrollmentState2 that = (PinEnrollmentState2) o;
            isEqual = (this.description.equals(that.description()))
                && (this.cause.equals(that.cause()));
          }
          ret = isEqual;
        } break;
      case 1168:
        {
          // Mixes the description hash with 0xF4243 (decimal 1000003), multiplies by 1000003 and
          // XORs in the cause hash; for an empty description the left part is 1000003 * 1000003,
          // which overflows int and wraps.
          ret = (((this.description.hashCode()) ^ 0xF4243) * 1000003) ^ this.cause.hashCode();
        } break;
      case 460:
        {
          ret = this.description;
        } break;
      case 2190:
        {
          // Text is a runtime-built prefix, the description, a runtime-built separator, the
          // cause's Optional text and a closing part, appended in that order.
          StringBuilder builder = new StringBuilder()
            .append(TextDecoder.decode("", (short) (SeedSource.value() ^ 0xffffa280), (short) (SeedSource.value() ^ 0xffffc4fe)))
            .append(this.description);
          short key = (short) (ShiftSource.value() ^ 0x537a);
          int[] codes = new int[8];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
            index++;
          }
          ret = builder
            .append(new String(codes, 0, index))
            .append(this.cause)
            .append(LabelDecoder.decode("", (short) (RandomSource2.getRandomInt() ^ 0xffffb736), (short) (RandomSource2.getRandomInt() ^ 0xfffff3cd)))
            .toString();
        } break;
      case 283:
        {
          ret = this.cause;
        } break;
    }
    return ret;
  }

}
