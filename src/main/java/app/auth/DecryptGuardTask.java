/*
 * A timed task whose only work is running TamperGuard's environment check.
 */
package app.auth;

import javax.inject.Inject;

public class DecryptGuardTask implements TimedTask {
    @Inject
    DecryptGuardTask() {
    }

    @Override
    public void doWork() {
        TamperGuard.checkEnvironment();
    }
}
