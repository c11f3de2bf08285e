/*
 * Runs work under a RetryPolicy, counting attempts and spacing them by the policy's delay through
 * Executor2. execute(runnable) increments the count; once it exceeds the policy maximum the
 * runnable goes straight to the executor, otherwise the attempt is logged and a ShutdownRunnable
 * is scheduled after the computed delay. checkRetry, used by start and execute(), marks the
 * counter in progress and submits a CallbackRunnable3, throwing if it is already in progress.
 * Entry points pass fixed codes to dispatch or dispatchStatic, where a remainder after reduction
 * by a MersenneTwister-derived value selects the branch.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RetryPolicy;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Objects;

public class RetryCounter {
    /**
     * Filled once by the static initializer below.
     */
    private static String LOG_TAG;
    /**
     * Incremented before it is compared with the maximum, so the first execute sees 1.
     */
    private int attempts;
    /**
     * Read and set only inside the synchronized block, so just one CallbackRunnable3 is submitted.
     */
    private boolean inProgress;
    private final Executor2 executor;
    /**
     * Receives this counter when dispatch takes branch 8 or 9.
     */
    private final Consumer<RetryCounter> onDone;
    private final RetryPolicy policy;

    static {
        LOG_TAG = "";
        short nextInt = (short) (EntropySource.computeIntValue() ^ -10179);
        int[] iArr = new int[24];
        CharCodeReader charCodeReader = new CharCodeReader("");
        int i = 0;
        while (charCodeReader.hasNext()) {
            int nextChar = charCodeReader.nextChar();
            SymbolKind forCode = SymbolKind.forCode(nextChar);
            // Each character comes from its value offset minus the key XOR its position.
            iArr[i] = forCode.mapValue(forCode.valueOffset(nextChar) - (nextInt ^ i));
            i++;
        }
        LOG_TAG = new String(iArr, 0, i);
    }

    public RetryCounter(RetryPolicy retryPolicy, Executor2 executor2, Consumer<RetryCounter> consumer) {
        this.attempts = 0;
        this.inProgress = false;
        // Null arguments fail immediately at construction, not later during a retry.
        Objects.requireNonNull(retryPolicy);
        this.policy = retryPolicy;
        Objects.requireNonNull(executor2);
        this.executor = executor2;
        Objects.requireNonNull(consumer);
        this.onDone = consumer;
    }

    private void retryTask() {
        dispatch(182582, new Object[0]);
    }

    private void scheduleRetry() {
        dispatch(100048, new Object[0]);
    }

    private int getMaxRetries() {
        return ((Integer) dispatch(167577, new Object[0])).intValue();
    }

    private long getDelay() {
        return ((Long) dispatch(170075, new Object[0])).longValue();
    }

    public static void retry(RetryCounter retryCounter) {
        dispatchStatic(145061, retryCounter);
    }

    public static void retryNow(RetryCounter retryCounter) {
        dispatchStatic(170072, retryCounter);
    }

    /**
     * Synchronized on this; the dispatch branch also locks this, which is reentrant for the same
     * thread.
     */
    public synchronized void checkRetry() {
        dispatch(115048, new Object[0]);
    }

    /**
     * Static routing that runs scheduleRetry or retryTask on the counter passed as the first
     * argument.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        int i2 = i % (MersenneTwister.nextInt() ^ -245453549);
        if (i2 == 3) {
            ((RetryCounter) objArr[0]).scheduleRetry();
        } else if (i2 != 4) {
            return null;
        } else {
            ((RetryCounter) objArr[0]).retryTask();
        }
        return null;
    }

    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public void execute(Runnable runnable) {
        dispatch(195079, runnable);
    }

    private Object dispatch(int i, Object... objArr) {
        int i2 = i % (MersenneTwister.nextInt() ^ -245453549);
        int maxRetries = 0;
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 != 7) {
                    // Remainders 8 and 9 share the same action: hand this counter to onDone.
                    if (!(i2 == 8 || i2 == 9)) {
                        if (i2 == 10) {
                            RetryPolicy retryPolicy = this.policy;
                            // NoRetry leaves the maximum at 0, so the first execute (1 > 0) runs
                            // the runnable at once.
                            if (!(retryPolicy instanceof RetryPolicy.NoRetry)) {
                                if (retryPolicy instanceof RetryPolicy.Constant) {
                                    maxRetries = ((RetryPolicy.Constant) retryPolicy).maxRetries();
                                } else if (retryPolicy instanceof RetryPolicy.Exponential) {
                                    maxRetries = ((RetryPolicy.Exponential) retryPolicy).maxRetries();
                                } else {
                                    StringBuilder append = new StringBuilder();
                                    short decodeString_key = (short) (ProbeUtils.decodeString_key() ^ 19102);
                                    int[] iArr = new int[26];
                                    CharCodeReader charCodeReader = new CharCodeReader("");
                                    int i3 = 0;
                                    while (charCodeReader.hasNext()) {
                                        int nextChar = charCodeReader.nextChar();
                                        SymbolKind forCode = SymbolKind.forCode(nextChar);
                                        int offset = forCode.valueOffset(nextChar);
                                        iArr[i3] = forCode.mapValue((CharKeys.VALUES[i3 % CharKeys.VALUES.length]
                                                ^ decodeString_key + decodeString_key + i3) + offset);
                                        i3++;
                                    }
                                    throw new IllegalStateException(append.append(new String(iArr, 0, i3)).append(this.policy).toString());
                                }
                            }
                            return Integer.valueOf(maxRetries);
                        }
                    } else {
                        this.onDone.accept(this);
                    }
                    return null;
                }
                RetryPolicy retryPolicy2 = this.policy;
                // A Constant policy gives the same delay for every attempt.
                if (retryPolicy2 instanceof RetryPolicy.Constant) {
                    return Long.valueOf(((RetryPolicy.Constant) retryPolicy2).delayInSeconds());
                }
                RetryPolicy.Exponential exponential = (RetryPolicy.Exponential) retryPolicy2;
                // Delay is initial * (1 + multiplier)^(attempts - 1), truncated to long and
                // capped; with initial 2, multiplier 1.0, attempts 3 and maximum 5, 2 * 2^2 = 8 is
                // capped to 5.
                return Long.valueOf(Math.min((long) (exponential.initialDelayInSeconds() * Math.pow(1.0d + exponential.multiplier(), (double) (this.attempts - 1))), exponential.maximumDelayInSeconds()));
            }
            // The check and set happen under one lock, so two concurrent callers cannot both start
            // a run.
            synchronized (this) {
                if (!this.inProgress) {
                    this.inProgress = true;
                    this.executor.execute(new CallbackRunnable3(this));
                } else {
                    throw new IllegalStateException(HostFileReader.decodeString("", (short) (ProbeUtils.decodeString_key() ^ 12026)));
                }
            }
        } else {
            Runnable runnable = (Runnable) objArr[0];
            Objects.requireNonNull(runnable);
            // With a Constant maximum of 2, the first and second calls schedule a delayed retry,
            // and the third (3 > 2) runs the runnable directly.
            if (++this.attempts > getMaxRetries()) {
                DebugLog.trace(LOG_TAG, DeviceIntegrityChecks.decode("", (short) (ProbeUtils.decodeString_key() ^ 23223)) + this.policy);
                this.executor.execute(runnable);
            } else {
                // attempts is already at least 1 here, so the exponent in the delay starts at 0
                // and the first delay equals the initial delay.
                long delay = getDelay();
                String str = LOG_TAG;
                StringBuilder append3 = new StringBuilder();
                short decodeString_key2 = (short) (ProbeUtils.decodeString_key() ^ 732);
                short decodeString_key3 = (short) (ProbeUtils.decodeString_key() ^ 10021);
                int[] iArr2 = new int[25];
                CharCodeReader charCodeReader2 = new CharCodeReader("");
                int i4 = 0;
                while (charCodeReader2.hasNext()) {
                    int nextChar2 = charCodeReader2.nextChar();
                    SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
                    iArr2[i4] = forCode2.mapValue(forCode2.valueOffset(nextChar2) - (decodeString_key2 + i4) - decodeString_key3);
                    i4++;
                }
                DebugLog.trace(str, append3.append(new String(iArr2, 0, i4)).append(this.attempts).toString());
                // The delay is in seconds and is converted with TimeInterval.ofSeconds.
                this.executor.executeDelayed(new ShutdownRunnable(this), TimeInterval.ofSeconds(delay));
            }
        }
        return null;
    }

    /**
     * start and the no-argument execute are both aliases for checkRetry.
     */
    public void start() {
        checkRetry();
    }

    public void execute() {
        checkRetry();
    }
}
