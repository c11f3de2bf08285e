/*
 * Abstract DeviceRegistration value that holds a type, a target that may be null and two maps. The
 * constructor checks for nulls, and equals, hashCode and toString are based on the field values.
 * All accessors and the Object methods go through handle, using the code reduced modulo a value
 * derived from MersenneTwister. A remainder that handle does not match is passed on to the
 * superclass's dispatch. Equality compares against any DeviceRegistration through its getters, not
 * its fields.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

abstract class TargetedRequestBase extends DeviceRegistration {
  private final String type;

  /**
   * The only field that may be null; equals and hashCode handle the null case explicitly.
   */
  private final String target;

  /**
   * Must be non-null; equals compares it against the other registration's getHeaders().
   */
  private final Map<String, Object> parameters;

  /**
   * Must be non-null; equals compares it against the other registration's getParams().
   */
  private final Map<String, Object> attributes;

  TargetedRequestBase(String type, String target, Map<String, Object> parameters,
      Map<String, Object> attributes) {
    // The checks run in the order type, parameters, attributes, so when several are null only the
    // type message is thrown; target is assigned without any check.
    if (type == null) {
      short base = (short) (EntropySource.computeIntValue() ^ 0xffff9322);
      short step = (short) (EntropySource.computeIntValue() ^ 0xffff9cfa);
      int[] chars = new int[9];
      CharCodeReader reader = new CharCodeReader("");
      int length = 0;

      // decode the exception message
      while (reader.hasNext()) {
        int charCode = reader.nextChar();
        SymbolKind kind = SymbolKind.forCode(charCode);

        // Each character code is offset by its index times step, xored with base, before
        // SymbolKind maps it; the message holds at most 9 characters.
        chars[length] = kind.mapValue(kind.valueOffset(charCode) - (length * step ^ base));
        ++length;
      }

      throw new NullPointerException(new String(chars, 0, length));
    } else {
      this.type = type;
      this.target = target;
      if (parameters == null) {
        throw new NullPointerException(EnvironmentProbe.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xfffff86f), (short) (RandomSource4.nextRandomInt() ^ 0xffff95e9)));
      } else {
        this.parameters = parameters;
        if (attributes == null) {
          short key = (short) (RandomSource.nextInt() ^ 0x3cb1);
          int[] chars = new int[17];
          CharCodeReader reader = new CharCodeReader("");
          int length = 0;

          // decode the exception message
          while (reader.hasNext()) {
            int charCode = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(charCode);

            // Here the offset is twice key plus the index, and the buffer holds up to 17
            // characters.
            chars[length] = kind.mapValue(kind.valueOffset(charCode) - (key + key + length));
            ++length;
          }

          throw new NullPointerException(new String(chars, 0, length));
        } else {
          this.attributes = attributes;
        }
      }
    }
  }

  @Override
  public Map<String, Object> getHeaders() {
    return (Map) handle(167568);
  }

  @Override
  public Map<String, Object> getParams() {
    return (Map) handle(240100);
  }

  @Override
  public String getDeviceName() {
    return (String) handle(32516);
  }

  @SerializedName("target")
  @Override
  public String getTarget() {
    return (String) handle(182575);
  }

  @Override
  public boolean equals(Object other) {
    return (Boolean) handle(198126, other);
  }

  @Override
  public int hashCode() {
    return (Integer) handle(168735);
  }

  @Override
  public String toString() {
    return (String) handle(119737);
  }

  // Routes an encoded call code to the matching member; unknown codes go to the superclass.
  private Object handle(int code, Object... args) {
    // Reduced once and shared by every branch, including the fallback to the superclass.
    int key = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
    Object result;
    switch (key) {
      case 1:
        result = this.parameters;
        break;
      case 2:
        result = this.target;
        break;
      case 3:
        result = this.type;
        break;
      case 4:
        result = this.attributes;
        break;
      case 547: {
        boolean equal = true;
        Object other = args[0];
        if (other != this) {
          if (other instanceof DeviceRegistration) {
            DeviceRegistration registration = (DeviceRegistration) other;
            // Compares type with getDeviceName(), target with getTarget() (null-safe), parameters
            // with getHeaders() and attributes with getParams(). Any mismatch makes the objects
            // unequal.
            if (!this.type.equals(registration.getDeviceName())
                || (this.target == null ? registration.getTarget() != null : !this.target.equals(registration.getTarget()))
                || !this.parameters.equals(registration.getHeaders())
                || !this.attributes.equals(registration.getParams())) {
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
        // Folds the four fields with the multiply-by-1000003-then-xor pattern, and a null target
        // adds 0. For example, a type hash of 0 with a null target gives (0 ^ 1000003) * 1000003 ^
        // 0 = -721379959 before parameters and attributes are folded in.
        result = (((this.type.hashCode() ^ 1000003) * 1000003 ^ ((this.target != null) ? this.target.hashCode() : 0)) * 1000003 ^ this.parameters.hashCode()) * 1000003 ^ this.attributes.hashCode();
        break;
      case 2190: {
        // The output is a decoded prefix, then type, a decoded label, target, a second label,
        // parameters, a third label, attributes and a decoded suffix; each map is appended using
        // its own toString.
        StringBuilder builder = new StringBuilder()
            .append(SecurityChecks2.decodeString(
                "", (short) (RandomSource4.nextRandomInt() ^ 0xfffffc3b), (short) (RandomSource4.nextRandomInt() ^ 0xffffffb9)))
            .append(this.type);
        short targetKey = (short) (MersenneTwister.nextInt() ^ 0xfffffb05);
        int[] targetChars = new int[17];
        CharCodeReader targetReader = new CharCodeReader("");
        int targetLength = 0;
        while (targetReader.hasNext()) {
          int charCode = targetReader.nextChar();
          SymbolKind kind = SymbolKind.forCode(charCode);
          targetChars[targetLength] = kind.mapValue(targetKey + targetKey + targetLength + kind.valueOffset(charCode));
          targetLength++;
        }
        StringBuilder withTarget = builder.append(new String(targetChars, 0, targetLength)).append(this.target);
        short offset = (short) (RandomSource.nextInt() ^ 0x6936);
        short shift = (short) (RandomSource.nextInt() ^ 0xb81);
        int[] parameterChars = new int[16];
        CharCodeReader parameterReader = new CharCodeReader("");
        int parameterLength = 0;
        while (parameterReader.hasNext()) {
          int charCode = parameterReader.nextChar();
          SymbolKind kind = SymbolKind.forCode(charCode);
          parameterChars[parameterLength] = kind.mapValue(kind.valueOffset(charCode) - (offset + parameterLength) + shift);
          parameterLength++;
        }
        StringBuilder withAttributes = withTarget.append(new String(parameterChars, 0, parameterLength))
            .append(this.parameters)
            .append(SecurityChecks.decodeString("", (short) (RandomSource.nextInt() ^ 0x49e8)))
            .append(this.attributes);
        short suffixKey = (short) (PcgRandom.getInt() ^ 0x39d7);
        int[] suffixChars = new int[1];
        CharCodeReader suffixReader = new CharCodeReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
          int charCode = suffixReader.nextChar();
          SymbolKind kind = SymbolKind.forCode(charCode);
          suffixChars[suffixLength] = kind.mapValue(suffixKey + suffixKey + suffixKey + suffixLength + kind.valueOffset(charCode));
          suffixLength++;
        }
        result = withAttributes.append(new String(suffixChars, 0, suffixLength)).toString();
        break;
      }
      default:
        // The superclass receives the reduced remainder, not the caller's original code.
        return super.dispatch(key, args);
    }

    return result;
  }

  /**
   * Overrides the parent's dispatch, so a call made through a DeviceRegistration reference reaches
   * this routing first.
   */
  @Override
  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }
}
