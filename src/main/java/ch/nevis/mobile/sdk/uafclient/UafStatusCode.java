/*
 * Lists status constants, each with a numeric code from 1200 to 1500 and a description; forCode
 * turns a number back into its constant.
 */
package ch.nevis.mobile.sdk.uafclient;

public enum UafStatusCode {
    OK(1200, "OK"),
    ACCEPTED(1202, "Accepted"),
    BAD_REQUEST(1400, "Bad request"),
    UNAUTHORIZED(1401, "Unauthorized"),
    FORBIDDEN(1403, "Forbidden"),
    NOT_FOUND(1404, "Not found"),
    REQUEST_TIMEOUT(1408, "Request timeout"),
    UNKNOWN_AAID(1480, "Unknown AAID"),
    UNKNOWN_KEYID(1481, "Unknown key ID"),
    CHANNEL_BINDING_REFUSED(1490, "Channel binding refused"),
    REQUEST_INVALID(1491, "Request invalid"),
    UNACCEPTABLE_AUTHENTICATOR(1492, "Unacceptable authenticator"),
    REVOKED_AUTHENTICATOR(1493, "Revoked authenticator"),
    UNACCEPTABLE_KEY(1494, "Unacceptable key"),
    UNACCEPTABLE_ALGORITHM(1495, "Unacceptable algorithm"),
    UNACCEPTABLE_ATTESTATION(1496, "Unacceptable attestation"),
    UNACCEPTABLE_CLIENT_CAPABILITIES(1497, "Unacceptable client capabilities"),
    UNACCEPTABLE_CONTENT(1498, "Unacceptable content"),
    INTERNAL_SERVER_ERROR(1500, "Internal server error");

    private final int code;
    private final String description;

    UafStatusCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int code() {
        return code;
    }

    public String description() {
        return description;
    }

    public static UafStatusCode forCode(int code) {
        // Linear scan over the 19 constants, returning the first whose code matches; for example,
        // 1404 returns NOT_FOUND.
        for (UafStatusCode statusCode : values()) {
            if (statusCode.code == code) {
                return statusCode;
            }
        }
        // A code without a constant, such as 1201, throws IllegalArgumentException with the bare
        // number as its message instead of returning null, so callers that pass codes they have
        // not checked must handle it.
        throw new IllegalArgumentException(String.valueOf(code));
    }
}
