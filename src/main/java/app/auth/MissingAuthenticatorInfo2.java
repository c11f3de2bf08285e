/*
 * Holds a key id, an AAID and a Server, and exposes them through accessors, equals, hashCode and
 * toString. Each of these public methods passes a fixed selector to one private dispatcher. The
 * dispatcher reduces the selector modulo a runtime key and picks a branch, and it returns null for
 * any remainder it does not know. The three fields are set once in the constructor and never
 * change, so equality and hash stay stable.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationMismatch;

final class MissingAuthenticatorInfo2 extends MissingAuthenticatorInfo {
   private final String keyId;
   private final String aaid;
   private final Server server;

   /**
    * Nothing is null-checked; a null keyId, aaid or server makes equals and hashCode throw
    * NullPointerException, while toString just prints null.
    */
   MissingAuthenticatorInfo2(String keyId, String aaid, Server server) {
      this.keyId = keyId;
      this.aaid = aaid;
      this.server = server;
   }

   @Override
    public String keyId() {
      return (String)this.dispatch(241463);
   }

   @Override
    public String aaid() {
      return (String)this.dispatch(187680);
   }

   @Override
    public boolean equals(Object obj) {
      return ((Boolean)this.dispatch(248146, obj)).booleanValue();
   }

   @Override
    public int hashCode() {
      return ((Integer)this.dispatch(193745)).intValue();
   }

   @Override
    public Server server() {
      return (Server)this.dispatch(69527);
   }

   @Override
    public String toString() {
      return (String)this.dispatch(169757);
   }

   // Routes every entry point to its branch by the selector reduced modulo the runtime key.
   private Object dispatch(int selector, Object... args) {
      int code = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);

      Object result;
      switch(code) {
      case 105:
         result = this.aaid;
         break;
      case 547:
         Object other = args[0];
         boolean same = true;
         // Identity short-circuits to true without touching the fields.
         if (other != this) {
            // Any MissingAuthenticatorInfo qualifies, not only this subclass, and it is compared
            // through its accessors, so other implementations holding the same three values
            // compare equal.
            if (other instanceof MissingAuthenticatorInfo) {
               DeviceInformationMismatch.MissingAuthenticatorInMobileDevice device = (MissingAuthenticatorInfo)other;
               if (!this.keyId.equals(device.keyId()) || !this.aaid.equals(device.aaid()) || !this.server.equals(device.server())) {
                  same = false;
               }
            } else {
               same = false;
            }
         }
         result = same;
         break;
      case 1168:
         // Because 0xf4243 equals 1000003, the result is ((h(keyId) ^ 1000003) * 1000003 ^
         // h(aaid)) * 1000003 ^ h(server), with int overflow wrapping; it uses the same three
         // fields as equals, keeping the two consistent.
         result = ((this.keyId.hashCode() ^ 0xf4243) * 1000003 ^ this.aaid.hashCode()) * 1000003 ^ this.server.hashCode();
         break;
      case 1367:
         result = this.keyId;
         break;
      case 2000:
         result = this.server;
         break;
      case 2190:
         // The text runs prefix, keyId, separator, aaid, then a second separator, server and a
         // closing suffix.
         StringBuilder builder = new StringBuilder()
               .append(Diagnostics.decodeString("", (short)(RandomSource2.nextInt2() ^ 0x654c))).append(this.keyId)
               .append(LabelDecoder.decode("", (short)(KeySource.nextKey() ^ 0x74a4)))
               .append(this.aaid);

         // Decodes the separator placed before the server.
         short key = (short)(RandomSource.nextInt() ^ 0x1349);
         int[] codePoints = new int[9];
         CharCodeReader reader = new CharCodeReader("");
         int length = 0;
         while (reader.hasNext()) {
            int c = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(c);
            // Each character is shifted back by the key plus its position, so equal input
            // characters decode differently at different positions.
            codePoints[length] = kind.mapValue(kind.valueOffset(c) - (key + length));
            ++length;
         }
         StringBuilder withServer = builder.append(new String(codePoints, 0, length)).append(this.server);

         // Decodes the closing suffix.
         short base = (short)(KeySource.nextKey() ^ 0x244e);
         short step = (short)(KeySource.nextKey() ^ 0x699d);
         int[] suffix = new int[1];
         CharCodeReader suffixReader = new CharCodeReader("");
         int suffixLength = 0;
         while (suffixReader.hasNext()) {
            int c = suffixReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(c);
            // Multiplication binds before XOR, so the offset added is (position * step) XOR base.
            suffix[suffixLength] = kind.mapValue((suffixLength * step ^ base) + kind.valueOffset(c));
            ++suffixLength;
         }
         result = withServer.append(new String(suffix, 0, suffixLength)).toString();
         break;
      default:
         // Callers that unbox the result, such as equals and hashCode, throw NullPointerException
         // when this branch is taken.
         result = null;
      }

      return result;
   }

    public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
