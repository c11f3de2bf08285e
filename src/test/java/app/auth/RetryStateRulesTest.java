package app.auth;

import static org.junit.Assert.assertTrue;

import ch.nevis.mobile.sdk.api.operation.pin.PinAuthenticatorProtectionStatus;

import java.util.Arrays;

import org.junit.Test;

/** A PIN's retry cool-down outlives the saving and restoring of its state. */
public class RetryStateRulesTest {
    private final TaskExecutor inline = new TaskExecutor() {
        @Override
        public void execute(Runnable task) {
            task.run();
        }

        @Override
        public void submit(Runnable runnable) {
            runnable.run();
        }
    };

    @Test
    public void aRestoredStateKeepsTheRemainingCoolDown() {
        PinOperations operations = new PinOperations(inline, Arrays.asList(0, 60));
        operations.start(true);
        operations.start(true);
        SessionState2 saved = operations.newRequest("pin");

        PinOperations restored = new PinOperations(inline, Arrays.asList(0, 60));
        restored.submit(saved);
        Object status = restored.start(false);

        assertTrue(status instanceof PinAuthenticatorProtectionStatus.LastAttemptFailed);
        long coolDown = ((PinAuthenticatorProtectionStatus.LastAttemptFailed) status).coolDownTimeInSeconds();
        assertTrue("cool-down left: " + coolDown, coolDown > 50 && coolDown <= 60);
    }
}
