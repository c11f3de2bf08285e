package app.auth;

import ch.nevis.mobile.sdk.asm.AsmStatusCode;

public class AsmCommandException extends Exception {
    public Object getDetails() {
        return null;
    }
    public AsmStatusCode getAsmStatusCode() {
        return null;
    }
}
