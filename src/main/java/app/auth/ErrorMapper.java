/*
 * Turns exceptions into result objects. mapError is a static dispatcher that picks a branch by
 * selector modulo a DispatchSeed-derived divisor. One branch builds an AuthenticationError from a
 * FidoException plus a SessionProvider, one builds an OperationError from a FidoException, and one
 * builds an OperationError from a PayloadException. Each branch picks a builder by the exception's
 * subtype, sets a code and message, attaches the exception and builds. The password and PIN change
 * helpers at the end skip the dispatcher and call ErrorMapper4 directly.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.SessionProvider;
import ch.nevis.mobile.sdk.api.operation.AuthenticationError;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.uafclient.UafStatusCode;

// Maps throwables to the corresponding result objects
public class ErrorMapper {
    /**
     * Private constructor: the class is used only through its static methods.
     */
    private ErrorMapper() {}

    public static Object mapError(int selector, Object... args) {
        Object result = null;
        switch(selector % (DispatchSeed.value() ^ 0xf15ead13)) {
            case 2:
                // maps a FIDO exception to an authentication error
                final FidoException fidoException = (FidoException)args[0];
                final SessionProvider sessionProvider = (SessionProvider)args[1];
                final AuthenticationResult2 builder;

                // The subtype tests run top down and the first match picks the builder, so a
                // subclass of a tested type takes that type's branch.
                if (fidoException instanceof FidoAuthException) {
                    builder = NetworkAuthenticationError.create()
                            .fromFidoError(fidoException.getCode())
                            .withText(fidoException.getMessage());
                } else if (fidoException instanceof UnknownFidoException) {
                    builder = NoDeviceLockAuthError.getInstance()
                            .fromFidoError(fidoException.getCode())
                            .withText(fidoException.getMessage());
                } else if (fidoException instanceof FidoStatusError) {
                    // For status errors, the message is a prefix, the numeric status code, a
                    // separator and the status description, instead of the exception's own
                    // message.
                    final UafStatusCode statusCode = ((FidoStatusError) fidoException).getStatusCode();
                    final AuthenticationResult2 statusBuilder = AuthenticationFailure.create()
                            .fromFidoError(fidoException.getCode());
                    final StringBuilder text = new StringBuilder()
                            .append(SingleDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffffda4a)))
                            .append(statusCode.code());
                    final short shift = (short) (ShiftSeed.value() ^ 0x18f4);
                    final int[] codePoints = new int[3];
                    final CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        final int codePoint = iterator.next();
                        final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift + index));
                        index++;
                    }
                    builder = statusBuilder
                            .withText(text.append(new String(codePoints, 0, index)).append(statusCode.description()).toString());
                } else {
                    // Fallback for other FidoException types: a generic failure carrying the
                    // exception's code and message.
                    builder = AuthenticationFailure.create()
                            .fromFidoError(fidoException.getCode())
                            .withText(fidoException.getMessage());
                }

                // Every branch above assigns builder, so the exception and session provider are
                // attached whichever builder was chosen.
                result = (AuthenticationError) builder
                        .withException(fidoException)
                        .withSessionProvider(sessionProvider)
                        .build();
                break;
            case 3:
                // maps a FIDO exception to an operation error
                final FidoException ge = (FidoException)args[0];
                final Exception exception = ge;
                final ResultBuilder2 operationErrorBuilder;
                if (exception instanceof FidoAuthException) {
                    operationErrorBuilder = NetworkFailure.instance()
                            .withFidoCode(ge.getCode())
                            .withMessage(exception.getMessage());
                } else if (exception instanceof UnknownFidoException) {
                    operationErrorBuilder = DeviceLockError.getDeviceLock()
                            .withFidoCode(ge.getCode())
                            .withMessage(exception.getMessage());
                } else if (exception instanceof FidoProtocolException) {
                    // Protocol exceptions are reported with FidoErrorCode.UNKNOWN rather than the
                    // exception's own code.
                    operationErrorBuilder = ClockSkewFailure.defaultInstance()
                            .withFidoCode(FidoErrorCode.UNKNOWN)
                            .withMessage(exception.getMessage());
                } else if (exception instanceof FidoStatusError) {
                    final UafStatusCode statusCode = ((FidoStatusError) exception).getStatusCode();
                    // Same layout as the authentication branch: computed prefix, status code,
                    // PairDecoder separator, then the status description.
                    final ResultBuilder2 statusBuilder = OperationErrorBase.create()
                            .withFidoCode(ge.getCode());
                    final StringBuilder text = new StringBuilder();
                    final short xorKey = (short) (CharSeed.value() ^ 0xfffffddb);
                    final short stepKey = (short) (CharSeed.value() ^ 0xffffdcd2);
                    final int[] codePoints = new int[44];
                    final CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        final int codePoint = iterator.next();
                        final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        codePoints[index] = mapper.fromIndex((index * stepKey ^ xorKey) + mapper.toIndex(codePoint));
                        index++;
                    }
                    operationErrorBuilder = statusBuilder
                            .withMessage(text.append(new String(codePoints, 0, index)).append(statusCode.code())
                                    .append(PairDecoder.decode("", (short) (OffsetSeed.value() ^ 0x756f),
                                            (short) (OffsetSeed.value() ^ 0x1eaf)))
                                    .append(statusCode.description()).toString());
                } else if (exception instanceof UnknownErrorException2) {
                    // These two exception types each get their own builder; code and message still
                    // come from the exception.
                    operationErrorBuilder = UserAlreadyRegisteredFailure.create()
                            .withFidoCode(ge.getCode())
                            .withMessage(exception.getMessage());
                } else if (exception instanceof UnknownErrorException) {
                    operationErrorBuilder = UserNotRegisteredError.createDefault()
                            .withFidoCode(ge.getCode())
                            .withMessage(exception.getMessage());
                } else {
                    operationErrorBuilder = OperationErrorBase.create()
                            .withFidoCode(ge.getCode())
                            .withMessage(exception.getMessage());
                }

                // No session provider is set on operation errors; only the source exception is
                // attached before building.
                result = (OperationError) operationErrorBuilder
                        .fromException(exception)
                        .build();
                break;
            case 4:
                final PayloadException ge1 =
                        (PayloadException)args[0];
                final Exception exception1 = ge1;
                // The message is read once. Every payload branch shares code UNKNOWN, this message
                // and the exception; only the chosen builder differs.
                final String message = ge1.getMessage();
                final ResultBuilder2 builder1;

                if (exception1 instanceof MessageException) {
                    // MessageException, AuthException and TextWrapper each select a specific
                    // builder; anything else gets the generic OperationErrorBase builder.
                    builder1 = ClockSkewFailure.defaultInstance();
                } else if (exception1 instanceof AuthException) {
                    builder1 = NetworkFailure.instance();
                } else if (exception1 instanceof TextWrapper) {
                    builder1 = BackendNotSupportedError.instance();
                } else {
                    builder1 = OperationErrorBase.create();
                }

                result = (OperationError) builder1
                        .withFidoCode(FidoErrorCode.UNKNOWN)
                        .withMessage(message)
                        .fromException(exception1)
                        .build();
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Each typed wrapper passes a fixed selector and casts the result. The branch reached is set
     * by the modulo in mapError.
     */
    public static OperationError toOperationError(FidoException ge) {
        return (OperationError) mapError(217590, ge);
    }

    public static AuthenticationError toAuthenticationError(FidoException ge, SessionProvider sessionProvider) {
        return (AuthenticationError) mapError(220090, ge, sessionProvider);
    }

    public static OperationError operationErrorOf(PayloadException ge) {
        return (OperationError) mapError(205086, ge);
    }

    public static ch.nevis.mobile.sdk.api.operation.password.PasswordChangeError toPasswordChangeError(FidoException exception) {
        return ErrorMapper4.mapPasswordChangeError(exception);
    }
    public static ch.nevis.mobile.sdk.api.operation.password.PasswordChangeError passwordNotEnrolled() {
        return ErrorMapper4.passwordNotEnrolledError();
    }
    public static ch.nevis.mobile.sdk.api.operation.pin.PinChangeError toPinChangeError(FidoException exception) {
        return ErrorMapper4.mapPinChangeError(exception);
    }
    public static ch.nevis.mobile.sdk.api.operation.pin.PinChangeError pinNotEnrolled() {
        return ErrorMapper4.pinNotEnrolledError();
    }
}
