/*
 * Runnable that, when dispatch receives a matching code, passes its Consumer and AtomicReference
 * to OutOfBandOperationImpl.postReference. Both fields are public and final and are set once in
 * the constructor.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerRunnable2 implements Runnable {
    public final Consumer consumer;
    public final AtomicReference reference;

    public ConsumerRunnable2(Consumer consumer2, AtomicReference atomicReference) {
        this.consumer = consumer2;
        this.reference = atomicReference;
    }

    private Object dispatch(int i, Object... objArr) {
        // Only remainder 1968 acts; any other remainder returns null and does nothing.
        if ((i % (MersenneTwister.nextInt() ^ -245453549)) != 1968) {
            return null;
        }
        OutOfBandOperationImpl.postReference(this.consumer, this.reference);
        return null;
    }

    public final void run() {
        dispatch(1968, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
