/*
 * Immutable response that carries an ASM status code, a FIDO error code, a signed id, device
 * information and a session token. The constructor is package-private, so code outside this
 * package gets instances through builder() and AsmResponseBuilder.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.asm.AsmStatusCode;

public class AsmResponse {
    private final AsmStatusCode statusCode;
    private final FidoErrorCode fidoErrorCode;
    private final String signedId;
    private final DeviceInformationPayload deviceInformation;
    private final String sessionToken;

    AsmResponse(AsmStatusCode statusCode, FidoErrorCode fidoErrorCode, String signedId,
            DeviceInformationPayload deviceInformation, String sessionToken) {
        this.statusCode = statusCode;
        this.fidoErrorCode = fidoErrorCode;
        this.signedId = signedId;
        this.deviceInformation = deviceInformation;
        this.sessionToken = sessionToken;
    }

    public static AsmResponseBuilder builder() {
        return new AsmResponseBuilder();
    }
}
