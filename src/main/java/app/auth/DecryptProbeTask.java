/*
 * A timed task whose only work is running ZipChecksumVerifier's archive scan.
 */
package app.auth;

import javax.inject.Inject;

public class DecryptProbeTask implements TimedTask {
    @Inject
    DecryptProbeTask() {
    }

    @Override
    public void doWork() {
        ZipChecksumVerifier.scanArchive();
    }
}
