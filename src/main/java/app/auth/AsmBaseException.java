package app.auth;

import ch.nevis.mobile.sdk.asm.AsmStatusCode;

public class AsmBaseException extends Exception {
    public AsmBaseException(AsmStatusCode p0, ErrorCode p1) {
    }
    public AsmBaseException(AsmStatusCode p0, ErrorCode p1, AsmCommandException p2) {
    }
}
