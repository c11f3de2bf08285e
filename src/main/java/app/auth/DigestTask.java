/*
 * An injectable TimedTask whose doWork calls IntegrityChecker6.checkArchive on each run.
 */
package app.auth;

import javax.inject.Inject;

public class DigestTask implements TimedTask {
    @Inject
    DigestTask() {
    }

    @Override
    public void doWork() {
        IntegrityChecker6.checkArchive();
    }
}
