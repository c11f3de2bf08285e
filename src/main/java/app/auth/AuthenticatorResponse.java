package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class AuthenticatorResponse implements ConfigProvider {

  private static String lookupString = "";

  // Decodes the tag used for debug logging.
  static {
    short key = (short) ((short) 56485 ^ RandomSource4.nextRandomInt());
    short key2 = (short) ((short) 58889 ^ RandomSource4.nextRandomInt());
    final int length = 23;
    int idx = 0;
    int[] valueSwizzleMaskRaw = new int[length];
    CharCodeReader code = new CharCodeReader("");
    while (code.hasNext()) {
      final int charCode = code.nextChar();
      SymbolKind kind = SymbolKind.forCode(charCode);
      int result = key + idx + key2 + kind.valueOffset(charCode);
      valueSwizzleMaskRaw[idx++] = kind.mapValue(result);
    }
    lookupString = new String(valueSwizzleMaskRaw, 0, idx);
  }

  protected AuthenticatorResponse() {
  }

  private Object dispatchOp(final int i, Object... args) {
    switch (i % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
      case 1:
        return Optional.ofNullable(getKey());
      case 5:
        return Optional.ofNullable(getRawData());
      case 2441:
        List<ChainElement> value = new ArrayList<>();
        try {
          ChainElement statusCode = ChainElement.parse(CipherMode.STATUS,
              ByteCodec2.intToBytes(getClientData().getStatusCode().code()));
          value.add(statusCode);
          if (findCredential().isPresent()) {
            ChainElement credential = ChainElement.combine(CipherMode.CREDENTIAL, Collections
                .singletonList(findCredential().get().getConfig()));
            value.add(credential);
          }
          if (findSignature().isPresent()) {
            ChainElement signature = ChainElement.parse(CipherMode.SIGNATURE, findSignature().get());
            value.add(signature);

          }
          return ChainElement.combine(CipherMode.RESPONSE, value);
        } catch (UafException e) {
          throw new IllegalStateException(e);
        }
    }
    return null;

  }

  public static AbstractKeyDecoder getResponseBuilder() {
    return (AbstractKeyDecoder) dispatchStatic(112553);
  }

  public static AuthenticatorResponse fromStatusCode(AuthenticatorStatusCode code) {
    return (AuthenticatorResponse) dispatchStatic(160074, code);
  }

  public static Object dispatchStatic(final int i, Object... args) {
    try {
      switch (i % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
        case 8:
          return new RequestBuilder14();
        case 9:
          AuthResult authResult = (AuthResult2) args[0];
          byte[] signature = null;
          ServiceBase service = null;
          Objects.requireNonNull(authResult);
          if (AuthenticatorStatusCode.UAF_CMD_STATUS_OK != authResult.getStatusCode()) {
            return getResponseBuilder()
                .withResult(((AuthResult2) authResult)).getFormat();
          } else {
            ChainElement challenge = ((AuthResult2) authResult).getChallenge();
            challenge.validate(CipherMode.RESPONSE);
            Optional<ChainElement> credential = challenge.find(CipherMode.CREDENTIAL);
            Optional<ChainElement> sig = challenge.find(CipherMode.SIGNATURE);
            if (sig.isPresent()) {
              signature = sig.get().getPayload();
            }
            if (credential.isPresent()) {
              service = ServiceBase.create(credential.get().require(CipherMode.KEY));
              short key = (short) ((short) 10029 ^ KeySeed.nextKey());
              int idx = 0;
              int[] chars = new int[34];
              CharCodeReader reader = new CharCodeReader("");
              while (reader.hasNext()) {
                int charCode = reader.nextChar();
                SymbolKind kind = SymbolKind.forCode(charCode);
                chars[idx] = kind.mapValue(key + key + idx + kind.valueOffset(charCode));
                idx++;
              }
              DebugLog.trace(lookupString, new String(chars, 0, idx), service);
            } else {
              DebugLog.trace(lookupString,
                  DeviceIntegrityChecks.decodeWith("", (short) ((short) 47333 ^ RandomSource4.nextRandomInt()),
                  (short) ((short) 52646 ^ RandomSource4.nextRandomInt())), new Object[0]);
            }

            return getResponseBuilder().withResult(((AuthResult2) authResult))
                .fromBytes(signature).fromService(service).getFormat();


          }
        case 10:
          AbstractKeyDecoder builder = AuthenticatorResponse.getResponseBuilder();

          AuthResult authResult1 = AuthStatusResult.ofCode((AuthenticatorStatusCode) args[0]);


          return builder.withResult(authResult1).getFormat();
      }
      return null;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }

  }

  public static AuthenticatorResponse fromResponse(AuthResult2 result) throws UafException {
    return (AuthenticatorResponse) dispatchStatic(167576, result);
  }

  abstract byte[] getRawData();

  public Optional<ServiceBase> findCredential() {
    return (Optional) dispatchOp(145059);
  }

  public abstract AuthResult getClientData();

  abstract ServiceBase getKey();

  @Override
  public ChainElement getConfig() {
    return (ChainElement) dispatchOp(129992);
  }

  public Optional<byte[]> findSignature() {
    return (Optional) dispatchOp(70033);
  }

  public Object dispatch(final int opCode, Object... args) {
    return dispatchOp(opCode, args);
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
