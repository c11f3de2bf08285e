/*
 * Pairs each status with an integer code and an English description. Codes skip values, so
 * ordinal() and code() diverge: USER_CANCELLED has ordinal 5 and code 0x05, but
 * ATTESTATION_NOT_SUPPORTED has ordinal 6 and code 0x07.
 */
package ch.nevis.mobile.sdk.authenticators;

public enum AuthenticatorStatusCode {
    UAF_CMD_STATUS_OK(0x00, "OK"),
    UAF_CMD_STATUS_ERR_UNKNOWN(0x01, "Unknown error"),
    UAF_CMD_STATUS_ACCESS_DENIED(0x02, "Access denied"),
    UAF_CMD_STATUS_USER_NOT_ENROLLED(0x03, "User not enrolled"),
    UAF_CMD_STATUS_CANNOT_RENDER_TRANSACTION_CONTENT(0x04, "Cannot render the transaction content"),
    /**
     * The same names carry other numbers in AsmStatusCode, where user cancelled is 0x03, so never
     * map between the two enums by code; this enum also has no forCode lookup.
     */
    UAF_CMD_STATUS_USER_CANCELLED(0x05, "User cancelled"),
    UAF_CMD_STATUS_ATTESTATION_NOT_SUPPORTED(0x07, "Attestation not supported"),
    UAF_CMD_STATUS_PARAMS_INVALID(0x08, "Invalid parameters"),
    UAF_CMD_STATUS_KEY_DISAPPEARED_PERMANENTLY(0x09, "Key disappeared permanently"),
    UAF_CMD_STATUS_TIMEOUT(0x0a, "Timeout"),
    UAF_CMD_STATUS_USER_NOT_RESPONSIVE(0x0e, "User not responsive"),
    UAF_CMD_STATUS_INSUFFICIENT_RESOURCES(0x0f, "Insufficient resources"),
    UAF_CMD_STATUS_USER_LOCKOUT(0x10, "User lockout");

    private final int code;
    private final String description;

    AuthenticatorStatusCode(int code, String description) {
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
