/*
 * Turns a timeout given in milliseconds, or in any TimeUnit, into a TimeoutConfig resolved by the
 * subclass. ofMillis and ofDuration pass fixed selectors to dispatch, which forwards to
 * resolveMillis or resolveNanos.
 */
package app.auth;

import java.util.concurrent.TimeUnit;

public abstract class TimeoutConfig {
    private Object dispatch(int selector, Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2: {
                Long value = (Long) args[0];
                TimeUnit unit = (TimeUnit) args[1];
                // A null value skips conversion and passes null on, and unit is then never read.
                // For example, 2 SECONDS becomes 2000000000 nanos.
                return value == null ? resolveNanos(null) : resolveNanos(unit.toNanos(value));
            }
            case 6:
                return resolveMillis((Integer) args[0]);
        }
        return null;
    }

    abstract TimeoutConfig resolveMillis(Integer millis);

    abstract TimeoutConfig resolveNanos(Long nanos);

    public abstract TimeoutConfig withRetries(int retries);

    public TimeoutConfig ofMillis(Integer value) {
        return (TimeoutConfig) dispatch(7509, value);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public TimeoutConfig ofDuration(Long value, TimeUnit unit) {
        return (TimeoutConfig) dispatch(165068, value, unit);
    }

    public abstract TimeoutConfig withCount(int count);

    public abstract TimeoutResolver getState();
}
