package app.auth;

import javax.inject.Inject;

/**
 * An injectable TimedTask whose doWork calls IntegrityChecker11.scanArchives on each run.
 */
public class EntryRemovalTask implements TimedTask {
    @Inject
    EntryRemovalTask() {
    }

    @Override
    public void doWork() {
        IntegrityChecker11.scanArchives();
    }
}
