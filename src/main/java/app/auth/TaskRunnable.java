/*
 * Runnable that calls PostedValueHolder.shutdown when run. Only remainder 1968 of the seed-derived
 * modulus triggers it, and other selectors return null.
 */
package app.auth;

public final class TaskRunnable implements Runnable {
    private Object runTask(int i, Object... objArr) {
        if (i % (DispatchSeed.value() ^ 0xf15ead13) != 1968) {
            return null;
        }
        PostedValueHolder.shutdown();
        return null;
    }

    @Override
    public final void run() {
        runTask(104509);
    }

    public Object dispatch(int i, Object... objArr) {
        return runTask(i, objArr);
    }
}
