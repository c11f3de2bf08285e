/*
 * Turns an authenticator response into an ASM operation result. The builder is seeded with the
 * response's client data, and the status in that data decides between a success payload and an
 * error status. On success the key from findCredential() is encoded with the injected Base64Coder
 * and wrapped, together with the attestation kind, as the payload. A non-OK status is logged and
 * mapped through AsmStatusMapper, and an exception while building the payload yields
 * UAF_ASM_STATUS_ERROR. process passes a fixed selector to dispatch, whose remainder against a
 * runtime divisor must be 1, otherwise null is returned.
 */
package app.auth;

import ch.nevis.mobile.sdk.asm.AsmStatusCode;
import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class UafCommandProcessor {

    private static String logTag = "";

    private final Base64Coder factory;

    static {
        // Decoded once when the class loads and then used as the tag for every log call here.
        logTag = LabelDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffe0cf));
    }

    @Inject
    public UafCommandProcessor(final Base64Coder factory) {
        this.factory = factory;
    }

    private Object dispatch(int selector, Object ... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
            return null;
        }
        AuthenticatorResponse authenticatorResponse = (AuthenticatorResponse) args[0];
        AttestationKind attestationKind = (AttestationKind) args[1];
        final ResponseBuilder responseBuilder = AsmOperationBase.builder().withRequest(authenticatorResponse.getClientData());
        AuthenticatorStatusCode statusCode = authenticatorResponse.getClientData().getStatus();
        final AsmStatusCode asmStatusCode;
        // Any status other than UAF_CMD_STATUS_OK skips the payload; it is logged with a message
        // decoded from character codes and translated to its ASM equivalent.
        if (AuthenticatorStatusCode.UAF_CMD_STATUS_OK != statusCode) {
            String tag = logTag;
            Object[] logArgs = new Object[0];
            short key = (short) (NoiseSource.nextInt() ^ 0xffff9d43);
            int[] codes = new int[29];
            CharCodeReader codeReader = new CharCodeReader("");
            int length = 0;
            while (codeReader.hasNext()) {
                int code = codeReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                codes[length] = kind.mapValue((key ^ length) + kind.valueOffset(code));
                length++;
            }
            DebugLog.trace(tag, new String(codes, 0, length), logArgs);
            asmStatusCode = AsmStatusMapper.mapStatus(statusCode).toAsmStatus();
        } else {
            // The OK status is set before the payload is built; if building throws, the final
            // withStatus call below replaces it with the error status.
            responseBuilder.withStatus(AsmStatusMapper.OK.toAsmStatus());

            try {
                // Any exception from finding the credential, encoding its key or building the
                // response lands in the catch below.
                return responseBuilder.withPayload(ChannelDescriptor.of(attestationKind, factory.encode(
                        authenticatorResponse.findCredential().get().getConfig().getEncodedKey())))
                        .getResponse();
            } catch (final Exception e) {
                DebugLog.fatalWithThrowable(logTag, e, ErrorCode.INTERNAL.describe());

                asmStatusCode = AsmStatusCode.UAF_ASM_STATUS_ERROR;
            }
        }
        // Both failure paths end here, and each assigns asmStatusCode before this call.
        return responseBuilder.withStatus(asmStatusCode).getResponse();
    }

    public AsmOperationBase process(final AuthenticatorResponse authenticatorResponse,
            final AttestationKind attestationKind) {
        return (AsmOperationBase) dispatch(2502, authenticatorResponse, attestationKind);
    }

    public Object invoke(int selector, Object ... args) {
        return dispatch(selector, args);
    }
}
