package app.auth;

import ch.nevis.mobile.sdk.asm.AsmStatusCode;
import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

public enum AsmStatusMapper {
    OK, OK_STATUS;
    public static Object mapStatus(AuthenticatorStatusCode p0) {
        return null;
    }
    public static AsmStatusMapper fromCode(AuthenticatorStatusCode p0) {
        return null;
    }
    public AsmStatusCode toAsmStatusCode() {
        return null;
    }
    public static Object okMapping;
    public static Object map(AuthenticatorStatusCode p0) {
        return null;
    }
    public static Object fromStatusCode(AuthenticatorStatusCode p0) {
        return null;
    }
    public AsmStatusCode toAsmStatus() {
        return null;
    }
}
