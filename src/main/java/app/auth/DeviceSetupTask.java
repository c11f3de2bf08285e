/*
 * An injectable TimedTask whose doWork runs IntegrityChecker12.verifyPackage on each run.
 */
package app.auth;

import javax.inject.Inject;

public class DeviceSetupTask implements TimedTask {
    @Inject
    DeviceSetupTask() {
    }

    @Override
    public void doWork() {
        IntegrityChecker12.verifyPackage();
    }
}
