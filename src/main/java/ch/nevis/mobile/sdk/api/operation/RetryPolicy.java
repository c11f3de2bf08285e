/*
 * Describes how an operation retries: not at all, a fixed number of times with a constant delay,
 * or with a growing delay from an initial value up to a maximum, scaled by a multiplier. NoRetry
 * and Constant get instances from app.auth factories; Exponential declares a builder type but no
 * factory here.
 */
package ch.nevis.mobile.sdk.api.operation;

import app.auth.ConstantRetryPolicy2;
import app.auth.NoRetryPolicy;

public interface RetryPolicy {
    interface NoRetry extends RetryPolicy {
        static NoRetry instance() {
            return NoRetryPolicy.getInstance();
        }
    }

    interface Constant extends RetryPolicy {
        static Builder builder() {
            return ConstantRetryPolicy2.createDefault();
        }

        int maxRetries();

        long delayInSeconds();

        interface Builder {
            Builder maxRetries(int maxRetries);

            Builder delayInSeconds(long delayInSeconds);

            Constant build();
        }
    }

    interface Exponential extends RetryPolicy {
        int maxRetries();

        long initialDelayInSeconds();

        long maximumDelayInSeconds();

        double multiplier();

        interface Builder {
            Builder maxRetries(int maxRetries);

            Builder initialDelayInSeconds(long initialDelayInSeconds);

            Builder maximumDelayInSeconds(long maximumDelayInSeconds);

            Builder multiplier(double multiplier);

            Exponential build();
        }
    }
}
