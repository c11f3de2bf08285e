/*
 * A TimedTask whose doWork runs pending ThreadTaskScheduler work and then an archive integrity
 * check. Both run only when the key modulo a runtime value equals 2465; any other remainder does
 * nothing.
 */
package app.auth;

import javax.inject.Inject;

public class Bootstrapper implements TimedTask {

    @Inject
    Bootstrapper() {
        // Intentionally left blank
    }

    private Object dispatch(int key, Object... args) {
        try {
            if (key % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 2465) {
                return null;
            }
            ThreadTaskScheduler.runPending();
            IntegrityChecker.checkArchive();
            return null;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void doWork() {
        dispatch(69992);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
