/*
 * Maps an ASM status code to an operation result by looking it up in the settings returned by
 * AsmOperationBase.getSettings(). Both resolveStatus and invoke go through one dispatch that
 * reduces the code modulo a run-time value. Unmatched codes return null.
 */
package app.auth;

import ch.nevis.mobile.sdk.asm.AsmStatusCode;

// Inheritance: AsmStatusResolver -> AuthenticationGateway
abstract class AsmStatusResolver implements AuthenticationGateway {
    private Object dispatch(int op, Object... args) {
        switch (op % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 1:
                AsmStatusCode statusCode = (AsmStatusCode) args[0];
                return AsmOperationBase.getSettings().findResult(statusCode).value();
            default:
                return null;
        }
    }

    protected AsmOperationBase resolveStatus(AsmStatusCode asmError) {
        return (AsmOperationBase) dispatch(5003, asmError);
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
