/*
 * Injectable timed task whose doWork runs pending scheduled work and then an environment check,
 * both through dispatch.
 */
package app.auth;

import javax.inject.Inject;

public class SchedulerTask implements TimedTask {
    @Inject
    public SchedulerTask() {
    }

    @Override // app.auth.TimedTask
    public void doWork() {
        dispatch(135018);
    }

    /**
     * Only one index remainder does anything. Pending tasks run before the check, so they still
     * run when the check fails, and a ReflectiveOperationException is rethrown as
     * IllegalStateException.
     */
    public Object dispatch(int i, Object... objArr) {
        if (i % (DispatchSeed.value() ^ 0xf15ead13) != 2465) {
            return null;
        }
        ThreadTaskScheduler.runPending();
        try {
            DebugGuard2.verifyEnvironment();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }
}
