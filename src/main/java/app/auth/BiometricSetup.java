/*
 * Injectable task whose work runs ThreadTaskScheduler.runPending and then
 * IntegrityChecker3.runChecks, in that order; dispatch runs that work only for one operation-code
 * remainder and returns null in every case.
 */
package app.auth;

import javax.inject.Inject;

public class BiometricSetup implements TimedTask {
    @Inject
    BiometricSetup() {}

    // Routes an operation code to the matching member.
    public Object dispatch(int opCode, Object... args) {
        if (opCode % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
            return null;
        }
        doWork();
        return null;
    }

    @Override
    public void doWork() {
        try {
            ThreadTaskScheduler.runPending();
            IntegrityChecker3.runChecks();
        } catch (Throwable thrown) {
            // Any throwable, checked or not, propagates as is rather than wrapped; the return is
            // never reached.
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
