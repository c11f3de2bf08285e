/*
 * Routes the callbacks of a user-verification operation through one integer-keyed dispatcher that
 * turns each event into a result published to an OperationOutcome. Each public callback and
 * private handler forwards a token to dispatchInternal, which reduces it modulo a value computed
 * at call time. The reduced value either wraps the event in a task posted through postOnce, or
 * publishes a status, signature or ok result straight away. The static notify and reset methods go
 * through the static dispatch, which calls a private handler on the instance passed as args[0].
 * The AtomicBoolean completed is shared by every postOnce call, so only the first runnable posted
 * that way runs.
 */
package app.auth;

import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

import java.security.Signature;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractUafOperation2 implements VerificationCallbacks {
    /**
     * Set once in the static initializer and passed as the first argument to every DebugLog.trace
     * call in this class.
     */
    private static String lookupKey = "";

    /**
     * Becomes true on the first postOnce call and is never reset in this class, so every later
     * postOnce call skips its runnable.
     */
    private final AtomicBoolean completed = new AtomicBoolean(false);
    /**
     * Receives every AuthStatusResult this class publishes, whether for a cancel, a status code, a
     * lockout, a timeout, an ok or a signature.
     */
    private final OperationOutcome callback;
    /**
     * Handed to taskExecutor in the ok and signature branches, just before the result is
     * published.
     */
    private final Runnable finishAction;
    /**
     * Receives the same four task classes in both the ok branch and the signature branch, in a
     * slightly different order in each.
     */
    private final TaskDispatcher taskDispatcher;
    private final TaskExecutor taskExecutor;

    static {
        lookupKey = TagDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xFFFF8B53),
                (short) (MersenneTwister.nextInt() ^ 0xFFFFAA05));
    }

    /**
     * Objects.requireNonNull throws NullPointerException at construction if any collaborator is
     * null, so the dispatcher can use these fields without null checks.
     */
    protected AbstractUafOperation2(OperationOutcome callback, Runnable finishAction, TaskDispatcher taskDispatcher, TaskExecutor taskExecutor) {
        this.callback = Objects.requireNonNull(callback);
        this.finishAction = Objects.requireNonNull(finishAction);
        this.taskDispatcher = Objects.requireNonNull(taskDispatcher);
        this.taskExecutor = Objects.requireNonNull(taskExecutor);
    }

    private void scheduleCleanup() {
        dispatchInternal(217604);
    }

    private void onRegisterStart() {
        dispatchInternal(90052);
    }

    /**
     * Static entry point that passes the instance as args[0], so the static dispatch can cast it
     * and call a private handler on it.
     */
    public static void resetState(AbstractUafOperation2 instance) {
        dispatch(70031, instance);
    }

    private void onRequest(AuthResult result) {
        dispatchInternal(60036, result);
    }

    private void onSignature(Signature sig) {
        dispatchInternal(92551, sig);
    }

    private void onTimeout() {
        dispatchInternal(37530);
    }

    private void onStart() {
        dispatchInternal(190087);
    }

    private void onLockout() {
        dispatchInternal(245111);
    }

    @Override
    public void onSigned(Signature sig) {
        dispatchInternal(212503, sig);
    }

    @Override
    public void onCompleted() {
        dispatchInternal(24909);
    }

    @Override
    public void onCancelled() {
        dispatchInternal(112462);
    }

    @Override
    public void onStarted(AuthResult result) {
        dispatchInternal(22385, result);
    }

    @Override
    public void pause() {
        dispatchInternal(245060);
    }

    @Override
    public void reset() {
        dispatchInternal(64901);
    }

    @Override
    public void resume() {
        dispatchInternal(167536);
    }

    /**
     * Forwards the runnable as args[0]; the op 1 branch of dispatchInternal is the one that reads
     * a Runnable there and runs it only while completed is still false.
     */
    protected void postOnce(Runnable r) {
        dispatchInternal(37516, r);
    }

    /**
     * Each case casts args[0] to this class and calls a private handler, casting args[1] to
     * Signature or AuthResult when the handler takes one. Any other reduced value does nothing,
     * and the method returns null in every case.
     */
    public static Object dispatch(int id, Object... args) {
        // The divisor is recomputed from MersenneTwister.nextInt() on every call, so the case
        // chosen depends on that value at call time; arguments of the wrong type make the cast
        // throw ClassCastException.
        switch (id % (0xF15EAD13 ^ MersenneTwister.nextInt())) {
            case 2:
                ((AbstractUafOperation2) args[0]).onSignature((Signature) args[1]); break;
            case 3:
                ((AbstractUafOperation2) args[0]).onStart(); break;
            case 4:
                ((AbstractUafOperation2) args[0]).onRegisterStart(); break;
            case 5:
                ((AbstractUafOperation2) args[0]).scheduleCleanup(); break;
            case 6:
                ((AbstractUafOperation2) args[0]).onLockout(); break;
            case 7:
                ((AbstractUafOperation2) args[0]).onRequest((AuthResult) args[1]); break;
            case 8:
                ((AbstractUafOperation2) args[0]).onTimeout(); break;
            default:
                break;
        }
        return null;
    }

    public static void notifyAuthenticated(AbstractUafOperation2 instance) {
        dispatch(82539, instance);
    }

    public static void notifySigned(AbstractUafOperation2 instance, Signature sig) {
        dispatch(147561, instance, sig);
    }

    public static void notifyCancelled(AbstractUafOperation2 instance) {
        dispatch(162569, instance);
    }

    public static void notifyRequest(AbstractUafOperation2 instance, AuthResult result) {
        dispatch(57530, instance, result);
    }

    public static void notifyFailed(AbstractUafOperation2 instance) {
        dispatch(245106, instance);
    }

    public static void notifyUserCancelled(AbstractUafOperation2 instance) {
        dispatch(82538, instance);
    }

    /**
     * Public route into the private dispatcher; every shown branch of dispatchInternal returns
     * null, so this does too.
     */
    public Object dispatchCallback(int token, Object... args) {
        return dispatchInternal(token, args);
    }

    /**
     * Chooses the behaviour from the reduced token. The trace branches build a task and fall
     * through to the shared postOnce at the end, the AuthResult and Signature branches post their
     * own task and return early, and the remaining ops publish directly.
     */
    private Object dispatchInternal(int token, Object... args) {
        // Same divisor as the static dispatch, with the XOR operands swapped, so both reduce a
        // token the same way when they see the same random value.
        int op = token % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        if (op == 1) {
            // Runs the given action only the first time any action is posted.
            Runnable r = (Runnable) args[0];
            // getAndSet checks and sets the flag in one atomic step, so if threads race only one
            // of them sees false and runs its action.
            if (!completed.getAndSet(true)) r.run();
            return null;
        }
        Runnable runnable;
        if (op == 2400) {
            DebugLog.trace(lookupKey,
                    HostFileReader.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xFFFFB8AA)),
                    new Object[0]);
            runnable = new RunnableTask(this);
        } else if (op == 2463) {
            // Each code point read is mapped through its SymbolKind with a key-dependent shift.
            // codes holds 42 entries, so input longer than that would throw
            // ArrayIndexOutOfBoundsException.
            short key = (short) (EntropySource.computeIntValue() ^ 0xFFFFD31E);
            int[] codes = new int[42];
            CodePointReader reader = new CodePointReader("");
            int k = 0;
            while (reader.hasNext()) {
                int cp = reader.nextCodePoint();
                SymbolKind type = SymbolKind.forCode(cp);
                int offset = type.valueOffset(cp);
                // k modulo the table length keeps the lookup in range; with an 8-entry table, k =
                // 9 reads entry 1.
                codes[k] = type.mapValue((KeyTable.keys[k % KeyTable.keys.length] ^ (key + key + k)) + offset);
                k++;
            }
            // Only the first k entries become the trace text, so unused slots in codes are
            // ignored.
            DebugLog.trace(lookupKey, new String(codes, 0, k), new Object[0]);
            runnable = new OperationRunner(this);
        } else if (op == 2470) {
            // Same pattern as the branch above with room for 23 code points, but the key-mixed
            // value is subtracted from the offset instead of added to it.
            short key = (short) (SaltSource.nextValue() ^ 0x1969);
            int[] codes = new int[23];
            CodePointReader reader = new CodePointReader("");
            int k = 0;
            while (reader.hasNext()) {
                int cp = reader.nextCodePoint();
                SymbolKind type = SymbolKind.forCode(cp);
                codes[k] = type.mapValue(type.valueOffset(cp)
                        - (KeyTable.keys[k % KeyTable.keys.length] ^ (key + k)));
                k++;
            }
            DebugLog.trace(lookupKey, new String(codes, 0, k), new Object[0]);
            runnable = new ReleaseTask4(this);
        } else if (op == 2376) {
            // Two keys are used: the shift for position k is k times key2 plus key, XORed with the
            // table entry.
            short key = (short) (SaltSource.nextValue() ^ 0x79DD);
            short key2 = (short) (SaltSource.nextValue() ^ 0x71F2);
            int[] codes = new int[19];
            CodePointReader reader = new CodePointReader("");
            int k = 0;
            while (reader.hasNext()) {
                int cp = reader.nextCodePoint();
                SymbolKind type = SymbolKind.forCode(cp);
                codes[k] = type.mapValue(type.valueOffset(cp)
                        - (KeyTable.keys[k % KeyTable.keys.length] ^ (k * key2 + key)));
                k++;
            }
            DebugLog.trace(lookupKey, new String(codes, 0, k), new Object[0]);
            runnable = new SessionCleanupTask(this);
        } else if (op == 2377) {
            // In this branch args[0] must be an AuthResult; it is captured before tracing and
            // handed to the completion task.
            AuthResult result = (AuthResult) args[0];
            short key = (short) (MersenneTwister.nextInt() ^ 0xFFFF948A);
            int[] codes = new int[21];
            CodePointReader reader = new CodePointReader("");
            int k = 0;
            while (reader.hasNext()) {
                int cp = reader.nextCodePoint();
                SymbolKind type = SymbolKind.forCode(cp);
                codes[k] = type.mapValue(type.valueOffset(cp) - (key ^ k));
                k++;
            }
            DebugLog.trace(lookupKey, new String(codes, 0, k), new Object[0]);
            // Returns right after posting, so the shared postOnce at the end of the method is
            // skipped for this branch.
            postOnce(new CompletionTask2(this, result));
            return null;
        } else if (op == 2418) {
            DebugLog.trace(lookupKey,
                    ProbeUtils.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xFFFF86C2),
                            (short) (MersenneTwister.nextInt() ^ 0xFFFFF538)),
                    new Object[0]);
            runnable = new ReleaseTask2(this);
        } else if (op == 2419) {
            // In this branch args[0] must be a Signature; it goes into the verify task, and the
            // method returns early just like the AuthResult branch.
            Signature signature = (Signature) args[0];
            short key = (short) (EntropySource.computeIntValue() ^ 0xFFFFE7AF);
            int[] codes = new int[24];
            CodePointReader reader = new CodePointReader("");
            int k = 0;
            while (reader.hasNext()) {
                int cp = reader.nextCodePoint();
                SymbolKind type = SymbolKind.forCode(cp);
                codes[k] = type.mapValue(type.valueOffset(cp) - (key + key + key + k));
                k++;
            }
            DebugLog.trace(lookupKey, new String(codes, 0, k), new Object[0]);
            postOnce(new SignatureVerifyTask(this, signature));
            return null;
        } else {
            // These ops publish on the calling thread without going through postOnce, so the
            // completed flag does not hold them back.
            switch (op) {
                case 11:
                    callback.publishResult(AuthStatusResult.ofCode(AuthenticatorStatusCode.UAF_CMD_STATUS_USER_CANCELLED));
                    break;
                case 12:
                    // Forwards the status code carried by the AuthResult in args[0].
                    callback.publishResult(AuthStatusResult.ofCode(((AuthResult) args[0]).getStatusCode()));
                    break;
                case 13:
                    taskDispatcher.scheduleTask(ClassMethodInvoker.class);
                    taskDispatcher.scheduleTask(NativeInitializer.class);
                    taskDispatcher.scheduleTask(ProbeInvokerC.class);
                    taskDispatcher.scheduleTask(ReflectiveInvoker25.class);
                    // finishAction is submitted to the executor before the ok result is published;
                    // whether it has finished by then depends on the executor.
                    taskExecutor.execute(finishAction);
                    callback.publishResult(AuthStatusResult.getOkResult());
                    break;
                case 14:
                    taskDispatcher.scheduleTask(ClassMethodInvoker.class);
                    taskDispatcher.scheduleTask(ProbeInvokerC.class);
                    taskDispatcher.scheduleTask(NativeInitializer.class);
                    taskDispatcher.scheduleTask(ReflectiveInvoker25.class);
                    taskExecutor.execute(finishAction);
                    // Publishes the Signature from args[0] after the same scheduling and finish
                    // steps as the ok branch.
                    callback.publishResult(AuthStatusResult.ofSignature((Signature) args[0]));
                    break;
                case 15:
                // Ops 15 and 16 both publish a lockout status.
                case 16:
                    callback.publishResult(AuthStatusResult.ofCode(AuthenticatorStatusCode.UAF_CMD_STATUS_USER_LOCKOUT));
                    break;
                case 17:
                    callback.publishResult(AuthStatusResult.ofCode(AuthenticatorStatusCode.UAF_CMD_STATUS_USER_NOT_RESPONSIVE));
                    break;
                // Any other reduced value publishes nothing.
                default:
                    break;
            }
            return null;
        }
        // Shared tail for the trace branches: the task they built goes through postOnce, so it
        // runs only if nothing was posted before it.
        postOnce(runnable);
        return null;
    }

}
