/*
 * A timed task whose only work is running IntegrityChecker5's archive validation.
 */
package app.auth;

import javax.inject.Inject;

public class DecryptSetupTask implements TimedTask {
    @Inject
    DecryptSetupTask() {
    }

    @Override
    public void doWork() {
        IntegrityChecker5.validateArchive();
    }
}
