/*
 * A timed task whose only work is running IntegrityChecker's integrity verification.
 */
package app.auth;

import javax.inject.Inject;

public class DecryptPreludeTask implements TimedTask {
    @Inject
    DecryptPreludeTask() {
    }

    @Override
    public void doWork() {
        IntegrityChecker.verifyIntegrity();
    }
}
