/*
 * Static EnumMap from ASM status codes to FidoErrorCode values, filled once by the class's static
 * initializer before any lookup can run.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.asm.AsmStatusCode;

import java.util.EnumMap;
import java.util.Map;

/** Maps the ASM status codes to the UAF client's error codes. */
final class FidoCodeTable {
    /**
     * Only the six codes put below have entries; get returns null for any other AsmStatusCode, so
     * a caller must supply its own fallback.
     */
    static final Map<AsmStatusCode, FidoErrorCode> map = new EnumMap<>(AsmStatusCode.class);

    static {
        map.put(AsmStatusCode.UAF_ASM_STATUS_ERROR, FidoErrorCode.UNKNOWN);
        map.put(AsmStatusCode.UAF_ASM_STATUS_ACCESS_DENIED, FidoErrorCode.AUTHENTICATOR_ACCESS_DENIED);
        map.put(AsmStatusCode.UAF_ASM_STATUS_USER_CANCELLED, FidoErrorCode.USER_CANCELED);
        // A disconnected authenticator is reported as NO_SUITABLE_AUTHENTICATOR rather than as a
        // code of its own.
        map.put(AsmStatusCode.UAF_ASM_STATUS_AUTHENTICATOR_DISCONNECTED, FidoErrorCode.NO_SUITABLE_AUTHENTICATOR);
        map.put(AsmStatusCode.UAF_ASM_STATUS_INSUFFICIENT_AUTHENTICATOR_RESOURCES, FidoErrorCode.INSUFFICIENT_AUTHENTICATOR_RESOURCES);
        map.put(AsmStatusCode.UAF_ASM_STATUS_USER_NOT_ENROLLED, FidoErrorCode.USER_NOT_ENROLLED);
    }

    private FidoCodeTable() {
    }
}
