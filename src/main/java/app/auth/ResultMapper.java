/*
 * Abstract builder for AuthorizationResponse. Subclasses implement the with setters and newResult,
 * while the public convenience methods go through a dispatcher that picks a case from the
 * command's remainder. Status and error codes are unwrapped to their integer code before they
 * reach the setters. Building rejects a result that carries both a dispatch target and a dispatch
 * target id.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.asm.AsmStatusCode;

public abstract class ResultMapper {

    abstract AuthorizationResponse newResult();

    public AuthorizationResponse build() {
        return (AuthorizationResponse) dispatch(160067);
    }

    Object dispatch(int command, Object... args) {
        Object resultMapper;
        switch (command % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                AsmStatusCode asmStatusCode = (AsmStatusCode) args[0];
                // code() is autoboxed to Integer for withStatusCode; a null args[0] throws
                // NullPointerException here.
                resultMapper = withStatusCode(asmStatusCode.code());
                break;

            case 3:
                final AuthorizationResponse result = newResult();
                // Only the case with both optionals present is rejected; with one or neither, the
                // new result is returned as it is.
                if (result.getOptionalDispatchTarget().isPresent() && result.getOptionalDispatchTargetId().isPresent()) {
                    throw new IllegalArgumentException(ProbeUtils.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffe38d)));
                }
                resultMapper = result;
                break;

            case 4:
                FidoErrorCode fidoErrorCode = (FidoErrorCode) args[0];
                resultMapper = withErrorCode(fidoErrorCode.code());
                break;

            case 5:
                String text = (String) args[0];
                resultMapper = withMessage(text);
                break;

            case 6:
                DeviceRegistration registration = (DeviceRegistration) args[0];
                resultMapper = withCause(registration);
                break;

            case 7:
                String text2 = (String) args[0];
                resultMapper = withDescription(text2);
                break;

            // A remainder with no case returns null, and the public wrappers hand it back to their
            // callers as a null ResultMapper.
            default:
                return null;
        }
        return resultMapper;
    }

    /**
     * fromText and fromString differ only in command number; which setter each reaches depends on
     * the remainder.
     */
    public ResultMapper fromText(final String first) {
        return (ResultMapper) dispatch(180077, first);
    }

    public ResultMapper fromString(final String text) {
        return (ResultMapper) dispatch(55029, text);
    }

    public ResultMapper fromFidoError(final FidoErrorCode code) {
        return (ResultMapper) dispatch(90040, code);
    }

    public ResultMapper fromAsmStatus(final AsmStatusCode code) {
        return (ResultMapper) dispatch(120049, code);
    }

    public abstract ResultMapper withMessage(final String message);

    public abstract ResultMapper withCause(final DeviceRegistration registration);

    public abstract ResultMapper withStatusCode(final Integer statusCode);

    public abstract ResultMapper withErrorCode(final Integer faultCode);

    public abstract ResultMapper withDescription(final String description);

    public Object invoke(int command, Object... args) {
        return dispatch(command, args);
    }

    public ResultMapper withRegistration(DeviceRegistration registration) {
        return (ResultMapper) dispatch(102547, registration);
    }

    /**
     * withCode reaches the dispatcher through fromFidoError, while withStatus calls withMessage
     * directly without dispatching.
     */
    public ResultMapper withCode(FidoErrorCode p0) {
        return fromFidoError(p0);
    }
    public ResultMapper withStatus(String p0) {
        return withMessage(p0);
    }
}
