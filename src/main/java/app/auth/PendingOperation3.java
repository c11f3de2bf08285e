/*
 * Runs an operation that waits on a countdown gate for a task it submits, then produces an
 * AuthResult or hands off to a fallback operation. getResult repeats one step per operation in the
 * chain. Each step submits a DelegatingRunnable2 to the executor, waits up to the subclass
 * timeout, and returns either a final result or the next operation. Subclasses supply the timeout,
 * the cancellation check, how the result is built and which fallback to use.
 */
package app.auth;

import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

import java.util.concurrent.TimeUnit;

public abstract class PendingOperation3<H extends CountDownGate, C> {
    protected final H channel;
    protected final String transactionId;
    protected final TaskExecutor listenerHost;
    protected final C context;
    protected final TaskDispatcher storage;

    /**
     * Upper bound for one wait on channel, in nanoseconds; when it runs out the step reports the
     * user as not responsive.
     */
    protected abstract long getTimeoutNanos();
    protected abstract boolean isCancelled();
    protected abstract void onTimedOut();
    protected abstract AuthResult createResult() throws AuthenticatorException;
    protected abstract PendingOperation3<H, C> fallbackTo(OperationFailure2 operationFailure);

    protected PendingOperation3(String transactionId,
                                H channel,
                                C context,
                                TaskExecutor listenerHost,
                                TaskDispatcher storage) {
        this.transactionId = transactionId;
        this.channel = channel;
        this.context = context;
        this.listenerHost = listenerHost;
        this.storage = storage;
    }
    /**
     * Keeps moving to each step's next operation until a step returns none, then returns that
     * step's result; fallbacks that keep failing extend the loop.
     */
    public AuthResult getResult() throws AuthenticatorException {
        PendingOperation3<H, C> currentOperation = this;
        ValueHolder2 operationValue;
        while((operationValue = currentOperation.resolveChain()).value != null) {
            currentOperation = (PendingOperation3<H, C>) operationValue.value;
        }
        return operationValue.owner;
    }

    private ValueHolder2<PendingOperation3<H, C>> resolveChain() throws AuthenticatorException {
        // The task is submitted before the wait, because waiting first would time out if that task
        // is what releases the gate.
        this.listenerHost.submit(new DelegatingRunnable2(this));
        try {
            if (this.channel.awaitFor(getTimeoutNanos(), TimeUnit.NANOSECONDS)) {
                // Cancellation is checked before createResult, so a cancelled operation returns
                // UAF_CMD_STATUS_USER_CANCELLED and builds nothing.
                if (this.isCancelled()) {
                    return new ValueHolder2<>(
                            AuthStatusResult.ofCode(AuthenticatorStatusCode.UAF_CMD_STATUS_USER_CANCELLED),
                            null
                    );
                }
                try {
                    AuthResult result = this.createResult();
                    return new ValueHolder2<>(result, null);
                } catch (OperationFailure2 failure) {
                    // A failure from createResult is logged at info and at debug, and the
                    // operation from fallbackTo becomes the next step.
                    DebugLog.info(AuthenticatorBase.getTag(),
                            ShortPairDecoder.decodeString("",
                                    (short) (SecondarySeed.value() ^ 0xffffa33e), (short) (SecondarySeed.value() ^ 0xfffff370)),
                            failure);
                    DebugLog.debugWithThrowable(AuthenticatorBase.getTag(), failure);
                    return new ValueHolder2<>(null, this.fallbackTo(failure));
                }
            } else {
                String tag = AuthenticatorBase.getTag();
                short offset = (short) (PrimarySeed.value() ^ 0xffffc734);
                short step = (short) (PrimarySeed.value() ^ 0xffffec6d);
                int[] messageChars = new int[30];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    // Multiplication binds tighter than XOR here, so each code point is lowered by
                    // (length times step) XOR offset.
                    messageChars[length] = transform.fromValue(transform.toValue(codePoint) - (length * step ^ offset));
                    length++;
                }
                DebugLog.trace(tag, new String(messageChars, 0, length));
                return new ValueHolder2<>(
                        AuthStatusResult.ofCode(AuthenticatorStatusCode.UAF_CMD_STATUS_USER_NOT_RESPONSIVE),
                        null
                );
            }
        } catch (InterruptedException exception) {
            // On interruption, the value from handleInterrupted becomes the final result and no
            // fallback is tried.
            return new ValueHolder2<>(AuthenticatorBase.handleInterrupted(exception), null);
        }
    }

    /**
     * Ignores id and args and always returns null.
     */
    public Object invoke(int id, Object... args) {
        return null;
    }
}
