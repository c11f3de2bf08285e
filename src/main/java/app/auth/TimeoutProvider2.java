package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.concurrent.TimeUnit;

public abstract class TimeoutProvider2 {

    protected TimeoutProvider2() {
    }

    public static Object create(int index, Object... args) {
        Object result = null;

        switch (index % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 8:
                result = new ValueSnapshot();
                break;
        }

        return result;
    }

    public static DurationConfig instance() {
        return (DurationConfig) create(12513);
    }

    private Object resolve(int callCode, Object... args) {
        Object result = null;
        switch (callCode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                TimeUnit unit = (TimeUnit) args[0];
                Long timeoutNanos = findTimeoutNanos();
                if (timeoutNanos != null) {
                    result = Optional.of(unit.convert(timeoutNanos, TimeUnit.NANOSECONDS));
                } else {
                    result = Optional.empty();
                }
                break;
            case 5:
                result = Optional.ofNullable(findRetryLimit());
                break;
            case 6:
                result = Optional.ofNullable(findDefaultTimeoutNanos());
                break;
        }
        return result;
    }

    /**
     * Returns the timeout in nanoseconds, if set.
     *
     * @return the timeout in nanoseconds.
     */
    public Optional<Long> getTimeoutNanos() {
        return (Optional) resolve(55028);
    }

    /**
     * Returns the retry limit, if set.
     *
     * @return the retry limit
     */
    public Optional<Integer> getRetryLimit() {
        return (Optional) resolve(75035);
    }

    /**
     * Returns the timeout converted to the given time unit, if set.
     *
     * @param unit the time unit for the timeout, not null.
     * @return the corresponding timeout.
     */
    public Optional<Long> getTimeout(TimeUnit unit) {
        return (Optional) resolve(35015, unit);
    }

    abstract Long findDefaultTimeoutNanos();

    abstract Long findTimeoutNanos();

    abstract Integer findRetryLimit();

    public Object dispatch(int selector, Object... args) {
        return resolve(selector, args);
    }
}
