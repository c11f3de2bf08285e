package app.auth;

import javax.inject.Inject;

/**
 * An injectable TimedTask whose doWork calls ProtectionVerifier.verifyArchives on each run.
 */
public class ErrorResultMarker implements TimedTask {
    @Inject
    ErrorResultMarker() {
    }

    @Override
    public void doWork() {
        ProtectionVerifier.verifyArchives();
    }
}
