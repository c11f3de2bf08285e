/*
 * Timed task; each run calls TamperCheckOne.verifyIntegrity once.
 */
package app.auth;

import javax.inject.Inject;

public class InitTask2 implements TimedTask {
    @Inject
    InitTask2() {
    }

    @Override
    public void doWork() {
        TamperCheckOne.verifyIntegrity();
    }
}
