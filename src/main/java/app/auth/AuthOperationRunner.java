/*
 * Builds the ASM response for one authentication result. authenticate passes the result and its
 * attestation format to dispatch under a fixed command code. When that code selects the working
 * branch, the authenticator's UAF status is mapped to an ASM status. On success, the response also
 * carries the policy configuration bytes, Base64-encoded and paired with the format. The static
 * initializer fills logTag once per class load, and both logging paths in dispatch write under
 * that tag.
 */
package app.auth;

import ch.nevis.mobile.sdk.asm.AsmStatusCode;
import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class AuthOperationRunner {

    /**
     * Shared by every instance; it is assigned only in the static block, before any constructor or
     * dispatch call can run.
     */
    private static String logTag = "";
    /**
     * Injected once and used only to turn the policy configuration bytes into the payload string
     * on the success path.
     */
    private final Base64Coder encoder;

    static {
        short key = (short) (RandomSource4.nextRandomInt() ^ 0xffffe278);
        String encoded = "";

        // The array is sized to the encoded length, but only the first index slots are filled; the
        // String is later built from that prefix, so extra capacity is harmless.
        int[] decodedChars = encoded.length() != 0 ? new int[encoded.length()] : new int[0];
        CharCodeReader reader = new CharCodeReader(encoded);
        int index = 0;

        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(code);
            int offset = symbolKind.valueOffset(code);
            // Each character is shifted back by twice the key plus its own position; with key 3,
            // position 0 subtracts 6 and position 1 subtracts 7.
            int decoded = symbolKind.mapValue(offset - (key + key + index));
            decodedChars[index] = decoded;
            index++;
        }

        logTag = new String(decodedChars, 0, index);
    }

    @Inject
    public AuthOperationRunner(Base64Coder base64Coder) {
        this.encoder = base64Coder;
    }

    /**
     * The case is chosen from the remainder of command divided by MersenneTwister.nextInt() xored
     * with a constant: only remainder 1 runs the body, and anything else returns null. args[0]
     * must be an AuthResult3 and args[1] an AttestationKind, or the casts throw.
     */
    private Object dispatch(int command, Object... args) {
        if (command % (MersenneTwister.nextInt() ^ 0xf15ead13) == 1) {
            AuthResult3 result = (AuthResult3) args[0];
            AttestationKind format = (AttestationKind) args[1];
            // The builder starts from the shared settings and takes the authenticator's own
            // response as its request, so both branches below refine the same builder.
            ResponseBuilder response = AsmOperationBase.getSettings().withRequest(result.getResponse());

            AuthenticatorStatusCode asmCode = result.getResponse().getStatusCode();
            AsmStatusCode asmStatusCode;
            if (AuthenticatorStatusCode.UAF_CMD_STATUS_OK == asmCode) {
                asmStatusCode = AsmStatusMapper.okMapping.toAsmCode();
                // The OK status is set before the payload is built, so a response returned from
                // the try block already carries it.
                response.withStatus(asmStatusCode);

                try {
                    // Any exception from here to build, including a failed get or encode, is
                    // caught below; the method then falls through to the final build without a
                    // payload.
                    SignedPayload policy = result.findPin().get();
                    byte[] payloadBytes = policy.getConfig().getBytes();
                    ChannelDescriptor descriptor = ChannelDescriptor.of(format, encoder.encode(payloadBytes));

                    return response
                            .withPayload(descriptor)
                            .build();
                } catch (Exception e) {
                    Object[] params = new Object[] {ErrorCode.INSTANCE.describe(), e.getMessage()};
                    DebugLog.fatalWithThrowable(logTag, e, params);
                    // The error status replaces the OK status already set on the builder when the
                    // closing withStatus runs.
                    asmStatusCode = AsmStatusCode.UAF_ASM_STATUS_ERROR;
                }
            } else {
                Object[] params = new Object[0];
                short key = (short) (SeedState.getKey() ^ 0x486a);
                short step = (short) (SeedState.getKey() ^ 0x4c63);
                int[] messageChars = new int[29];
                CharCodeReader reader = new CharCodeReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    SymbolKind symbolKind = SymbolKind.forCode(code);
                    messageChars[index] = symbolKind.mapValue(symbolKind.valueOffset(code)
                            - (KeyTable.values[index % KeyTable.values.length] ^ index * step + key));
                    index++;
                }
                DebugLog.trace(logTag, new String(messageChars, 0, index), params);
                // Non-OK authenticator codes are translated through AsmStatusMapper rather than
                // forced to a generic error.
                asmStatusCode = AsmStatusMapper.map(asmCode).toAsmCode();
            }

            // Both the caught-exception path and the non-OK path end here with only a status; only
            // the success path returns a payload.
            return response.withStatus(asmStatusCode).build();
        }
        return null;
    }

    /**
     * Exposes dispatch to callers that hold a raw command code; the same remainder rule decides
     * whether anything but null comes back.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public AsmOperationBase authenticate(AuthResult3 result, AttestationKind format) {
        // If dispatch does not take its branch, the cast of null succeeds and callers receive
        // null.
        return (AsmOperationBase) dispatch(162566, result, format);
    }
}
