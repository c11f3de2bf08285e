/*
 * A timed task whose doWork forwards a fixed code to dispatch. Only one remainder against the
 * key-derived divisor does work, first running PendingTasks and then scanning archives with
 * IntegrityChecker11. Any other code returns null with no side effects.
 */
package app.auth;

import javax.inject.Inject;

public class SessionResetter implements TimedTask {

    @Inject
    SessionResetter() {
    }

    private Object dispatch(final int opcode, final Object... objects) {
        try {
            if (opcode % (DispatchKey.value() ^ 0xf15ead13) != 2465) {
                return null;
            }
            // The order is fixed: pending tasks run before the archive scan, and an exception from
            // the first skips the second and propagates unwrapped.
            PendingTasks.runPending();
            IntegrityChecker11.scanArchives();
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object invoke(final int opcode, final Object... objects) {
        return dispatch(opcode, objects);
    }

    @Override
    public void doWork() {
        dispatch(110008);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
