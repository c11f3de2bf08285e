/*
 * An immutable signed span of time, stored as whole seconds plus a nanosecond fraction. The add
 * and subtract methods go through create, which sums the seconds, carries whole seconds out of the
 * nanoseconds and passes the raw pair to of for normalization. Every factory ends in
 * createNormalized, which returns the shared ZERO for a zero span, so toString can test for zero
 * by identity. toMillis and toString read the stored pair directly.
 */
package app.auth;

public class TimeInterval implements Comparable {

    /**
     * The shared zero span. createNormalized returns this object for every zero pair, and
     * toString's this == ZERO check relies on that.
     */
    public static final TimeInterval ZERO = new TimeInterval(0, 0);

    private static final long NANOS_PER_SECOND = 1_000_000_000L;

    static final int SECONDS_PER_MINUTE = 60;
    static final int MINUTES_PER_HOUR = 60;
    static final int SECONDS_PER_HOUR = SECONDS_PER_MINUTE * MINUTES_PER_HOUR;

    private final long seconds;
    /**
     * The fraction of a second. ofSeconds stores 0 and ofMillis stores a value from 0 to
     * 999,000,000, so seconds carries the sign, which isNegative and compareTo rely on.
     */
    private final int nanos;

    private TimeInterval(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    /**
     * Splits nanos into whole seconds, which are added to seconds, and a remainder kept as the
     * fraction. create relies on this to absorb a nanosecond sum that is negative or at least one
     * second.
     */
    public static TimeInterval of(long seconds, long nanos) {
        long secs = SecurityAssertions.addChecked(seconds, FloorDivision.floorDiv(nanos, NANOS_PER_SECOND));
        long nanosLeft = FloorModulo.floorMod(nanos, NANOS_PER_SECOND);
        return createNormalized(secs, (int) nanosLeft);
    }

    public static TimeInterval ofSeconds(long seconds) {
        return createNormalized(seconds, 0);
    }

    /**
     * Java's / and % truncate toward zero, so a negative input borrows one second. For -1500, secs
     * is -1 and mos is -500, which become mos 500 and secs -2, meaning -2 s + 0.5 s = -1.5 s.
     */
    public static TimeInterval ofMillis(long millis) {
        long secs = millis / 1_000;
        int mos = (int) (millis % 1_000);
        if (mos < 0) {
            mos = mos + 1_000;
            secs--;
        }
        return createNormalized(secs, mos * 1_000_000);
    }

    private static TimeInterval createNormalized(long seconds, int nanos) {
        if ((seconds | nanos) == 0L) {
            return ZERO;
        }
        return new TimeInterval(seconds, nanos);
    }

    /**
     * Returns this for a zero delta. Otherwise it carries the whole seconds inside nanosToAdd into
     * epochSec and lets of normalize the stored nanos plus the signed remainder. For example, with
     * nanos 700,000,000, plusMillis(500) gives nanoAdjustment 1,200,000,000, and of carries one
     * second.
     */
    private TimeInterval create(long seconds, long nanosToAdd) {
        if ((seconds | nanosToAdd) == 0L) {
            return this;
        }
        long epochSec = SecondsAddition.addChecked(this.seconds, seconds);
        epochSec = CarryAddition.addChecked(epochSec, nanosToAdd / NANOS_PER_SECOND);
        nanosToAdd = nanosToAdd % NANOS_PER_SECOND;
        long nanoAdjustment = nanos + nanosToAdd;
        return of(epochSec, nanoAdjustment);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TimeInterval) {
            TimeInterval other = (TimeInterval) obj;
            return seconds == other.seconds && nanos == other.nanos;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit seconds into 32 bits by XOR of its two halves, then mixes in nanos.
        // This is consistent with equals, which compares both fields.
        return (int) (seconds ^ (seconds >>> 32)) + 51 * nanos;
    }

    @Override
    public int compareTo(Object o) {
        return compareTo((TimeInterval) o);
    }

    public int compareTo(TimeInterval otherDuration) {
        int cmp = Long.compare(seconds, otherDuration.seconds);
        if (cmp != 0) {
            return cmp;
        }
        return nanos - otherDuration.nanos;
    }

    public long getSeconds() {
        return seconds;
    }

    public TimeInterval plusMillis(long millisToAdd) {
        // Java's % keeps the sign of millisToAdd, so -1500 becomes create(-1, -500,000,000), and
        // of then normalizes the negative nanoseconds.
        return create(millisToAdd / 1000L, millisToAdd % 1000L * 1000000L);
    }

    public int getNanos() {
        return nanos;
    }

    public TimeInterval minus(TimeInterval other) {
        long secondsToSubtract = other.getSeconds();
        int nanosToSubtract = other.getNanos();
        // Negating Long.MIN_VALUE overflows back to itself, so the subtraction is split into
        // adding Long.MAX_VALUE and then one more second. minusMillis does the same for
        // milliseconds.
        if (secondsToSubtract == Long.MIN_VALUE) {
            return create(Long.MAX_VALUE, -nanosToSubtract).create(1L, 0L);
        }
        return create(-secondsToSubtract, -nanosToSubtract);
    }

    public TimeInterval minusMillis(long millisToSubtract) {
        if (millisToSubtract == Long.MIN_VALUE) {
            return plusMillis(Long.MAX_VALUE).plusMillis(1L);
        }
        return plusMillis(-millisToSubtract);
    }

    /**
     * Truncates sub-millisecond nanoseconds, so 1 s plus 900,000 ns gives 1000.
     */
    public long toMillis() {
        return MillisAddition.addChecked(CheckedMultiplication.multiplyChecked(seconds, 1000L), nanos / 1000000);
    }

    @Override
    public String toString() {
        if (this == ZERO) {
            return TextDecoder.decode("", (short) (SaltSource.computeIntValue() ^ 0x7f1e),
                    (short) (SaltSource.computeIntValue() ^ 0x3c27));
        }
        long s = seconds;
        // Truncating division gives each part the sign of seconds. For -3661, hours is -1, minutes
        // is -1 and secs is -1.
        long hours = s / SECONDS_PER_HOUR;
        int minutes = (int) ((s % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE);
        int secs = (int) (s % SECONDS_PER_MINUTE);
        StringBuilder stringBuilder = new StringBuilder(24);

        // Decode the leading text from its encoded form
        short keyStart = (short) (MersenneTwister.nextInt() ^ 0xffffa535);
        short keyEnd = (short) (MersenneTwister.nextInt() ^ 0xffffb737);
        int[] buf = new int[2];
        int pos = 0;
        CharCodeReader codeReader = new CharCodeReader("");

        while (codeReader.hasNext()) {
            int codePoint = codeReader.nextChar();
            SymbolKind charType = SymbolKind.forCode(codePoint);
            buf[pos] = charType.mapValue(keyStart + pos + charType.valueOffset(codePoint) + keyEnd);
            pos++;
        }

        stringBuilder.append(new String(buf, 0, pos));
        if (hours != 0) {
            stringBuilder.append(hours);
            stringBuilder.append('H');
        }
        if (minutes != 0) {
            stringBuilder.append(minutes);
            stringBuilder.append('M');
        }
        if (secs == 0 && nanos == 0 && stringBuilder.length() > 2) {
            return stringBuilder.toString();
        }
        // A negative seconds value with a positive fraction is secs plus that fraction, so the
        // printed integer is one step nearer zero. For seconds -2 and nanos 500,000,000, this
        // prints -1 and then .5. When secs is -1, secs + 1 would be 0, so a separate text is
        // appended instead.
        if (secs < 0 && nanos > 0) {
            if (secs == -1) {
                stringBuilder.append(ZeroReplacer.decodeString("", (short) (SaltSource.computeIntValue() ^ 0x155d)));
            } else {
                stringBuilder.append(secs + 1);
            }
        } else {
            stringBuilder.append(secs);
        }
        if (nanos > 0) {
            // append the fraction digits, drop trailing zeros and turn the leading digit into the point
            int pl = stringBuilder.length();
            // Adding one billion, or taking two billion minus nanos, always yields ten digits led
            // by a 1 that becomes the point. For example, 500,000,000 gives 1500000000, which is
            // trimmed to 15 and then becomes .5.
            if (secs < 0) {
                stringBuilder.append(2 * NANOS_PER_SECOND - nanos);
            } else {
                stringBuilder.append(nanos + NANOS_PER_SECOND);
            }
            // The leading 1 is never 0, so trimming trailing zeros cannot reach the integer part.
            while (stringBuilder.charAt(stringBuilder.length() - 1) == '0') {
                stringBuilder.setLength(stringBuilder.length() - 1);
            }
            stringBuilder.setCharAt(pl, '.');
        }
        stringBuilder.append('S');
        return stringBuilder.toString();
    }

    public boolean isZero() {
        return (seconds | nanos) == 0L;
    }

    /**
     * Testing seconds is enough because a normalized fraction is never negative.
     */
    public boolean isNegative() {
        return seconds < 0;
    }

    public long getTotalSeconds() {
        return toMillis();
    }
    public TimeInterval withNanos(long p0) {
        return minusMillis(p0);
    }
}
