/*
 * Turns an exception into an AuthResult2 failure and logs it fatally first. mapFailure sends its
 * three arguments to handle with a fixed opcode. handle logs under a tag built once in the static
 * initializer. It then lets the caller's transformer map the exception, or, when none is given,
 * builds a result from an authenticator status code.
 */
package app.auth;

import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

public class FailureHandler {
    private static String logTag;

    static {
        logTag = "";
        // Decode the obfuscated log tag.
        short seed = (short) (PcgRandom.getInt() ^ 0x469d);
        // Each code point is shifted back by the seed XORed with its position. The buffer holds at
        // most 29 code points, and more would raise ArrayIndexOutOfBoundsException.
        int[] codePoints = new int[29];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (seed ^ index));
            index++;
        }
        logTag = new String(codePoints, 0, index);
    }

    private Object handle(int opcode, Object... args) {
        // handle answers only when the opcode check yields 1. Otherwise it returns null, which
        // mapFailure casts and returns unchanged.
        if (opcode % (0xF15EAD13 ^ MersenneTwister.nextInt()) != 1) return null;
        Exception error = (Exception) args[0];
        String msg = (String) args[1];
        // The arguments arrive in the order exception, message, then transformer, and the
        // transformer may be null.
        Transformer<Exception, AuthResult2> failureHandler = (Transformer<Exception, AuthResult2>) args[2];

        DebugLog.fatalWithThrowable(logTag, error, new Object[] {msg});

        final AuthResult2 failure;
        if (failureHandler == null) {
            // Decode the obfuscated log message.
            short seed = (short) (RandomSource2.nextInt2() ^ 0x542b);
            int[] codePoints = new int[50];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                codePoints[index] = codec.fromValue((KeyTable.values[index % KeyTable.values.length] ^ seed + seed + index) + value);
                index++;
            }
            DebugLog.v(logTag, new String(codePoints, 0, index), new Object[0]);
            // Any exception other than AuthenticatorException falls back to
            // UAF_CMD_STATUS_ERR_UNKNOWN. An AuthenticatorException supplies its own code.
            AuthenticatorStatusCode statusCode = AuthenticatorStatusCode.UAF_CMD_STATUS_ERR_UNKNOWN;
            if (error instanceof AuthenticatorException) {
                statusCode = ((AuthenticatorException) error).getCode();
            }
            try {
                // The status code's numeric value is converted to bytes and parsed with the
                // default cipher mode into the result. A UafException raised there surfaces as an
                // unchecked IllegalStateException.
                failure = AuthResult2.ofStatus(statusCode, ChainElement.parse(CipherMode.DEFAULT_MODE, ByteCodec2.intToBytes(statusCode.code())));
            } catch (UafException e) {
                throw new IllegalStateException(e);
            }
        } else {
            // A supplied transformer alone decides the failure, so the status-code path and its
            // verbose log line are skipped.
            failure = failureHandler.map(error);
        }
        return failure;
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public AuthResult2 mapFailure(Exception error, String msg, Transformer<Exception, AuthResult2> failureHandler) {
        return (AuthResult2) handle(102542, error, msg, failureHandler);
    }
}
