package app.auth;

import ch.nevis.mobile.sdk.asm.AsmStatusCode;

public class AsmResponseBuilder {
    public AsmResponse withSessionToken(String p0) {
        return null;
    }
    public Object withStatusCode(AsmStatusCode p0) {
        return null;
    }
}
