/*
 * Injectable timed task whose doWork only calls IntegrityGuard.initialize().
 */
package app.auth;

import javax.inject.Inject;

public class MethodInvoker2 implements TimedTask {
    @Inject
    MethodInvoker2() {
    }

    @Override
    public void doWork() {
        IntegrityGuard.initialize();
    }
}
