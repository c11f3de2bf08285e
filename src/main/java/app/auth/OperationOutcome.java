/*
 * Coordinates the outcome of an operation, which is either an AuthResult or a RecoverableError.
 * The synchronized publish methods go through one dispatcher. Its branches act on a value only
 * while neither field is set: they log the value and hand runOnce a task bound to this outcome.
 * Otherwise they just log it. Other branches assign a field directly without those checks, read
 * either field as an Optional, or pass unmatched remainders to the CountDownGate dispatcher.
 * Static helpers reach the direct setters through a second dispatcher.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RecoverableError;
import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.Objects;

public class OperationOutcome extends CountDownGate {
    /**
     * Decoded once at class load and shared by every log call below.
     */
    private static String logTag = ObfuscatedStrings.decode("", (short) (RandomSource.nextInt() ^ 6456));
    /**
     * Both fields start null. The accepting branches treat either one being non-null as the
     * outcome already being taken.
     */
    private volatile RecoverableError error;
    private volatile AuthResult result;

    private void setResult(AuthResult authResult) {
        dispatch45(237609, authResult);
    }

    public static void assignResult(OperationOutcome operationOutcome, AuthResult authResult) {
        dispatchStatic(220097, operationOutcome, authResult);
    }

    // Runs the operation selected by the remainder of the call code.
    private Object dispatch45(int i, Object... objArr) {
        int i2 = i % (MersenneTwister.nextInt() ^ -245453549);
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 7) {
                        if (i2 != 13) {
                            if (i2 != 14) {
                                // Passes on the reduced remainder, not the original call code.
                                return super.dispatch(i2, objArr);
                            }
                            // A plain assignment, with none of the null or already-set checks of
                            // the accepting branches.
                            this.result = (AuthResult) objArr[0];
                            return null;
                        }
                        this.error = (RecoverableError) objArr[0];
                        return null;
                    }
                    AuthResult authResult = (AuthResult) objArr[0];
                    // When entered from a synchronized method of this object, the lock is simply
                    // reentered.
                    synchronized (this) {
                        // A null result throws NullPointerException before any field is read.
                        Objects.requireNonNull(authResult);
                        // A result is acted on only while both fields are still empty; otherwise
                        // it is only logged.
                        if (this.result == null) {
                            if (this.error == null) {
                                DebugLog.d(logTag, TextDecoder.decode("", (short) (SeedState.getKey() ^ 13343), (short) (SeedState.getKey() ^ 18823)), authResult);
                                // runOnce is called while the lock is held, so a concurrent
                                // publish cannot pass the empty-fields check at the same moment.
                                runOnce(new ResponseTask(this, authResult));
                                return null;
                            }
                        }
                        DebugLog.d(logTag, ReflectiveLoader2.decodeString("", (short) (RandomSource4.nextRandomInt() ^ -22333), (short) (RandomSource4.nextRandomInt() ^ -14063)), authResult);
                        return null;
                    }
                }
                RecoverableError recoverableError = (RecoverableError) objArr[0];
                synchronized (this) {
                    Objects.requireNonNull(recoverableError);
                    // Same rule as for results, so an error that arrives after a result or an
                    // earlier error is only logged.
                    if (this.result == null && this.error == null) {
                        DebugLog.d(logTag, ZipScanner.decodeLabel("", (short) (RandomSource.nextInt() ^ 31289)), recoverableError);
                        runOnce(new RecoverableErrorTask(this, recoverableError));
                    } else {
                        String str3 = logTag;
                        short key3 = (short) (EntropySource.computeIntValue() ^ -15507);
                        // A capacity of 88 bounds the decoded log message length.
                        int[] iArr2 = new int[88];
                        CharCodeReader charCodeReader2 = new CharCodeReader("");
                        int i4 = 0;
                        while (charCodeReader2.hasNext()) {
                            int nextChar2 = charCodeReader2.nextChar();
                            SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
                            // Each character shifts back by the key plus its position.
                            iArr2[i4] = forCode2.mapValue(forCode2.valueOffset(nextChar2) - (key3 + i4));
                            i4++;
                        }
                        DebugLog.d(str3, new String(iArr2, 0, i4), recoverableError);
                    }
                }
                return null;
            }
            return Optional.ofNullable(this.result);
        }
        // ofNullable yields an empty Optional until a value is stored.
        return Optional.ofNullable(this.error);
    }

    private void setError(RecoverableError recoverableError) {
        dispatch45(150073, recoverableError);
    }

    /**
     * Routes to the private setters and returns null for every remainder.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        int i2 = i % (MersenneTwister.nextInt() ^ -245453549);
        if (i2 != 8) {
            if (i2 != 9) {
                return null;
            }
            ((OperationOutcome) objArr[0]).setResult((AuthResult) objArr[1]);
            return null;
        }
        ((OperationOutcome) objArr[0]).setError((RecoverableError) objArr[1]);
        return null;
    }

    public static void assignError(OperationOutcome operationOutcome, RecoverableError recoverableError) {
        dispatchStatic(82541, operationOutcome, recoverableError);
    }

    /**
     * Synchronized on this instance, the same lock the dispatcher branch takes.
     */
    public synchronized void publishResult(AuthResult authResult) {
        dispatch45(102548, authResult);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatch45(i, objArr);
    }

    public synchronized void publishError(RecoverableError recoverableError) {
        dispatch45(182576, recoverableError);
    }

    public Optional<RecoverableError> getError() {
        return (Optional) dispatch45(67528, new Object[0]);
    }

    public Optional<AuthResult> getResult() {
        return (Optional) dispatch45(107545, new Object[0]);
    }
}
