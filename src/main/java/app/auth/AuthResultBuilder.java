/*
 * Collects an error message, a FIDO error code and an optional cause, and turns them into a
 * FidoOperationError2. Each setter and build method passes an operation code to dispatchImpl,
 * which selects a case by the remainder of that code against a value derived from
 * MersenneTwister.nextInt(); remainders without a case go to super.invoke. The message and code
 * setters reject null and the cause setter accepts it. Building throws IllegalStateException
 * naming whichever required part is missing, so the message and the code must both be set first.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

/**
 * Builder for {@link MobileAuthenticationClientError} instances.
 */
final class AuthResultBuilder extends DispatchingResult {

    /**
     * Required; stays null until set, and building refuses to go on while it is null.
     */
    private String errorMessage;

    /**
     * Required, like the message.
     */
    private FidoErrorCode errorCode;

    /**
     * Optional; it may stay null and is passed to the error as it is.
     */
    private Exception cause;

    public DispatchingResult withErrorCode(FidoErrorCode errorCode) {
        return (DispatchingResult) dispatchImpl(120051, errorCode);
    }

    @Override
    protected ResultBuilder2 wrapException(final Exception cause) {
        return (ResultBuilder2) dispatchImpl(87550, cause);
    }

    @Override
    public OperationErrorBase build() {
        return (OperationErrorBase) dispatchImpl(35025);
    }

    protected DispatchingResult withCause(final Exception cause) {
        return (DispatchingResult) dispatchImpl(187579, cause);
    }

    public OperationErrorBase buildResult() {
        return (OperationErrorBase) dispatchImpl(102542);
    }

    private Object dispatchImpl(int opcode, Object... args) {
        // The reduced value, not the original code, is what goes to super.invoke when no case
        // matches.
        int reduced = opcode % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (reduced) {
            case 1: {
                // Both required fields are checked together so that one exception names every
                // missing part; with only the code missing, only the second text is appended.
                if (errorMessage == null || errorCode == null) {
                    StringBuilder sb = new StringBuilder();
                    if (errorMessage == null) {
                        short key = (short) (SeedState.getKey() ^ 0x2a7d);
                        int[] codePoints = new int[12];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Each code point is shifted by the key XORed with its position; the
                            // array holds up to 12 code points.
                            codePoints[index] = mapper.encode((key ^ index) + mapper.decode(codePoint));
                            index++;
                        }
                        sb.append(new String(codePoints, 0, index));
                    }
                    if (errorCode == null) {
                        sb.append(SecurityChecks2.decodeStringWithKey("", (short) (RandomSource.nextInt() ^ 0x5083)));
                    }
                    throw new IllegalStateException(Diagnostics2.decodeWithName("", (short) (RandomSource4.nextRandomInt() ^ 0xffff865d), (short) (RandomSource4.nextRandomInt() ^ 0xffff9eb9)) + sb);
                }
                // The error is built only once both required fields are non-null.
                return new FidoOperationError2(errorMessage, errorCode, cause);
            }
            case 2: {
                String errorMessage = (String) args[0];
                // An explicit null check, so the stored message is never null.
                if (errorMessage == null) {
                    throw new NullPointerException(ControlledError.decodeStringWithOffset("", (short) (RandomSource2.nextInt2() ^ 0x426f), (short) (RandomSource2.nextInt2() ^ 0x3210)));
                }
                this.errorMessage = errorMessage;
                return this;
            }
            case 3: {
                FidoErrorCode errorCode = (FidoErrorCode) args[0];
                if (errorCode == null) {
                    throw new NullPointerException(UnitPatterns.decodeStringWithOffset("", (short) (SeedState.getKey() ^ 0x3258), (short) (SeedState.getKey() ^ 0x15a2)));
                }
                this.errorCode = errorCode;
                return this;
            }
            case 4: {
                // No null check here: a null cause is allowed.
                this.cause = (Exception) args[0];
                return this;
            }
            // Cases 11 and 13 to 15 route back through the public methods, which call dispatchImpl
            // again with their own codes.
            case 11: {
                return buildResult();
            }
            case 13: {
                return withErrorMessage((String) args[0]);
            }
            case 14: {
                return withErrorCode((FidoErrorCode) args[0]);
            }
            case 15: {
                return withCause((Exception) args[0]);
            }
            default:
                // Remainders not handled here go to the parent's invoke.
                return super.invoke(reduced, args);
        }
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }

    @Override
    public ResultBuilder2 withMessage(String message) {
        return (ResultBuilder2) dispatchImpl(70041, message);
    }

    public DispatchingResult withErrorMessage(String errorMessage) {
        return (DispatchingResult) dispatchImpl(80034, errorMessage);
    }

    @Override
    public ResultBuilder2 withFidoCode(FidoErrorCode fidoCode) {
        return (ResultBuilder2) dispatchImpl(175084, fidoCode);
    }
}
