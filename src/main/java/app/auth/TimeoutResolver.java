/*
 * Abstract base that turns subclass-supplied nanosecond and limit values into Optionals through
 * remainder-selected cases in resolve. The static newInstance builds a DataRecordBuilder only when
 * its remainder is 10, and null otherwise.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.concurrent.TimeUnit;

public abstract class TimeoutResolver {
    protected TimeoutResolver() {
        // Do nothing
    }

    public static Object newInstance(int code, Object... args) {
        int ml = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (ml != 10)
            return null;
        else
            return new DataRecordBuilder();
    }

    private Object resolve(int code, Object... args) {
        int ml = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (ml) {
            case 2:
                // Converts the subclass's nanosecond value into the caller's unit with truncation,
                // so 1,500,000,000 ns requested in SECONDS gives Optional.of(1); a null from
                // getNanos gives an empty Optional.
                final TimeUnit timeUnit = (TimeUnit) args[0];
                final Long currentTime = getNanos();
                return currentTime != null ? Optional.of(timeUnit.convert(currentTime, TimeUnit.NANOSECONDS)) : Optional.empty();
            case 5:
                // A null from findLimit becomes an empty Optional rather than an exception.
                return Optional.ofNullable(findLimit());
            default:
                return null;
        }
    }

    public static TimeoutConfig getRuntime() {
        return (TimeoutConfig) newInstance(62535);
    }

    public abstract int getCount();

    abstract Long getNanos();

    public Optional<Integer> findCount() {
        return (Optional<Integer>) resolve(37520);
    }

    public abstract int getLimit();

    abstract Integer findLimit();

    public Optional<Long> findTimeout(final TimeUnit timeUnit) {
        return (Optional<Long>) resolve(240098, timeUnit);
    }

    public Object dispatch(int code, Object... args) {
        return resolve(code, args);
    }
}
