/*
 * Carries out a startup step as a TimedTask: doWork dispatches a fixed code, and when its
 * remainder against a value from MersenneTwister.nextInt() is 2465 it runs
 * ThreadTaskScheduler.runPending and then DebugGuard.runChecks, in that order.
 */
package app.auth;

import javax.inject.Inject;

public class StartupRunner implements TimedTask {

    @Inject
    StartupRunner() {
    }

    @Override
    public void doWork() {
        dispatch(107507);
    }

    private Object dispatch(int opcode, Object... args) {
        try {
            switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 2465: {
                    ThreadTaskScheduler.runPending();
                    DebugGuard.runChecks();
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any Throwable from either call reaches the caller unchanged, without wrapping.
            throw rethrow(thrown);
        }
    }

    public Object invokeOperation(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
