/*
 * Fluent TimeSpan builder that records up to four Double values, two Integer values and one Long.
 * Each setter stores one value and returns this for chaining, so setters can be called in any
 * order; a repeated call overwrites the earlier value, and unset values stay null. toDuration
 * passes all seven values in a fixed order to ScoreValues. dispatch maps numeric ids to these
 * members and hands unknown ids to TimeSpan.
 */
package app.auth;

final class ValueBuilder extends TimeSpan {

    private Double first;

    private Double second;

    private Double third;

    private Double fourth;

    private Integer firstCount;

    private Integer secondCount;

    private Long total;

    @Override
    TimeSpan ofDays(final Double days) {
        this.first = days;
        return this;
    }

    @Override
    TimeSpan ofHours(final Double hours) {
        this.second = hours;
        return this;
    }

    @Override
    TimeSpan ofMinutes(final Double minutes) {
        this.third = minutes;
        return this;
    }

    @Override
    TimeSpan ofSeconds(final Double seconds) {
        this.fourth = seconds;
        return this;
    }

    @Override
    TimeSpan ofIntMinutes(final Integer minutes) {
        this.firstCount = minutes;
        return this;
    }

    @Override
    TimeSpan ofIntSeconds(final Integer seconds) {
        this.secondCount = seconds;
        return this;
    }

    @Override
    TimeSpan ofNanos(final Long total) {
        this.total = total;
        return this;
    }

    @Override
    public DeviceMetrics toDuration() {
        // The argument order has to match the ScoreValues constructor. Null fields are passed
        // through unchanged.
        return new ScoreValues(first, second, third, fourth, firstCount, secondCount, total);
    }

    // Routes a numeric call id to the matching member; unknown ids go to the parent.
    @Override
    public Object dispatch(final int id, final Object... args) {
        // Unknown cases forward this reduced action, not the original id, to super.dispatch.
        final int action = id % (DispatchSeed.nextInt() ^ 0xf15ead13);
        switch (action) {
            case 2:
                // args[0] must have the exact boxed type each setter expects. For example, passing
                // an Integer where a Long is expected throws ClassCastException.
                return ofNanos((Long) args[0]);
            case 3:
                return toDuration();
            case 8:
                return ofMinutes((Double) args[0]);
            case 9:
                return ofSeconds((Double) args[0]);
            case 10:
                return ofDays((Double) args[0]);
            case 11:
                return ofHours((Double) args[0]);
            case 12:
                return ofIntMinutes((Integer) args[0]);
            case 13:
                return ofIntSeconds((Integer) args[0]);
            default:
                return super.dispatch(action, args);
        }
    }
}
