/*
 * Runs pending tasks and then an integrity check as a timed task, but only when doWork's fixed
 * index reduces to the single dispatcher case.
 */
package app.auth;

import javax.inject.Inject;

public class StartupRunner2 implements TimedTask {


    @Inject
    StartupRunner2() {
    }

    // Selects the member by the index reduced modulo the runtime key
    private Object dispatch(int index, Object... args) {
        try {
            switch (index % (DispatchSeed.value() ^ 0xf15ead13)) {
                case 2465:
                    // Pending tasks run first. A throwable from either call ends the sequence and
                    // is rethrown unchanged, so verification is skipped if pending tasks fail.
                    PendingTaskRunner.runPending();
                    IntegrityVerifier.verifyIntegrity();
                    return null;
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Object invokeByIndex(int index, Object... args) {
        return dispatch(index, args);
    }

    @Override
    public void doWork() {
        dispatch(115010);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
