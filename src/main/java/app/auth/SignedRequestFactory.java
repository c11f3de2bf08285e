package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class SignedRequestFactory {
   private static String label = "";
   private final CryptoHelper crypto;
   private final Base64Coder encoder;

   static {
      short seed = (short)(MersenneTwister.nextInt() ^ 0xffff959b);
      short step = (short)(MersenneTwister.nextInt() ^ 0xfffff794);
      int[] codes = new int[18];
      CharCodeReader reader = new CharCodeReader("");
      int index = 0;

      while(reader.hasNext()) {
         int code = reader.nextChar();
         SymbolKind kind = SymbolKind.forCode(code);
         codes[index] = kind.mapValue((index * step ^ seed) + kind.valueOffset(code));
         ++index;
      }

      label = new String(codes, 0, index);
   }

   @Inject
   public SignedRequestFactory(CryptoHelper crypto, Base64Coder encoder) {
      this.crypto = crypto;
      this.encoder = encoder;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T)throwable;
   }

   private Object build(int selector, Object... args) {
      try {
         int key = MersenneTwister.nextInt();

         switch(selector % (0xF15EAD13 ^ key)) {
         case 1:
            CheckResult checkResult = (CheckResult)args[0];
            String secret = (String)args[1];
            String salt = (String)args[2];
            if (checkResult != null) {
               if (!StringUtils.isNullOrEmpty(secret)) {
                  int code = checkResult.findCode().get().intValue();
                  AuthResponseBase response = (AuthResponseBase)checkResult.findStatus().get();
                  byte[] title = response.getTitle().getBytes(StandardCharsets.UTF_8);
                  byte[] labelDigest = this.crypto.digest(response.getLabel().getBytes(StandardCharsets.UTF_8));
                  byte[] entryDigest;
                  byte[] entry;
                  if (!response.getEntries().isEmpty()) {
                     DisplayCharacteristics firstEntry = response.getEntries().get(0);
                     entry = this.encoder.decode(firstEntry.title());
                     entryDigest = this.crypto.digest(entry);
                  } else {
                     entry = null;
                     entryDigest = null;
                  }

                  byte[] secretDigest = this.crypto.digest(secret.getBytes(StandardCharsets.UTF_8));
                  byte[] saltBytes;
                  if (salt != null) {
                     saltBytes = this.encoder.decode(salt);
                  } else {
                     saltBytes = null;
                  }

                  return AbstractPayload.builder().ofCode(code).fromChunkedBytes(title).parseBody(labelDigest).fromEncodedBytes(entry).fromStreamBytes(entryDigest).parseHeader(secretDigest).fromRawBytes(saltBytes).options();
               }

               String tag = label;
               Object[] noArgs = new Object[0];
               short offsetSeed = (short)(EntropySource.computeIntValue() ^ 0xffffc828);
               short offsetStep = (short)(EntropySource.computeIntValue() ^ 0xffffe743);
               int[] codes = new int[23];
               CharCodeReader reader = new CharCodeReader("");
               int index = 0;

               while(reader.hasNext()) {
                  int charCode = reader.nextChar();
                  SymbolKind kind = SymbolKind.forCode(charCode);
                  int offset = kind.valueOffset(charCode);
                  codes[index] = kind.mapValue((KeyTable.table[index % KeyTable.table.length] ^ offsetSeed + offsetSeed + index * offsetStep) + offset);
                  ++index;
               }

               String message = new String(codes, 0, index);
               DebugLog.v(tag, message, noArgs);
               throw new UafException(ErrorCode.FAILURE, message);
            }

            String tag = label;
            Object[] noArgs = new Object[0];
            short offsetSeed = (short)(EntropySource.computeIntValue() ^ 0xffff8ae7);
            short offsetStep = (short)(EntropySource.computeIntValue() ^ 0xfffff2bd);
            int[] codes = new int[15];
            CharCodeReader reader = new CharCodeReader("");
            int index = 0;

            while(reader.hasNext()) {
               int charCode = reader.nextChar();
               SymbolKind kind = SymbolKind.forCode(charCode);
               codes[index] = kind.mapValue(offsetSeed + index + kind.valueOffset(charCode) - offsetStep);
               ++index;
            }

            String message = new String(codes, 0, index);
            DebugLog.v(tag, message, noArgs);
            throw new UafException(ErrorCode.FAILURE, message);
         default:
            break;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

      return null;
   }

   public AbstractPayload createSignedRequest(CheckResult checkResult, String secret, String salt) throws UafException {
      return (AbstractPayload)this.build(45019, checkResult, secret, salt);
   }

   public Object invoke(int selector, Object... args) {
      return this.build(selector, args);
   }
}
