/*
 * Timed task; each run calls IntegrityChecker10.checkEnvironment exactly once.
 */
package app.auth;

import javax.inject.Inject;

public class KeyDeletionTask implements TimedTask {
    @Inject
    KeyDeletionTask() {
    }

    @Override
    public void doWork() {
        IntegrityChecker10.checkEnvironment();
    }
}
