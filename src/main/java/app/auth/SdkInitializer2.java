/*
 * Scheduled task whose doWork routes through invoke. The case labelled doWork runs pending
 * ThreadTaskScheduler work first and then EnvironmentCheck.runSecurityChecks, and returns null.
 */
package app.auth;

import javax.inject.Inject;

public class SdkInitializer2 implements TimedTask {
    @Inject
    SdkInitializer2() {
    }

    @Override
    public void doWork() {
        invoke(14970);
    }

    public Object invoke(int method, Object... args) {
        try {
            switch (method % (MersenneTwister.nextInt() ^ 0xf15ead13)) {

                //void doWork()
                case 2465:
                    ThreadTaskScheduler.runPending();

                    EnvironmentCheck.runSecurityChecks();

                    return null;
            }

            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
