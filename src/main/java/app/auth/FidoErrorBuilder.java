/*
 * Collects a message, a FIDO error code and an optional cause, then builds an error from them,
 * refusing to build until both message and code are set. Every public and protected method passes
 * a fixed selector and its arguments to one private dispatcher. The dispatcher reduces the
 * selector modulo a key obtained at runtime and switches on the remainder, sending remainders it
 * does not handle to the superclass's invoke. Setters store into the three mutable fields and
 * return this builder so calls can be chained, and the build branch reads those fields, so the
 * setters must run first.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

final class FidoErrorBuilder extends AbstractResultHandler {
   /**
    * Required for building; the branch that stores it rejects null.
    */
   private FidoErrorCode errorCode;
   /**
    * Optional; it may stay null and is handed as-is to the built error.
    */
   private Exception cause;
   /**
    * Required for building; passing null to its setter throws NullPointerException and leaves the
    * old value in place.
    */
   private String message;

   // Routes every entry point to its branch by the selector reduced modulo the runtime key.
   private Object dispatch126(int selector, Object... args) {
      // The divisor is recomputed on every call, so which branch a selector reaches is fixed only
      // at runtime, and unhandled remainders are forwarded as this reduced code rather than the
      // original selector.
      int code = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);

      Object result;
      switch(code) {
      case 1:
         // Builds only when both required fields are present; a null cause is allowed.
         if (message != null && errorCode != null) {
            result = new FidoErrorImpl(message, errorCode, cause);
         } else {
            // Appends one decoded fragment for each missing field, so both fragments appear when
            // neither message nor code was set.
            StringBuilder stringBuilder = new StringBuilder();
            if (message == null) {
               stringBuilder.append(DeviceChecks.decode("", (short)(PcgRandom.getInt() ^ 0x54e4), (short)(PcgRandom.getInt() ^ 0x43ea)));
            }

            if (errorCode == null) {
               stringBuilder.append(Diagnostics2.decodeString("", (short)(PcgRandom.getInt() ^ 0x2dd4), (short)(PcgRandom.getInt() ^ 0x681c)));
            }

            // The prefix and fragments form the IllegalStateException text; no field is changed,
            // so the caller can set the missing values and build again.
            String text = SecurityChecks.decodeStringWithOffset("", (short)(RandomSource4.nextRandomInt() ^ 0xffffa771), (short)(RandomSource4.nextRandomInt() ^ 0xffffa4d4)) + stringBuilder;
            throw new IllegalStateException(text);
         }
         break;
      case 2:
         String value = (String)args[0];
         if (value == null) {
            // Decodes the exception text character by character.
            short key = (short)(KeySource.nextKey() ^ 0x621c);
            int[] codePoints = new int[16];
            CharCodeReader reader = new CharCodeReader("");
            int length = 0;

            while (reader.hasNext()) {
               int c = reader.nextChar();
               SymbolKind kind = SymbolKind.forCode(c);
               // Precedence makes this table value XOR (key + length): each character is shifted
               // back by a table entry chosen cyclically by position, mixed with the key plus the
               // position.
               codePoints[length] = kind.mapValue(kind.valueOffset(c) - (KeyTable.values[length % KeyTable.values.length] ^ key + length));
               ++length;
            }

            throw new NullPointerException(new String(codePoints, 0, length));
         }
         message = value;
         result = this;
         break;
      case 3:
         // Like the message, a null code is rejected before any state changes.
         if ((FidoErrorCode)args[0] != null) {
            errorCode = (FidoErrorCode)args[0];
            result = this;
         } else {
            throw new NullPointerException(MessageDecoder.decode("", (short)(PcgRandom.getInt() ^ 0xf1f)));
         }
         break;
      case 4:
         // No null check here, so passing null clears any cause set earlier.
         cause = (Exception)args[0];
         result = this;
         break;
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 12:
      default:
         result = super.invoke(code, args);
         break;
      // These branches call public methods that dispatch again with their own selectors, so one
      // call can pass through the dispatcher twice.
      case 11:
         result = this.complete();
         break;
      case 13:
         result = this.withKeyId((String)args[0]);
         break;
      case 14:
         result = this.setErrorCode((FidoErrorCode)args[0]);
         break;
      case 15:
         result = this.setException((Exception)args[0]);
      }

      return result;
   }

   @Override
    public UserNotRegisteredError build() {
      // The cast throws ClassCastException if the chosen branch returns anything other than a
      // UserNotRegisteredError.
      return (UserNotRegisteredError)this.dispatch126(237606);
   }

    protected AbstractResultHandler setException(Exception exception) {
      return (AbstractResultHandler)this.dispatch126(180076, exception);
   }

   @Override
    protected ResultBuilder2 wrapException(Exception exception) {
      return (ResultBuilder2)this.dispatch126(15, exception);
   }

   public AbstractResultHandler setErrorCode(FidoErrorCode errorCode) {
      return (AbstractResultHandler)this.dispatch126(52524, errorCode);
   }

   @Override
    public Object invoke(int selector, Object... args) {
      return this.dispatch126(selector, args);
   }

   @Override
   public ResultBuilder2 withMessage(String message) {
      return (ResultBuilder2)this.dispatch126(75043, message);
   }

   @Override
   public ResultBuilder2 withFidoCode(FidoErrorCode code) {
      return (ResultBuilder2)this.dispatch126(192591, code);
   }

   public UserNotRegisteredError complete() {
      return (UserNotRegisteredError)this.dispatch126(187576);
   }

   public AbstractResultHandler withKeyId(String keyId) {
      return (AbstractResultHandler)this.dispatch126(142559, keyId);
   }
}
