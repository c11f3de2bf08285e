/*
 * An injectable TimedTask whose doWork runs IntegrityChecker16.runChecks on each call.
 */
package app.auth;

import javax.inject.Inject;

public class FailureEvent implements TimedTask {
    @Inject
    FailureEvent() {
    }

    @Override
    public void doWork() {
        IntegrityChecker16.runChecks();
    }
}
