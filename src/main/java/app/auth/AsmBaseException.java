package app.auth;

import ch.nevis.mobile.sdk.asm.AsmStatusCode;

public class AsmBaseException extends Throwable {
    public AsmBaseException(AsmStatusCode p0, StatusDetails p1) {
    }
    public AsmBaseException(AsmStatusCode p0, StatusDetails p1, AsmCommandException p2) {
    }
}
