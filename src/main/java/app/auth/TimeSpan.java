/*
 * Abstract builder for a time span. Its public scale methods forward to package-private abstract
 * setters, one per unit, and toDuration produces the DeviceMetrics result.
 */
package app.auth;

import java.util.concurrent.TimeUnit;

public abstract class TimeSpan {

    abstract TimeSpan ofDays(Double d);

    abstract TimeSpan ofHours(Double d);

    abstract TimeSpan ofIntMinutes(Integer num);

    abstract TimeSpan ofIntSeconds(Integer num);

    abstract TimeSpan ofMinutes(Double d);

    abstract TimeSpan ofNanos(Long l);

    abstract TimeSpan ofSeconds(Double d);

    public abstract DeviceMetrics toDuration();

    /**
     * Converts any unit to nanoseconds before setting; e.g. 2 with TimeUnit.SECONDS becomes
     * 2000000000. A null amount passes null on to ofNanos, and TimeUnit.toNanos saturates at
     * Long.MAX_VALUE on overflow.
     */
    public TimeSpan ofTime(Long l, TimeUnit timeUnit) {
        if (l == null) {
            return ofNanos(null);
        }
        return ofNanos(Long.valueOf(timeUnit.toNanos(l.longValue())));
    }

    public TimeSpan scaleDays(Double d) {
        return ofDays(d);
    }

    public TimeSpan scaleHours(Double d) {
        return ofHours(d);
    }

    public TimeSpan scaleMinutes(Double d) {
        return ofMinutes(d);
    }

    public TimeSpan scaleSeconds(Double d) {
        return ofSeconds(d);
    }

    public TimeSpan scaleIntMinutes(Integer num) {
        return ofIntMinutes(num);
    }

    public TimeSpan scaleIntSeconds(Integer num) {
        return ofIntSeconds(num);
    }

    /**
     * Returns null for every id.
     */
    public Object dispatch(int id, Object... args) {
        return null;
    }

}
