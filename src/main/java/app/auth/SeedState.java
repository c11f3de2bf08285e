package app.auth;

/**
 * Holds a 32-word generator state in seed0 to seed31 with a rotating position, read and written by
 * index through getSeed and setSeed. nextSeedInt advances the state with xor-shift mixing of words
 * at fixed offsets from position, and nextLong joins two steps into a long. The lazy initialisers
 * use nextLong to fill cachedKey. getKey and its aliases return MersenneTwister.nextInt(), not a
 * value from this state, while getClassHash returns cachedKey. Both initialisers share one LOCK
 * and one initialized flag, so the first to succeed fixes cachedKey for both.
 */
public class SeedState {
    /**
     * The words are declared as long, but getSeed keeps only the low 32 bits, and setSeed stores a
     * sign-extended int.
     */
    private static long seed0 = 1143871190261477831L;
    private static long seed1 = 1292728138074849611L;
    private static long seed10 = 5584424831594195429L;
    private static long seed11 = 6794232338599727011L;
    private static long seed12 = 7507611865645489526L;
    private static long seed13 = 7494420716969935483L;
    private static long seed14 = 8313053114086129143L;
    private static long seed15 = 5445100858191213523L;
    private static long seed16 = 7772844937188557449L;
    private static long seed17 = 8867578406305275034L;
    private static long seed18 = 5721648415197034171L;
    private static long seed19 = 5817059212378587270L;
    private static long seed2 = 1857273741411870522L;
    private static long seed20 = 8537590853024157822L;
    private static long seed21 = 8733651674087856914L;
    private static long seed22 = 4251041220467702133L;
    private static long seed23 = 9010486209227524765L;
    private static long seed24 = 1235988276516987347L;
    private static long seed25 = 889820126289502631L;
    private static long seed26 = 5475251755277565531L;
    private static long seed27 = 5659574922989906304L;
    private static long seed28 = 7067050553571205335L;
    private static long seed29 = 2512759362229110759L;
    private static long seed3 = 6364853516323740791L;
    private static long seed30 = 7437978657183883359L;
    private static long seed31 = 5050709953281554857L;
    private static long seed4 = 3855594865722838387L;
    private static long seed5 = 26930745285871347L;
    private static long seed6 = 3749709013178565428L;
    private static long seed7 = 5427842367482527250L;
    private static long seed8 = 3921513975502143887L;
    private static long seed9 = 7183325915104285395L;
    /**
     * Always stays within 0 to 31, because every update is masked with & 31.
     */
    private static int position = 0;
    private static long cachedKey = 32;
    private static volatile boolean initialized = false;
    private static final Object LOCK = new Object();

    /**
     * Xors the value with itself shifted right without sign, by i bits.
     */
    private static int xorShiftRight(int i, int i2) {
        return (i2 >>> i) ^ i2;
    }

    private static long nextLong() {
        // The first step fills the high 32 bits. Masking the second stops its sign extension from
        // overwriting them, so steps of 1 then -1 give 0x1_FFFFFFFF.
        return (((long) nextSeedInt()) << 32) | (nextSeedInt() & 0xffffffffL);
    }

    /**
     * Callers pass a negative i so that -i is a left shift. Java masks int shift counts to 0 to
     * 31, so xorShiftLeft(-7, 1) is (1 << 7) ^ 1 = 129.
     */
    private static int xorShiftLeft(int i, int i2) {
        return (i2 << (-i)) ^ i2;
    }

    /**
     * Indices outside 0 to 31 are ignored; nextSeedInt never produces them, because it masks every
     * index.
     */
    private static void setSeed(int i, int i2) {
        switch (i) {
            case 0:
                seed0 = (long) i2;
                return;
            case 1:
                seed1 = (long) i2;
                return;
            case 2:
                seed2 = (long) i2;
                return;
            case 3:
                seed3 = (long) i2;
                return;
            case 4:
                seed4 = (long) i2;
                return;
            case 5:
                seed5 = (long) i2;
                return;
            case 6:
                seed6 = (long) i2;
                return;
            case 7:
                seed7 = (long) i2;
                return;
            case 8:
                seed8 = (long) i2;
                return;
            case 9:
                seed9 = (long) i2;
                return;
            case 10:
                seed10 = (long) i2;
                return;
            case 11:
                seed11 = (long) i2;
                return;
            case 12:
                seed12 = (long) i2;
                return;
            case 13:
                seed13 = (long) i2;
                return;
            case 14:
                seed14 = (long) i2;
                return;
            case 15:
                seed15 = (long) i2;
                return;
            case 16:
                seed16 = (long) i2;
                return;
            case 17:
                seed17 = (long) i2;
                return;
            case 18:
                seed18 = (long) i2;
                return;
            case 19:
                seed19 = (long) i2;
                return;
            case 20:
                seed20 = (long) i2;
                return;
            case 21:
                seed21 = (long) i2;
                return;
            case 22:
                seed22 = (long) i2;
                return;
            case 23:
                seed23 = (long) i2;
                return;
            case 24:
                seed24 = (long) i2;
                return;
            case 25:
                seed25 = (long) i2;
                return;
            case 26:
                seed26 = (long) i2;
                return;
            case 27:
                seed27 = (long) i2;
                return;
            case 28:
                seed28 = (long) i2;
                return;
            case 29:
                seed29 = (long) i2;
                return;
            case 30:
                seed30 = (long) i2;
                return;
            case 31:
                seed31 = (long) i2;
                return;
            default:
                return;
        }
    }

    /**
     * If the class lookup succeeds, initialized stays false and the lookup repeats on the next
     * call. Only a thrown lookup runs the ten nextLong steps and sets the flag.
     */
    public static long getClassHash() {
        if (!initialized) {
            synchronized (LOCK) {
                if (!initialized) {
                    try {
                        cachedKey = (long) Class.forName("4${").hashCode();
                    } catch (Exception unused) {
                        for (long j = 4756; j < 4766; j++) {
                            cachedKey = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return cachedKey;
    }

    /**
     * Indices outside 0 to 31 read as 0.
     */
    private static int getSeed(int i) {
        long j;
        switch (i) {
            case 0:
                j = seed0;
                break;
            case 1:
                j = seed1;
                break;
            case 2:
                j = seed2;
                break;
            case 3:
                j = seed3;
                break;
            case 4:
                j = seed4;
                break;
            case 5:
                j = seed5;
                break;
            case 6:
                j = seed6;
                break;
            case 7:
                j = seed7;
                break;
            case 8:
                j = seed8;
                break;
            case 9:
                j = seed9;
                break;
            case 10:
                j = seed10;
                break;
            case 11:
                j = seed11;
                break;
            case 12:
                j = seed12;
                break;
            case 13:
                j = seed13;
                break;
            case 14:
                j = seed14;
                break;
            case 15:
                j = seed15;
                break;
            case 16:
                j = seed16;
                break;
            case 17:
                j = seed17;
                break;
            case 18:
                j = seed18;
                break;
            case 19:
                j = seed19;
                break;
            case 20:
                j = seed20;
                break;
            case 21:
                j = seed21;
                break;
            case 22:
                j = seed22;
                break;
            case 23:
                j = seed23;
                break;
            case 24:
                j = seed24;
                break;
            case 25:
                j = seed25;
                break;
            case 26:
                j = seed26;
                break;
            case 27:
                j = seed27;
                break;
            case 28:
                j = seed28;
                break;
            case 29:
                j = seed29;
                break;
            case 30:
                j = seed30;
                break;
            case 31:
                j = seed31;
                break;
            default:
                j = 0;
                break;
        }
        // The cast keeps the low 32 bits of the stored long.
        return (int) j;
    }

    /**
     * Sets cachedKey once through the same flag as getClassHash, but the returned value is
     * MersenneTwister.nextInt(), not cachedKey.
     */
    public static int getKey() {
        if (!initialized) {
            synchronized (LOCK) {
                if (!initialized) {
                    try {
                        cachedKey = Class.forName("%%=").hashCode() + 1;
                    } catch (Exception unused) {
                        for (long j = 456; j < 466; j++) {
                            cachedKey = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return MersenneTwister.nextInt();
    }

    // Advances the 32-word generator state by one step and returns the new current word.
    static int nextSeedInt() {
        // Reads the word before position, the word at position, and the words at offsets 3, 10 and
        // 24. For example, with position 0 it reads words 31, 0, 3, 10 and 24, writes words 0 and
        // 31, and then moves position to 31.
        int seed = getSeed((position + 31) & 31);
        int seed2 = getSeed(position) ^ xorShiftRight(8, getSeed((position + 3) & 31));
        int xorShiftLeft = xorShiftLeft(-14, getSeed((position + 10) & 31)) ^ xorShiftLeft(-19, getSeed((position + 24) & 31));
        setSeed(position, seed2 ^ xorShiftLeft);
        // The word before position gets a mix of the new value, the old previous word and the
        // offset terms, with left shifts of 7, 11 and 13.
        setSeed((position + 31) & 31, xorShiftLeft(-7, seed2) ^ xorShiftLeft(-11, seed) ^ xorShiftLeft(-13, xorShiftLeft));
        // position moves backwards by one and wraps from 0 to 31.
        position = (position + 31) & 31;
        // A top-level class is not a member class, so this extra write is skipped.
        if (SeedState.class.isMemberClass()) {
            setSeed(position, seed | xorShiftLeft);
        }
        // Returns the word just written at the new position.
        return getSeed(position);
    }

    public static int nextInt() {
        return getKey();
    }

    public static int nextKey() {
        return getKey();
    }

    public static int seedKey() {
        return getKey();
    }

    public static int value() {
        return getKey();
    }

    public static int getSeed() {
        return getKey();
    }

    /**
     * Always returns 0, independent of the generator state.
     */
    public static int getLongKey() {
        return 0;
    }
}
