/*
 * Injectable timed task whose doWork runs any pending scheduled thread tasks and then an integrity
 * check. doWork passes a fixed key to initializeAll, and any Throwable from either step is
 * rethrown unchanged without a checked declaration.
 */
package app.auth;

import javax.inject.Inject;

public class StartupTask implements TimedTask {
    @Inject
    StartupTask() {}

    private Object initializeAll(int key, Object... args) {
        try {
            if (key % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            } else {
                // Pending tasks run first; verifyIntegrity is reached only if runPending completes
                // without throwing.
                ThreadTaskScheduler.runPending();
                TamperCheckTwo.verifyIntegrity();
                return null;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only ends this path so the method needs no return
            // after it.
            throw rethrow(thrown);
        }
    }

    public Object dispatch(int key, Object... args) {
        return this.initializeAll(key, args);
    }

    @Override
    public void doWork() {
        this.initializeAll(207547);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
