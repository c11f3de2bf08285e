/*
 * Immutable TargetConfig value with a required name, a required value and an optional target.
 * equals and hashCode cover all three fields. equals compares against any TargetConfig through its
 * getters, so it can match other implementations. toString joins the three fields between fixed
 * text fragments.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

abstract class OperationTarget2 extends TargetConfig {

 private final String name;

 private final String target;

 private final String kind;

 /**
  * Name and value are checked in that order, so if both are null the name error is reported.
  * target may be null. The value argument is kept in the field kind, which getValue returns.
  */
 OperationTarget2(final String name, final String value, final String target) {
  if (name == null) {
   throw new NullPointerException(SecurityChecks.decodeStringWithOffset("", (short)(EntropySource.computeIntValue() ^ 0xFFFFCBFB), (short)(EntropySource.computeIntValue() ^ 0xFFFFB26D)));
  }
  this.name = name;
  if (value == null) {
   throw new NullPointerException(ReflectiveLoader2.decodeString("", (short)(RandomSource2.nextInt2() ^ 12786), (short)(RandomSource2.nextInt2() ^ 6317)));
  }
  this.kind = value;
  this.target = target;
 }

 @Override
 public String getName() {
  return name;
 }

 @Override
 public String getValue() {
  return kind;
 }

 @Override
 @SerializedName("target")
 public String getTarget() {
  return target;
 }

 @Override
 public boolean equals(Object o) {
  if (o == this) {
   return true;
  }
  if (o instanceof TargetConfig) {
   TargetConfig that = (TargetConfig) o;
   // name and kind can never be null after construction, so they are compared directly; only
   // target needs the null-safe branch.
   return name.equals(that.getName()) && kind.equals(that.getValue()) && (target == null ? that.getTarget() == null : target.equals(that.getTarget()));
  }
  return false;
 }

 @Override
 public int hashCode() {
  // Mixes in each field the same way equals compares them, multiplying by 1000003 and XOR-ing the
  // field's hash, with 0 for a null target. Objects that are equal therefore give equal hashes.
  int h$ = 1;
  h$ *= 1000003;
  h$ ^= name.hashCode();
  h$ *= 1000003;
  h$ ^= kind.hashCode();
  h$ *= 1000003;
  h$ ^= (target == null) ? 0 : target.hashCode();
  return h$;
 }

 @Override
 public String toString() {
  StringBuilder builder = new StringBuilder()
    .append(ObfuscatedStrings.decode("", (short)(PcgRandom.getInt() ^ 0x4745))).append(name);
  // decode the obfuscated text placed after the name
  short key = (short)(PcgRandom.getInt() ^ 0x3dbb);
  int[] codePoints = new int[7];
  CodePointReader reader = new CodePointReader("");
  int length = 0;
  while (reader.hasNext()) {
   int codePoint = reader.nextCodePoint();
   CharCodec codec = CharCodec.forCodePoint(codePoint);
   codePoints[length] = codec.fromIndex(codec.toIndex(codePoint) - (key ^ length));
   length++;
  }
  return builder.append(new String(codePoints, 0, length)).append(kind)
    .append(SdkInitializer.decodeString("", (short)(RandomSource3.nextInt3() ^ 0x3e9e))).append(target)
    .append(DeviceIntegrityChecks.decode("", (short)(RandomSource.nextInt() ^ 7106))).toString();
 }

}
