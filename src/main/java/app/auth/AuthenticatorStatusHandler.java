/*
 * Turns an authenticator response into an ASM operation result by copying its payload into a
 * response builder and attaching a status. An OK command status maps directly to
 * AsmStatusMapper.OK. Any other status is first traced under logTag and then mapped through
 * AsmStatusMapper.fromCode. authenticate is the typed entry point and dispatch the untyped one;
 * both feed handleStatus, which answers null unless its selector matches. Instances hold no state
 * of their own beyond the shared static tag.
 */
package app.auth;

import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import javax.inject.Inject;

/**
 * Handles the status of an {@link AuthenticatorResponse} and maps it to an {@link AsmOperationBase}.
 */
@MobileAuthenticationClientScoped
public class AuthenticatorStatusHandler {

  /**
   * Log tag shared by all instances, decoded once when the class is initialised.
   */
  private static String logTag = HostFileReader.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffc23b));

  @Inject
  public AuthenticatorStatusHandler() {
  }

  private Object handleStatus(int selector, Object ... args) {
    if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
      return null;
    }
    final AuthenticatorResponse2 authenticatorResponse = (AuthenticatorResponse2) args[0];
    // The builder starts from the response payload, so the result carries data from it whichever
    // status is chosen below.
    final ResponseBuilder responseBuilder = AsmOperationBase.getSettings().withRequest(authenticatorResponse.getPayload());
    final AuthenticatorStatusCode statusCode = authenticatorResponse.getPayload().getStatusCode();

    final AsmStatusMapper asmStatusMapper;
    // Only UAF_CMD_STATUS_OK skips the trace; every other code, a null status included, is logged
    // and handed to fromCode.
    if (AuthenticatorStatusCode.UAF_CMD_STATUS_OK == statusCode) {
      asmStatusMapper = AsmStatusMapper.OK;
    } else {
      short base = (short) (RandomSource3.nextInt3() ^ 0x451e);
      short step = (short) (RandomSource3.nextInt3() ^ 0x7bab);
      // The decoded trace message can hold at most 21 code points.
      int[] codePoints = new int[21];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        GlyphMapper mapper = GlyphMapper.forCode(codePoint);
        codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ count * step + base));
        count++;
      }
      DebugLog.trace(logTag, new String(codePoints, 0, count), new Object[0]);
      asmStatusMapper = AsmStatusMapper.fromCode(statusCode);
    }

    // The mapper's ASM code becomes the operation's status, and the builder's response is the
    // value authenticate returns.
    return responseBuilder.withStatus(asmStatusMapper.toAsmStatusCode()).getResponse();
  }

  /**
   * Handles the status of an {@link AuthenticatorResponse} and maps it to an {@link AsmOperationBase}.
   *
   * @param authenticatorResponse the authenticator response to be checked.
   * @return the resulting operation.
   */
  public AsmOperationBase authenticate(final AuthenticatorResponse2 authenticatorResponse) {
    return (AsmOperationBase) handleStatus(32514, authenticatorResponse);
  }

	public Object dispatch(int selector, Object ... args) {
		return handleStatus(selector, args);
	}
}
