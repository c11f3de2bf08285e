package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.asm.AsmStatusCode;

public class FidoErrorCodeMapper {
    public static FidoErrorCode toFidoErrorCode(AsmStatusCode statusCode) {
        return FidoErrorMapper.toFidoErrorCode(statusCode);
    }
}
