/*
 * Links a fingerprint verification step to an OperationOutcome. A failed AuthResult is turned into
 * a FingerprintUserVerificationError built from its key handle, and that error is published.
 * Another branch logs a trace line and posts a SessionRunnable. Calls go through handle or
 * staticDispatch, which pick a branch from the opcode's remainder against a
 * MersenneTwister-derived value. Selectors that handle does not match go to the parent's
 * dispatchCallback.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerificationError;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerifier;

import java.util.Objects;

class FingerprintVerificationStep extends AbstractUafOperation2 {
    private final OperationOutcome outcome;

    public FingerprintVerificationStep(OperationOutcome callback, FingerprintUserVerifier userVerifier, TaskDispatcher authExecutor, TaskExecutor authTimer) {
        // requireNonNull makes a null verifier fail here with a NullPointerException, before the
        // parent constructor runs.
        super(callback, new FingerprintSuccessCallback(Objects.requireNonNull(userVerifier)), authExecutor, authTimer);
        // Kept in this class so errors can be published directly to the callback passed in.
        this.outcome = callback;
    }

    public static Object staticDispatch(int opcode, Object... args) {
        int selector = opcode % (MersenneTwister.nextInt() ^ 0xf15ead13);
        FingerprintVerificationErrorBase error = null;
        switch (selector) {
            case 18:
                ((FingerprintVerificationStep) args[0]).onEvent((AuthResult) args[1]);
                break;
            case 20:
                // An AuthResult without a key handle passes null to create.
                error = FingerprintVerificationErrorBase.create(((AuthResult) args[0]).getKeyHandle().orElse(null));
                break;
            default:
                return null;
        }
        return error;
    }

    private Object handle(int opcode, Object... args) {
        int selector = opcode % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (selector) {
            case 21: {
                // The error is built by staticDispatch, so a selector there matching no case would
                // publish null.
                FingerprintUserVerificationError error = toError((AuthResult) args[0]);
                this.outcome.publishError(error);
                return null;
            }
            case 2453: {
                AuthResult result = (AuthResult) args[0];
                String tag = FingerprintVerificationOperation.getTag();
                Object[] logArgs = new Object[0];
                short base = (short) (MersenneTwister.nextInt() ^ 0xffff865e);
                short step = (short) (MersenneTwister.nextInt() ^ 0xffffa710);
                int[] codes = new int[17];
                CharCodeReader charReader = new CharCodeReader("");
                int length = 0;
                while (charReader.hasNext()) {
                    int code = charReader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    codes[length] = kind.mapValue(kind.valueOffset(code) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ length * step + base));
                    length++;
                }
                DebugLog.trace(tag, new String(codes, 0, length), logArgs);
                // The trace line runs first, then postOnce receives a SessionRunnable holding this
                // step and the result.
                postOnce(new SessionRunnable(this, result));
                return null;
            }
            default:
                // The parent receives the already-reduced selector, not the original opcode.
                return super.dispatchCallback(selector, args);
        }
    }

    private void onEvent(AuthResult authResult) {
        handle(57544, authResult);
    }

    private static FingerprintUserVerificationError toError(AuthResult authResult) {
        return (FingerprintUserVerificationError) staticDispatch(125070, authResult);
    }

    public static void deliver(FingerprintVerificationStep step, AuthResult authResult) {
        staticDispatch(15024, step, authResult);
    }

    @Override
    public void onFailed(AuthResult authResult) {
        handle(222541, authResult);
    }

    @Override
    public Object dispatchCallback(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
