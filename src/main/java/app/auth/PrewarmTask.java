/*
 * Runs as a TimedTask. When its fixed opcode reduces to the matching case, doWork runs pending
 * ThreadTaskScheduler work and then ArchiveVerifier5.verifyArchive. Any other remainder does
 * nothing and returns null.
 */
package app.auth;

import javax.inject.Inject;

public class PrewarmTask implements TimedTask {
    @Inject
    PrewarmTask() {
    }

    private Object prepare(int opcode, Object... args) {
        try {
            int modulus = MersenneTwister.nextInt() ^ 0xf15ead13;
            switch (opcode % modulus) {
                case 2465:
                    ThreadTaskScheduler.runPending();
                    ArchiveVerifier5.verifyArchive();
                    break;
                default:
                    return null;
            }

            return null;
        } catch (Throwable thrown) {
            // Any Throwable from either call, checked or not, leaves unwrapped even though doWork
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    public Object dispatchInstance(int opcode, Object... args) {
        return this.prepare(opcode, args);
    }

    @Override
    public void doWork() {
        this.prepare(167531);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
