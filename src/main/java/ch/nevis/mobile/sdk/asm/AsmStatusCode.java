/*
 * Maps each status name to an integer code. The codes are not contiguous, jumping from 0x04 to
 * 0x0b, and the enum offers no lookup from a code back to its constant.
 */
package ch.nevis.mobile.sdk.asm;

public enum AsmStatusCode {
    UAF_ASM_STATUS_OK(0x00),
    UAF_ASM_STATUS_ERROR(0x01),
    UAF_ASM_STATUS_ACCESS_DENIED(0x02),
    UAF_ASM_STATUS_USER_CANCELLED(0x03),
    UAF_ASM_STATUS_CANNOT_RENDER_TRANSACTION_CONTENT(0x04),
    UAF_ASM_STATUS_AUTHENTICATOR_DISCONNECTED(0x0b),
    UAF_ASM_STATUS_INSUFFICIENT_AUTHENTICATOR_RESOURCES(0x0f),
    UAF_ASM_STATUS_USER_NOT_ENROLLED(0x11);

    private final int code;

    AsmStatusCode(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }
}
