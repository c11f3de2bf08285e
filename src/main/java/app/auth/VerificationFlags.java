/*
 * Holds nine boolean feature flags behind FeatureSupport, with value-based equals, hashCode and
 * toString. Each public method passes a fixed opcode to one private dispatch. The remainder of
 * that opcode, modulo a value derived from DispatchKey, picks a getter case (1 to 9), equality
 * (547), hashing (1168) or the description (2190). Any other remainder returns null. The fields
 * are final and set only in the constructor.
 */
package app.auth;

/**
 * Equality is defined against FeatureSupport, so an instance can equal any other implementation
 * reporting the same nine values.
 */
final class VerificationFlags extends FeatureSupport {

  /**
   * This declaration order, also the constructor order, drives hashCode and toString; the getter
   * cases map remainders to fields in a different order.
   */
  private final boolean featureSix;
  private final boolean featureOne;
  private final boolean featureSeven;
  private final boolean featureThree;
  private final boolean featureFour;
  private final boolean featureFive;
  private final boolean featureTwo;
  private final boolean featureNine;
  private final boolean featureEight;

  /**
   * Each parameter is stored in the field of the same name; since all nine are booleans, two
   * swapped arguments at a call site still compile.
   */
  VerificationFlags(
          boolean featureSix,
          boolean featureOne,
          boolean featureSeven,
          boolean featureThree,
          boolean featureFour,
          boolean featureFive,
          boolean featureTwo,
          boolean featureNine,
          boolean featureEight) {
    this.featureSix = featureSix;
    this.featureOne = featureOne;
    this.featureSeven = featureSeven;
    this.featureThree = featureThree;
    this.featureFour = featureFour;
    this.featureFive = featureFive;
    this.featureTwo = featureTwo;
    this.featureNine = featureNine;
    this.featureEight = featureEight;
  }

  // Picks the operation from the remainder of the opcode.
  private Object dispatch(int opcode, Object... args) {
    int variant = opcode % (DispatchKey.value() ^ 0xF15EAD13);
    if (variant != 547) {
      if (variant != 1168) {
        if (variant != 2190) {
          // Case numbers do not follow the field names: remainder 1 returns featureEight, 6
          // returns featureOne and 7 returns featureSix. Values come back boxed as Boolean.
          switch (variant) {
            case 1: return featureEight;
            case 2: return featureThree;
            case 3: return featureFour;
            case 4: return featureTwo;
            case 5: return featureSeven;
            case 6: return featureOne;
            case 7: return featureSix;
            case 8: return featureFive;
            case 9: return featureNine;
            default: return null;
          }
        } else {
          // Alternates a decoded label with each flag value in field declaration order, featureSix
          // first and featureEight last, then adds a decoded suffix.
          final StringBuilder text = new StringBuilder();

          short key = (short) (StringKey.value() ^ 0xeb3);
          int[] codes = new int[39];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
            index++;
          }
          // StringBuilder.append(boolean) writes the literal true or false after each label.
          text.append(new String(codes, 0, index)).append(featureSix);
          text.append(NameDecoder.decode("", (short) (LabelKey.value() ^ 0x6a2e),
                  (short) (LabelKey.value() ^ 0x10f5))).append(featureOne);

          short key1 = (short) (NameKey.value() ^ 0x1cf);
          int[] codes1 = new int[13];
          CodePointReader reader1 = new CodePointReader("");
          int index1 = 0;
          while (reader1.hasNext()) {
            int codePoint = reader1.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes1[index1] = codec.fromValue(key1 + index1 + codec.toValue(codePoint));
            index1++;
          }
          text.append(new String(codes1, 0, index1)).append(featureSeven);

          short key2 = (short) (FormatKey.value() ^ 0xffffac3c);
          int[] codes2 = new int[21];
          CodePointReader reader2 = new CodePointReader("");
          int index2 = 0;
          while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes2[index2] = codec.fromValue(key2 + key2 + key2 + index2 + codec.toValue(codePoint));
            index2++;
          }
          text.append(new String(codes2, 0, index2)).append(featureThree);

          short key3 = (short) (DispatchKey.value() ^ 0xffff93f7);
          int[] codes3 = new int[16];
          CodePointReader reader3 = new CodePointReader("");
          int index3 = 0;
          while (reader3.hasNext()) {
            int codePoint = reader3.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes3[index3] = codec.fromValue((key3 ^ index3) + codec.toValue(codePoint));
            index3++;
          }
          text.append(new String(codes3, 0, index3)).append(featureFour);
          text.append(TextDecoder.decode("",
                  (short) (ValueKey.value() ^ 0xffffc62e))).append(featureFive);

          short key4 = (short) (StringKey.value() ^ 0x645);
          short step4 = (short) (StringKey.value() ^ 0x6666);
          int[] codes4 = new int[20];
          CodePointReader reader4 = new CodePointReader("");
          int index4 = 0;
          while (reader4.hasNext()) {
            int codePoint = reader4.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes4[index4] = codec.fromValue((index4 * step4 ^ key4) + codec.toValue(codePoint));
            index4++;
          }
          text.append(new String(codes4, 0, index4)).append(featureTwo);

          short key5 = (short) (TokenKey.value() ^ 0x3747);
          short step5 = (short) (TokenKey.value() ^ 0x3eca);
          int[] codes5 = new int[15];
          CodePointReader reader5 = new CodePointReader("");
          int index5 = 0;
          while (reader5.hasNext()) {
            int codePoint = reader5.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codes5[index5] = codec.fromValue(
                    (KeyTable.masks[index5 % KeyTable.masks.length] ^ key5 + key5 + index5 * step5) + value);
            index5++;
          }
          text.append(new String(codes5, 0, index5)).append(featureNine);

          short key6 = (short) (NameKey.value() ^ 0x27ad);
          short offset6 = (short) (NameKey.value() ^ 0x68a0);
          int[] codes6 = new int[20];
          CodePointReader reader6 = new CodePointReader("");
          int index6 = 0;
          while (reader6.hasNext()) {
            int codePoint = reader6.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes6[index6] = codec.fromValue(key6 + index6 + codec.toValue(codePoint) - offset6);
            index6++;
          }
          // featureEight is the last flag appended, and TailDecoder supplies the closing text.
          text.append(new String(codes6, 0, index6)).append(featureEight)
                  .append(TailDecoder.decode("", (short) (TokenKey.value() ^ 0x4c0a)));
          return text.toString();
        }
      } else {
        // 1231 and 1237 are Boolean.hashCode for true and false; each step multiplies by 1000003
        // and XORs in the next flag, wrapping on int overflow. With featureSix false the first
        // term is 1237 ^ 1000003 = 1001110, which is multiplied by 1000003 before featureOne is
        // mixed in.
        return (((((((((featureSix ? 1231 : 1237) ^ 1000003) * 1000003 ^ (featureOne ? 1231 : 1237)) * 1000003
                ^ (featureSeven ? 1231 : 1237)) * 1000003 ^ (featureThree ? 1231 : 1237)) * 1000003
                ^ (featureFour ? 1231 : 1237)) * 1000003 ^ (featureFive ? 1231 : 1237)) * 1000003
                ^ (featureTwo ? 1231 : 1237)) * 1000003 ^ (featureNine ? 1231 : 1237)) * 1000003
                ^ (featureEight ? 1231 : 1237);
      }
    } else {
      // args[0] is the object given to equals; null fails the instanceof test below and yields
      // false.
      final Object obj = args[0];
      if (obj == this) {
        return true;
      }
      // Any FeatureSupport is accepted, not only this class, and the other side is read through
      // its getters.
      if (!(obj instanceof FeatureSupport)) {
        return false;
      }
      FeatureSupport that = (FeatureSupport) obj;
      // Short-circuits at the first mismatch; the same nine fields feed hashCode, so two equal
      // VerificationFlags always have equal hash codes.
      return this.featureSix == that.isFeatureSix()
              && this.featureOne == that.isFeatureOne()
              && this.featureSeven == that.isFeatureSeven()
              && this.featureThree == that.isFeatureThree()
              && this.featureFour == that.isFeatureFour()
              && this.featureFive == that.isFeatureFive()
              && this.featureTwo == that.isFeatureTwo()
              && this.featureNine == that.isFeatureNine()
              && this.featureEight == that.isFeatureEight();
    }
  }

  @Override
  public boolean isFeatureOne() {
    // Each getter unboxes the dispatch result, so a null from an opcode whose remainder misses
    // cases 1 to 9 would throw NullPointerException here.
    return (Boolean) dispatch(137561);
  }

  @Override
  public boolean isFeatureTwo() {
    return (Boolean) dispatch(172573);
  }

  @Override
  public boolean isFeatureThree() {
    return (Boolean) dispatch(72531);
  }

  @Override
  public boolean isFeatureFour() {
    return (Boolean) dispatch(117550);
  }

  @Override
  public boolean isFeatureFive() {
    return (Boolean) dispatch(132561);
  }

  @Override
  public boolean isFeatureSix() {
    return (Boolean) dispatch(100047);
  }

  @Override
  public Object invoke(int dispatchId, Object... args) {
    // The result is a boxed flag, a Boolean, an Integer, a String or null, depending on the
    // remainder; remainder 547 reads args[0].
    return dispatch(dispatchId, args);
  }

  @Override
  public boolean isFeatureSeven() {
    return (Boolean) dispatch(177576);
  }

  @Override
  public boolean isFeatureEight() {
    return (Boolean) dispatch(182574);
  }

  @Override
  public boolean isFeatureNine() {
    return (Boolean) dispatch(67536);
  }

  @Override
  public boolean equals(Object o) {
    // The argument travels through the varargs array as args[0].
    return (Boolean) dispatch(130599, o);
  }

  @Override
  public int hashCode() {
    // Unboxes the Integer built by the hashing branch.
    return (Integer) dispatch(151228);
  }

  @Override
  public String toString() {
    return (String) dispatch(112234);
  }

}
