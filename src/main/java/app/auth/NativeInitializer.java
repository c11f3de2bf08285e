/*
 * A TimedTask whose doWork first runs pending scheduler work and then calls
 * DebuggerGuard.verifyIntegrity, both through the selector-gated handle.
 */
package app.auth;

import javax.inject.Inject;

public class NativeInitializer implements TimedTask {
    @Inject
    NativeInitializer() {
    }

    private Object handle(int selector, Object... args) {
        try {
            // Only a matching selector does the work; any other selector returns null at once.
            if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
            // Pending tasks run before the integrity check.
            ThreadTaskScheduler.runPending();
            DebuggerGuard.verifyIntegrity();
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public void doWork() {
        handle(187539);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
