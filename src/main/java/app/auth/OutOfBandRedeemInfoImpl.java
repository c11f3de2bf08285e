/*
 * Holds the four parts of an out-of-band redeem payload: content type, version, redeem data and an
 * optional payload string. Every accessor, equals, hashCode and toString goes through one
 * dispatcher keyed by a selector reduced modulo a runtime value. Each public method passes a fixed
 * selector and casts the result. Keys with no local case fall through to the base class's invoke.
 * equals and hashCode read the same four fields, so objects that compare equal hash alike.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.ContentType;
import ch.nevis.mobile.sdk.api.operation.outofband.RedeemData;

final class OutOfBandRedeemInfoImpl extends OutOfBandPayloadBase {
   private final RedeemData redeemData;
   private final String version;
   private final ContentType contentType;
   /**
    * Only this field may be null, since equals and hashCode check it; the other three are
    * dereferenced there and must be non-null.
    */
   private final String payloadString;

   OutOfBandRedeemInfoImpl(ContentType contentType, String version, RedeemData redeemData, String payloadString) {
      this.contentType = contentType;
      this.version = version;
      this.redeemData = redeemData;
      this.payloadString = payloadString;
   }

   // Selects the result by the selector reduced modulo a runtime key; unknown keys go to the base class.
   private Object dispatch(int selector, Object... args) {
      // On fallthrough the base class receives this reduced key, not the original selector.
      int key = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
      switch(key) {
      case 1:
         return this.payloadString;
      case 356:
         return this.contentType;
      case 547:
         Object candidate = args[0];
         boolean equal = true;
         // The same reference counts as equal at once; a null argument or one that is not an
         // OutOfBandPayloadBase fails the instanceof test and yields false.
         if (candidate != this) {
            if (candidate instanceof OutOfBandPayloadBase) {
               OutOfBandPayloadBase other = (OutOfBandPayloadBase)candidate;
               // The other object's values are read through its accessors, so any
               // OutOfBandPayloadBase whose four values match compares equal.
               if (!this.contentType.equals(other.contentType()) || !this.version.equals(other.version()) || !this.redeemData.equals(other.redeemData())) {
                  equal = false;
               } else {
                  String payload = this.payloadString;
                  String otherPayload = other.payloadString();
                  // Two null payloads count as equal; if exactly one is null, the objects differ.
                  if (payload == null ? otherPayload != null : !payload.equals(otherPayload)) {
                     equal = false;
                  }
               }
            } else {
               equal = false;
            }
         }

         return equal;
      case 1168:
         int contentTypeHash = this.contentType.hashCode();
         int versionHash = this.version.hashCode();
         int redeemDataHash = this.redeemData.hashCode();
         String hashedPayload = this.payloadString;
         // A null payload contributes 0 to the hash, in line with equals treating two nulls as
         // equal.
         int payloadHash = 0;
         if (hashedPayload != null) {
            payloadHash = hashedPayload.hashCode();
         }

         // Each step multiplies by 1000003 with int wraparound and then XORs in the next field's
         // hash, so the result depends on field order.
         return (((contentTypeHash ^ 1000003) * 1000003 ^ versionHash) * 1000003 ^ redeemDataHash) * 1000003 ^ payloadHash;
      case 1884:
         return this.redeemData;
      case 2190:
         // Decodes the label text code point by code point.
         short prefixKey = (short)(PcgRandom.getInt() ^ 0x32b);
         int[] prefixChars = new int[36];
         CodePointReader prefixReader = new CodePointReader("");
         int prefixLength = 0;
         while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // prefixChars holds at most 36 code points, which bounds how long this segment can be.
            prefixChars[prefixLength] = codec.fromIndex(codec.toIndex(codePoint) - (prefixKey + prefixKey + prefixLength));
            prefixLength++;
         }

         // Fields appear in the order content type, version, redeem data and payload, each
         // preceded by a decoded label segment, and one more segment follows the payload.
         StringBuilder builder = new StringBuilder()
               .append(new String(prefixChars, 0, prefixLength))
               .append(this.contentType)
               .append(LabelDecoder.decode("", (short)(RandomSource4.nextRandomInt() ^ 0xffffa123), (short)(RandomSource4.nextRandomInt() ^ 0xffffec21)))
               .append(this.version);
         short dataKey = (short)(PcgRandom.getInt() ^ 0x13ed);
         short dataStep = (short)(PcgRandom.getInt() ^ 0x612a);
         int[] dataChars = new int[13];
         CodePointReader dataReader = new CodePointReader("");
         int dataLength = 0;
         while (dataReader.hasNext()) {
            int dataCodePoint = dataReader.next();
            GlyphCodec dataCodec = GlyphCodec.of(dataCodePoint);
            // Unlike the prefix, this offset XORs position times a step with a key; at most 13
            // code points fit.
            dataChars[dataLength] = dataCodec.fromIndex(dataCodec.toIndex(dataCodePoint) - (dataLength * dataStep ^ dataKey));
            dataLength++;
         }

         return builder.append(new String(dataChars, 0, dataLength))
               .append(this.redeemData)
               .append(SecurityChecks2.decode("", (short)(PcgRandom.getInt() ^ 0x450d), (short)(PcgRandom.getInt() ^ 0x78a0)))
               .append(this.payloadString)
               .append(ReflectionHelper.decode("", (short)(PcgRandom.getInt() ^ 0x6f86)))
               .toString();
      case 2288:
         return this.version;
      default:
         return super.invoke(key, args);
      }
   }

   @Override
   public ContentType contentType() {
      return (ContentType)this.dispatch(120404);
   }

   @Override
   public boolean equals(Object other) {
      // Unboxing expects dispatch to return a Boolean; a null from an unmatched key would throw at
      // booleanValue, and hashCode's Integer unboxing behaves the same way.
      return ((Boolean)this.dispatch(240643, other)).booleanValue();
   }

   @Override
   public int hashCode() {
      return ((Integer)this.dispatch(238763)).intValue();
   }

   @Override
   public RedeemData redeemData() {
      return (RedeemData)this.dispatch(116930);
   }

   @Override
   public String toString() {
      return (String)this.dispatch(19697);
   }

   @Override
   public String version() {
      return (String)this.dispatch(59811);
   }

   @Override
   public Object invoke(int selector, Object... args) {
      // Overrides the base invoke, so callers holding the base type reach this dispatcher, and
      // unmatched keys still reach the base version through super.
      return this.dispatch(selector, args);
   }

   @Override
   String payloadString() {
      return (String)this.dispatch(207584);
   }
}
