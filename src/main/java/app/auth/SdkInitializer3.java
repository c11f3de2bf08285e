/*
 * Injectable timed task whose work step runs ThreadTaskScheduler.runPending and then
 * ZipIntegrityChecker.checkArchive. doWork and invoke both route through initialize. initialize
 * catches every Throwable and rethrows it unwrapped through rethrow, so checked exceptions from
 * either call reach doWork's caller unchanged.
 */
package app.auth;

import javax.inject.Inject;

public class SdkInitializer3 implements TimedTask {

    @Inject
    SdkInitializer3() {}

    private Object initialize(int op, Object... args) {
        try {
            switch (op % (0xF15EAD13 ^ MersenneTwister.nextInt())) {
                case 2465: { /* doWork */
                    ThreadTaskScheduler.runPending();
                    ZipIntegrityChecker.checkArchive();
                    return null;
                }
                default: return null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object invoke(int opcode, Object... args) { return initialize(opcode, args); }

    @Override
    public void doWork() {
        initialize(127515);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // object is thrown. The RuntimeException return type exists only so callers can write
        // throw rethrow(t).
        throw (T) thrown;
    }
}
