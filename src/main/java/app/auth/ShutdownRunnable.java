/*
 * Runnable that passes its RetryCounter to RetryCounter.retry through a dispatch keyed by an
 * integer code.
 */
package app.auth;

public final class ShutdownRunnable
implements Runnable {
    public final RetryCounter task;

    public ShutdownRunnable(RetryCounter retryCounter) {
        this.task = retryCounter;
    }

    @Override
    public final void run() {
        this.dispatch(212052);
    }

    private Object dispatch(int n, Object ... objectArray) {
        // A remainder other than 1968 returns null without calling retry.
        switch (n % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            default: {
                return null;
            }
            case 1968: 
        }
        RetryCounter.retry(this.task);
        return null;
    }

    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }
}
