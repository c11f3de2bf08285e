package app.auth;

import static org.junit.Assert.assertTrue;

import ch.nevis.mobile.sdk.api.operation.RetryPolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** A request's retries, on the SDK's scheduled executor. */
public class RetryRulesTest {

    @Test
    public void aRetryWaitsTheSecondsItsPolicyGives() throws Exception {
        RetryPolicy policy = RetryPolicy.Constant.builder().maxRetries(1).delayInSeconds(1).build();
        List<Long> attempts = new ArrayList<>();
        CountDownLatch twoAttempts = new CountDownLatch(2);
        new RetryCounter(policy, new ScheduledTaskExecutor(Executors.newSingleThreadScheduledExecutor()), counter -> {
            attempts.add(System.nanoTime());
            twoAttempts.countDown();
            counter.execute(() -> { });
        }).start();

        assertTrue(twoAttempts.await(5, TimeUnit.SECONDS));
        assertTrue(TimeUnit.NANOSECONDS.toMillis(attempts.get(1) - attempts.get(0)) >= 900);
    }
}
