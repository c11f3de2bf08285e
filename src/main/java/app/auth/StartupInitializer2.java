/*
 * Injectable TimedTask whose doWork runs ThreadTaskScheduler.runPending() and then
 * DebuggerCheck2.checkEnvironment(), in that order.
 */
package app.auth;

import javax.inject.Inject;

public class StartupInitializer2 implements TimedTask {
    @Inject
    StartupInitializer2() {
    }

    /**
     * Both steps run only when the reduced method code leaves 2465. If runPending throws, the
     * environment check is skipped, and any throwable, checked ones included, propagates unchanged
     * through rethrowUnchecked.
     */
    private Object initialize(int method, Object... args) {
        try {
            if (method % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
            ThreadTaskScheduler.runPending();
            DebuggerCheck2.checkEnvironment();
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public Object invoke(int method, Object... args) {
        return initialize(method, args);
    }

    @Override
    public void doWork() {
        initialize(192541, new Object[0]);
    }

    /**
     * The generic cast lets checked throwables pass without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
