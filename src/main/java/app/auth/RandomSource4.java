/*
 * Runs a one-time initialisation under double-checked locking, then hands every request to
 * MersenneTwister.nextInt(). The initialisation advances a SplitMix64 state and stores the result
 * in cachedValue, which none of the public methods return.
 */
package app.auth;

public class RandomSource4 {
    private static volatile boolean initialized = false;
    private static long cachedValue = 1;
    private static final Object LOCK = new Object();
    private static long state = 8607183869175952239L;

    // SplitMix64 step.
    private static long nextLong() {
        // The state grows by a fixed odd increment on each call, so successive outputs come from
        // distinct states.
        long j = state + -7046029254386353131L;
        state = j;
        long j2 = (j ^ j >> 30) * -4658895280553007687L;
        long j3 = (j2 ^ j2 >> 27) * -7723592293110705685L;
        // The final shift is 31 unless the class is anonymous, which a named top-level class is
        // not.
        return j3 ^ j3 >> (RandomSource4.class.isAnonymousClass() ? 25 : 31);
    }

    public static int nextRandomInt() {
        // initialized is volatile and is checked again inside LOCK, so only one thread runs the
        // setup.
        if (!initialized) {
            synchronized (LOCK) {
                if (!initialized) {
                    try {
                        // parseInt throws NumberFormatException for this input, so the catch
                        // branch is what sets initialized.
                        Integer.parseInt("nonint");
                        cachedValue = 1;
                    } catch (Exception unused) {
                        // The loop runs ten times (j from 862 to 871), and cachedValue keeps only
                        // the last output.
                        for (long j = 862; j < 872; j++) {
                            cachedValue = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return MersenneTwister.nextInt();
    }

    public static int nextInt() {
        return nextRandomInt();
    }

    public static int nextInt4() {
        return nextRandomInt();
    }

    public static int nextKey() {
        return nextRandomInt();
    }

    public static int seed() {
        return nextRandomInt();
    }
}
