/*
 * Abstract configuration builder. The public withTimeout, withRetries and withDelay methods send a
 * fixed key through a private switch, and the case bodies call the abstract ofNanos, ofCount and
 * ofMillis methods that subclasses implement. Each method returns whatever the subclass setter
 * returns, or null when the key's remainder matches no case.
 */
package app.auth;

import java.util.concurrent.TimeUnit;

public abstract class DurationConfig {
    abstract DurationConfig ofCount(Integer retryCount);

    abstract DurationConfig ofMillis(Long timeoutMillis);

    abstract DurationConfig ofNanos(Long timeoutNanos);

    public abstract TimeoutProvider2 getClock();

    private Object dispatch(int key, Object... args) {
        switch (key % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                // A timeout is converted to nanoseconds using its unit, so 2 with SECONDS becomes
                // 2,000,000,000. A null timeout passes null straight through, and in that case the
                // unit is never read.
                return args[0] == null ? ofNanos(null) : ofNanos(((TimeUnit) args[1]).toNanos((Long) args[0]));
            case 6:
                return ofCount((Integer) args[0]);
            case 7:
                return ofMillis((Long) args[0]);
        }
        return null;
    }

    public DurationConfig withTimeout(Long timeout, TimeUnit unit) {
        return (DurationConfig) dispatch(70029, timeout, unit);
    }

    public DurationConfig withRetries(Integer retries) {
        return (DurationConfig) dispatch(80038, retries);
    }

    public Object dispatchCall(int key, Object... args) {
        return dispatch(key, args);
    }

    public DurationConfig withDelay(Long delay) {
        return (DurationConfig) dispatch(97546, delay);
    }
}
