/*
 * Maps authenticator command status codes onto ASM status codes: fromCode picks a constant, and
 * each constant carries the AsmStatusCode it stands for. mapStatus, map and fromStatusCode all
 * defer to fromCode. toAsmStatusCode, toAsmStatus and toAsmCode all return the same stored code.
 */
package app.auth;

import ch.nevis.mobile.sdk.asm.AsmStatusCode;
import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

public enum AsmStatusMapper {
    OK(AsmStatusCode.UAF_ASM_STATUS_OK),
    /**
     * Shares UAF_ASM_STATUS_OK with OK, but fromCode never returns this constant.
     */
    OK_STATUS(AsmStatusCode.UAF_ASM_STATUS_OK),
    ERROR(AsmStatusCode.UAF_ASM_STATUS_ERROR),
    ACCESS_DENIED(AsmStatusCode.UAF_ASM_STATUS_ACCESS_DENIED),
    USER_CANCELLED(AsmStatusCode.UAF_ASM_STATUS_USER_CANCELLED),
    CANNOT_RENDER_TRANSACTION_CONTENT(AsmStatusCode.UAF_ASM_STATUS_CANNOT_RENDER_TRANSACTION_CONTENT),
    INSUFFICIENT_RESOURCES(AsmStatusCode.UAF_ASM_STATUS_INSUFFICIENT_AUTHENTICATOR_RESOURCES),
    USER_NOT_ENROLLED(AsmStatusCode.UAF_ASM_STATUS_USER_NOT_ENROLLED);

    private final AsmStatusCode asmStatusCode;

    AsmStatusMapper(AsmStatusCode asmStatusCode) {
        this.asmStatusCode = asmStatusCode;
    }

    /**
     * Lockout and access denied both become ACCESS_DENIED, and any status not listed falls to
     * ERROR. For example, UAF_CMD_STATUS_USER_LOCKOUT gives ACCESS_DENIED, whose code is
     * UAF_ASM_STATUS_ACCESS_DENIED. A null argument throws NullPointerException at the switch.
     */
    public static AsmStatusMapper fromCode(AuthenticatorStatusCode p0) {
        switch (p0) {
            case UAF_CMD_STATUS_OK:
                return OK;
            case UAF_CMD_STATUS_ACCESS_DENIED:
            case UAF_CMD_STATUS_USER_LOCKOUT:
                return ACCESS_DENIED;
            case UAF_CMD_STATUS_USER_NOT_ENROLLED:
                return USER_NOT_ENROLLED;
            case UAF_CMD_STATUS_CANNOT_RENDER_TRANSACTION_CONTENT:
                return CANNOT_RENDER_TRANSACTION_CONTENT;
            case UAF_CMD_STATUS_USER_CANCELLED:
                return USER_CANCELLED;
            case UAF_CMD_STATUS_INSUFFICIENT_RESOURCES:
                return INSUFFICIENT_RESOURCES;
            default:
                return ERROR;
        }
    }

    public static AsmStatusMapper mapStatus(AuthenticatorStatusCode p0) {
        return fromCode(p0);
    }

    public static AsmStatusMapper map(AuthenticatorStatusCode p0) {
        return fromCode(p0);
    }

    public static AsmStatusMapper fromStatusCode(AuthenticatorStatusCode p0) {
        return fromCode(p0);
    }

    /**
     * Mutable public static that holds OK when the class loads; reassigning it changes the value
     * every reader sees.
     */
    public static AsmStatusMapper okMapping = OK;

    public AsmStatusCode toAsmStatusCode() {
        return asmStatusCode;
    }

    public AsmStatusCode toAsmStatus() {
        return asmStatusCode;
    }

    public AsmStatusCode toAsmCode() {
        return asmStatusCode;
    }
}
