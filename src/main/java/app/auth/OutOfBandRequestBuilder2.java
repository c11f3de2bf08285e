/*
 * Builder that collects a content type, label, redeem data and optional subject, then produces an
 * OutOfBandRedeemInfoImpl. Setter cases store one value and return this for chaining. The build
 * case checks the three required fields and either creates the result or throws
 * IllegalStateException naming each missing field. Reduced ids that match no local case fall
 * through to the superclass dispatch, which handles the remaining builder operations.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.ContentType;
import ch.nevis.mobile.sdk.api.operation.outofband.RedeemData;

final class OutOfBandRequestBuilder2 extends OobOperationBuilder {

  /**
   * contentType, label and redeemData must all be set before build succeeds. subject is optional
   * and may stay null.
   */
  private ContentType contentType;
  private String label;
  private RedeemData redeemData;
  private String subject;

  private Object route(int id, Object... args) {
    int key = id % (DispatchKey.value() ^ 0xf15ead13);
    Object result;
    switch (key) {
      case 1:
        // Only the three required fields are checked; a null subject is passed into the result
        // unchanged.
        if (contentType != null && label != null && redeemData != null) {
          result = new OutOfBandRedeemInfoImpl(contentType, label, redeemData, subject);
        } else {
          // Each missing field appends its own piece of text. For example, with contentType and
          // redeemData unset but label set, the message carries two pieces after the common
          // prefix.
          StringBuilder sb = new StringBuilder();
          if (contentType == null) {
            sb.append(TextDecoder4.decode("", (short) (RandomSource3.nextInt3() ^ 0x3708), (short) (RandomSource3.nextInt3() ^ 0x1005)));
          }
          if (label == null) {
            short labelKey = (short) (RandomSource.nextInt() ^ 0x33cc);
            short labelStep = (short) (RandomSource.nextInt() ^ 0x5f65);
            int[] codes = new int[8];
            CharCodeReader reader = new CharCodeReader("");
            int count = 0;
            while (reader.hasNext()) {
              int next = reader.nextChar();
              SymbolKind kind = SymbolKind.forCode(next);
              codes[count] = kind.mapValue(kind.valueOffset(next) - (count * labelStep ^ labelKey));
              count++;
            }
            sb.append(new String(codes, 0, count));
          }
          if (redeemData == null) {
            sb.append(TextDecoder5.decode("", (short) (RandomSource.nextInt() ^ 0x3b7c), (short) (RandomSource.nextInt() ^ 0x43ef)));
          }
          throw new IllegalStateException(TextDecoder6.decode("", (short) (PcgRandom.getInt() ^ 0x98)) + sb);
        }
        break;
      case 2:
        ContentType type = (ContentType) args[0];
        // Null is rejected at once with NullPointerException, so a required field can never be
        // reset to null after being set. The label and redeem-data cases follow the same rule.
        if (type != null) {
          this.contentType = type;
        } else {
          short typeKey = (short) (PcgRandom.getInt() ^ 0x398f);
          short typeShift = (short) (PcgRandom.getInt() ^ 0x400a);
          int[] codes = new int[16];
          CharCodeReader reader = new CharCodeReader("");
          int count = 0;
          while (reader.hasNext()) {
            int next = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(next);
            codes[count] = kind.mapValue(kind.valueOffset(next) - (typeKey + count) + typeShift);
            count++;
          }
          String message = new String(codes, 0, count);
          throw new NullPointerException(message);
        }
        result = this;
        break;
      case 4:
        // Subject has no null check, so passing null clears a previously set subject.
        subject = (String) args[0];
        result = this;
        break;
      case 5:
        RedeemData value = (RedeemData) args[0];
        if (value != null) {
          this.redeemData = value;
        } else {
          short dataKey = (short) (EntropySource.computeIntValue() ^ 0xffffcd5d);
          int[] codes = new int[15];
          CharCodeReader reader = new CharCodeReader("");
          int count = 0;
          while (reader.hasNext()) {
            int next = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(next);
            codes[count] = kind.mapValue(dataKey + count + kind.valueOffset(next));
            count++;
          }
          String message = new String(codes, 0, count);
          throw new NullPointerException(message);
        }
        result = this;
        break;
      case 6:
        String newLabel = (String) args[0];
        if (newLabel != null) {
          this.label = newLabel;
        } else {
          String message = TextDecoder3.decode("", (short) (RandomSource3.nextInt3() ^ 0x12be));
          throw new NullPointerException(message);
        }
        result = this;
        break;
      default:
        // Delegates using the already reduced key, not the raw id, so the base class receives the
        // remainder of any id not handled here.
        result = super.dispatch(key, args);
    }
    return result;
  }

  /**
   * The token travels as args[0] and is handled by whichever case the id reaches, including the
   * superclass when no local case matches.
   */
  @Override
  OobOperationBuilder applyToken(String token) {
    return (OobOperationBuilder) route(242601, token);
  }

  @Override
  public OobOperationBuilder withRedeemData(RedeemData redeemData) {
    return (OobOperationBuilder) route(7508, redeemData);
  }

  @Override
  public OobOperationBuilder withTokenValue(String tokenValue) {
    return (OobOperationBuilder) route(180078, tokenValue);
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return route(id, args);
  }

  @Override
  public OobOperationBuilder withContentType(ContentType contentType) {
    return (OobOperationBuilder) route(15008, contentType);
  }

  @Override
  public OutOfBandPayloadBase build() {
    return (OutOfBandPayloadBase) route(92538);
  }
}
