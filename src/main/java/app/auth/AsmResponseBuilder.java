/*
 * Mutable builder that collects the five fields of an AsmResponse through chained setters. Each
 * setter returns the same builder, and build copies the current values into a new AsmResponse.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.asm.AsmStatusCode;

public class AsmResponseBuilder {
    private AsmStatusCode statusCode;
    private FidoErrorCode fidoErrorCode;
    private String signedId;
    private DeviceInformationPayload deviceInformation;
    private String sessionToken;

    public AsmResponseBuilder withStatusCode(AsmStatusCode statusCode) {
        this.statusCode = statusCode;
        return this;
    }
    public AsmResponseBuilder withFidoErrorCode(FidoErrorCode fidoErrorCode) {
        this.fidoErrorCode = fidoErrorCode;
        return this;
    }
    public AsmResponseBuilder withSignedId(String signedId) {
        this.signedId = signedId;
        return this;
    }
    public AsmResponseBuilder withDeviceInformation(DeviceInformationPayload deviceInformation) {
        this.deviceInformation = deviceInformation;
        return this;
    }
    public AsmResponseBuilder withSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
        return this;
    }
    /**
     * A field that was never set stays null. Build can be called more than once, and each call
     * yields a fresh response from the current values. Setter calls made later do not alter
     * responses that were already built.
     */
    public AsmResponse build() {
        return new AsmResponse(statusCode, fidoErrorCode, signedId, deviceInformation, sessionToken);
    }
}
