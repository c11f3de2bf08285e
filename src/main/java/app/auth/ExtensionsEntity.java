/*
 * Immutable value object holding an AttestationKind, a String label and a List of Extension, and
 * the constructor rejects null for each. equals, hashCode, toString and the three getters all go
 * through one dispatch method, whose branch is the remainder of a command number modulo a
 * generated divisor. equals compares against any ApplicationInfo2 through its getters, not only
 * against instances of this class.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class ExtensionsEntity extends ApplicationInfo2 {
  private final AttestationKind identity;

  private final String label;

  private final List<Extension> extensions;

  /**
   * The checks run in the order identity, label, extensions. The first null argument throws a
   * NullPointerException whose message comes from a decoding routine.
   */
  ExtensionsEntity(AttestationKind identity, String label, List<Extension> extensions) {
    if (identity == null) {
      throw new NullPointerException(ObfuscatedStrings.decode("", (short) (RandomSource3.nextInt3() ^ 0x235)));
    }
    this.identity = identity;
    if (label == null) {
      // The label message is built code point by code point into a 14-slot buffer. Each index is
      // shifted back by the seed XOR the position.
      short seed = (short) (SaltSource.nextInt() ^ 0x880);
      int[] codePoints = new int[14];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        GlyphMap glyphs = GlyphMap.of(codePoint);
        codePoints[index] = glyphs.fromIndex(glyphs.toIndex(codePoint) - (seed ^ index));
        index++;
      }
      throw new NullPointerException(new String(codePoints, 0, index));
    }
    this.label = label;
    if (extensions == null) {
      throw new NullPointerException(MessageStrings.decode("", (short) (RandomSource3.nextInt3() ^ 0x6d71)));
    }
    // The list is stored as given, so later changes the caller makes to it show up in equals,
    // hashCode and toString.
    this.extensions = extensions;
  }

  private Object dispatch(int command, Object... args) {
    switch (command % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      // The hash folds the three parts in a fixed order: take 1000003 XOR the identity hash,
      // multiply by 1000003, XOR the label hash, multiply by 1000003 again, then XOR the
      // extensions hash. Products wrap on int overflow.
      case 1168: return (1000003 * ((1000003 * (1000003  ^ identity.hashCode())) ^ label.hashCode())) ^ extensions.hashCode();
      // The text is a decoded prefix, then identity, a decoded piece, label, a decoded separator,
      // extensions and a decoded suffix. The decode buffers hold 43, 13 and 1 code points.
      case 2190: {
        StringBuilder builder = new StringBuilder();
        short prefixSeed = (short) (KeyState.getValue() ^ 0xfffff21a);
        int[] prefix = new int[43];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
          int codePoint = prefixReader.next();
          GlyphMap glyphs = GlyphMap.of(codePoint);
          prefix[prefixLength] = glyphs.fromIndex(glyphs.toIndex(codePoint) - (prefixSeed + prefixSeed + prefixSeed + prefixLength));
          prefixLength++;
        }
        StringBuilder withLabel = builder.append(new String(prefix, 0, prefixLength)).append(identity)
            .append(ProbeUtils.decodeStringWithOffset("", (short) (EntropySource.computeIntValue() ^ 0xffffc749), (short) (EntropySource.computeIntValue() ^ 0xffff93b3)))
            .append(label);
        short separatorSeed = (short) (KeyState.getValue() ^ 0xffffdc27);
        int[] separator = new int[13];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
          int codePoint = separatorReader.next();
          GlyphMap glyphs = GlyphMap.of(codePoint);
          separator[separatorLength] = glyphs.fromIndex(glyphs.toIndex(codePoint) - (separatorSeed + separatorSeed + separatorLength));
          separatorLength++;
        }
        StringBuilder withExtensions = withLabel.append(new String(separator, 0, separatorLength)).append(extensions);
        short suffixOffset = (short) (MersenneTwister.nextInt() ^ 0xffffb77c);
        short suffixStep = (short) (MersenneTwister.nextInt() ^ 0xffffc003);
        int[] suffix = new int[1];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
          int codePoint = suffixReader.next();
          GlyphMap glyphs = GlyphMap.of(codePoint);
          suffix[suffixLength] = glyphs.fromIndex(glyphs.toIndex(codePoint)
              - (ShiftTable.KEYS[suffixLength % ShiftTable.KEYS.length] ^ suffixLength * suffixStep + suffixOffset));
          suffixLength++;
        }
        return withExtensions.append(new String(suffix, 0, suffixLength)).toString();
      }
      case 1: return this.label;
      case 2: return this.identity;
      case 547: Object other = args[0];
    // True for the same reference, or for any ApplicationInfo2 whose getDescriptor, getIdentifier
    // and getExtensions equal identity, label and extensions. A null argument fails the instanceof
    // test, so the result is false.
    return (other == this) || ((other instanceof ApplicationInfo2) && (this.identity.equals(((ApplicationInfo2) other).getDescriptor())) && (this.label.equals(((ApplicationInfo2) other).getIdentifier())) && (this.extensions.equals(((ApplicationInfo2) other).getExtensions()))) ? true : false;
      case 3: return this.extensions;
      default: return null;
    }
  }

  @Override
  public boolean equals(Object other) {
    return (boolean) dispatch(10551, other);
  }

  @Override
  public int hashCode() {
    return (int) dispatch(133721);
  }

  @Override
  public String toString() {
    return (String) dispatch(44707);
  }

  @Override
  public String getIdentifier() {
    return (String) dispatch(97540);
  }

  @Override
  public AttestationKind getDescriptor() {
    return (AttestationKind) dispatch(107545);
  }

  @SerializedName("exts")
  @Override
  public List<Extension> getExtensions() {
    return (List<Extension>) dispatch(127554);
  }

  public Object dispatchCall(int command, Object... args) {
    return dispatch(command, args);
  }
}
