/*
 * Lists the error codes an operation can report, each pairing a number with a short description.
 * NO_ERROR is 0 and UNKNOWN is 0xff (255); the rest are sparse, so 1, 2, 4, 8, 0x0a, 0x0b and 0x0d
 * have no constant.
 */
package ch.nevis.mobile.sdk.api.operation;

public enum FidoErrorCode {
    NO_ERROR(0x00, "The operation completed."),
    USER_CANCELED(0x03, "The user canceled the operation."),
    NO_SUITABLE_AUTHENTICATOR(0x05, "No authenticator matches the server's policy."),
    PROTOCOL_ERROR(0x06, "The server's message broke the protocol."),
    UNTRUSTED_FACET_ID(0x07, "The server does not trust this application's facet ID."),
    KEY_DISAPPEARED_PERMANENTLY(0x09, "The authenticator's key is gone for good."),
    AUTHENTICATOR_ACCESS_DENIED(0x0c, "Access to the authenticator was denied."),
    USER_NOT_RESPONSIVE(0x0e, "The user did not answer in time."),
    INSUFFICIENT_AUTHENTICATOR_RESOURCES(0x0f, "The authenticator ran out of resources."),
    USER_LOCKOUT(0x10, "The user is locked out of the authenticator."),
    USER_NOT_ENROLLED(0x11, "The user is not enrolled in the authenticator."),
    UNKNOWN(0xff, "An unknown error happened.");

    /**
     * Kept apart from ordinal() because the codes skip values: USER_LOCKOUT has ordinal 9 but code
     * 0x10 (16), so the two must not be swapped.
     */
    private final int code;
    private final String description;

    FidoErrorCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int code() {
        return code;
    }

    public String description() {
        return description;
    }
}
