/*
 * Injectable timed task whose doWork only calls TamperCheckThree.verifyIntegrity.
 */
package app.auth;

import javax.inject.Inject;

public class OptionalFeature implements TimedTask {
    @Inject
    OptionalFeature() {
    }

    @Override
    public void doWork() {
        TamperCheckThree.verifyIntegrity();
    }
}
