/*
 * An injectable TimedTask whose doWork runs ArchiveVerifier6.verifyArchive on each call.
 */
package app.auth;

import javax.inject.Inject;

public class FailureStep implements TimedTask {
    @Inject
    FailureStep() {
    }

    @Override
    public void doWork() {
        ArchiveVerifier6.verifyArchive();
    }
}
