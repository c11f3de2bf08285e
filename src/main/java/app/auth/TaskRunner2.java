/*
 * Runnable that reloads its PostedValueHolder when run. run passes a fixed selector to
 * executeDelegate, which calls reload only when the selector's remainder is 1968 and returns null
 * in every case.
 */
package app.auth;

public final class TaskRunner2 implements Runnable {
    /**
     * Public and final, so callers can reach the delegate but cannot replace it.
     */
    public final PostedValueHolder delegate;

    public TaskRunner2(PostedValueHolder delegate) {
        this.delegate = delegate;
    }

    private Object executeDelegate(int selector, Object... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        this.delegate.reload();
        return null;
    }

    @Override
    public final void run() {
        this.executeDelegate(79499);
    }

    public Object dispatch(int selector, Object... args) {
        return this.executeDelegate(selector, args);
    }
}
