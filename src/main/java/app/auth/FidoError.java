/*
 * Builds a FIDO operation error by collecting a message, a FidoErrorCode and an optional cause,
 * then producing a FidoError3. Every public method calls dispatch23 with a fixed opcode. The
 * opcode is reduced to a key that selects one of three things: a setter, the build step, or a hop
 * to another public method that re-enters dispatch23. Message and code must both be set before
 * building, while the cause may stay null. Keys no case matches go to the superclass invoke.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

final class FidoError extends BaseOperation {
    /**
     * Required for building. The message setter case throws NullPointerException on null rather
     * than storing it.
     */
    private String message;

    /**
     * Required for building. The code setter case rejects null with NullPointerException.
     */
    private FidoErrorCode code;

    /**
     * Optional, so it may still be null when the error is built.
     */
    private Exception cause;

    private Object dispatch23(int opcode, Object... args) {
        // The reduced key, not the original opcode, is what reaches super.invoke when no case
        // matches.
        int key = opcode % (0xF15EAD13 ^ MersenneTwister.nextInt());
        switch (key) {
            case 13:
                // Re-enters dispatch23 through withMessage2's own opcode. The net effect depends
                // on which case that opcode reduces to.
                return withMessage2((String) args[0]);

            case 3: {
                FidoErrorCode code = (FidoErrorCode) args[0];
                if (code == null) {
                    short seed = (short) (SeedSource.nextInt() ^ 0x3bc9);
                    int[] codePoints = new int[14];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (seed ^ index));
                        index++;
                    }
                    String message = new String(codePoints, 0, index);
                    throw new NullPointerException(message);
                }
                // Overwrites any earlier code and returns the builder itself so calls can be
                // chained.
                this.code = code;
                return this;
            }

            case 14:
                return withCode((FidoErrorCode) args[0]);

            case 11:
                return toFailure();

            case 2: {
                String message = (String) args[0];
                if (message == null) {
                    short seed = (short) (OffsetSource.nextInt() ^ 0x17be);
                    int[] codePoints = new int[16];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.values[index % KeyTable.values.length] ^ seed + index));
                        index++;
                    }
                    String error = new String(codePoints, 0, index);
                    throw new NullPointerException(error);
                }
                // Overwrites any earlier message and returns the builder for chaining.
                this.message = message;
                return this;
            }

            case 15:
                return wrapException2((Exception) args[0]);

            case 4:
                // Stored without a null check, so null is accepted and clears an earlier cause.
                this.cause = (Exception) args[0];
                return this;

            case 1: {
                // Building fails with IllegalStateException if message or code is missing. The
                // text starts with a fixed prefix and then names each missing part, message first.
                if (message == null || code == null) {
                    StringBuilder sb = new StringBuilder();
                    if (message == null) {
                        sb.append(Diagnostics2.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffd538), (short) (EntropySource.computeIntValue() ^ 0xffffe64f)));
                    }
                    if (code == null) {
                        short seed = (short) (PcgRandom.getInt() ^ 0x6f2d);
                        short step = (short) (PcgRandom.getInt() ^ 0x35c4);
                        int[] codePoints = new int[10];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            codePoints[index] = codec.fromValue((KeyTable.values[index % KeyTable.values.length] ^ seed + seed + index * step) + value);
                            index++;
                        }
                        sb.append(new String(codePoints, 0, index));
                    }
                    short base = (short) (MersenneTwister.nextInt() ^ 0xffffbda5);
                    short offset = (short) (MersenneTwister.nextInt() ^ 0xffff8c82);
                    int[] codePoints = new int[28];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[index] = codec.fromValue(base + index + codec.toValue(codePoint) - offset);
                        index++;
                    }
                    // The prefix comes first and the list of missing parts follows it.
                    String error = new StringBuilder().append(new String(codePoints, 0, index)).append((Object) sb).toString();
                    throw new IllegalStateException(error);
                }
                String message = this.message;
                FidoErrorCode code = this.code;
                Exception cause = this.cause;
                // The FidoError3 constructor receives message, code and cause in that order.
                return new FidoError3(message, code, cause);
            }
        }
        return super.invoke(key, args);
    }

    @Override
    public OperationErrorBase2 build() {
        // Both build() and toFailure() route through dispatch23 but use different opcodes. Which
        // case each one reaches depends on the opcode check.
        return (OperationErrorBase2) dispatch23(137566);
    }

    public OperationErrorBase2 toFailure() {
        return (OperationErrorBase2) dispatch23(152562);
    }

    @Override
    protected BaseOperation wrapException(Exception cause) {
        // The overridden wrapException and wrapException2 pass the exception as the single
        // argument under different opcodes.
        return (BaseOperation) dispatch23(102556, cause);
    }

    protected BaseOperation wrapException2(Exception cause) {
        return (BaseOperation) dispatch23(92541, cause);
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch23(opcode, args);
    }

    @Override
    public BaseOperation withMessage(String message) {
        return (BaseOperation) dispatch23(37528, message);
    }

    @Override
    public BaseOperation withFidoCode(FidoErrorCode code) {
        return (BaseOperation) dispatch23(52535, code);
    }

    public BaseOperation withMessage2(String message) {
        return (BaseOperation) dispatch23(75032, message);
    }

    public BaseOperation withCode(FidoErrorCode code) {
        return (BaseOperation) dispatch23(187578, code);
    }
}
