package app.auth;

public class EntropySource {

    private static volatile boolean initialized = false;
    private static long cachedValue = 16L;
    private static long state0 = 103769543689770835L;
    private static long state1 = 2135271721912620048L;
    private static long state2 = 8465733496268418717L;
    private static long state3 = 4898461054748772267L;
    private static long state4 = 3734649461130359393L;
    private static long state5 = 7804606952674306151L;
    private static long state6 = 8565126284678035392L;
    private static long state7 = 2810515904793582232L;
    private static long state8 = 1024273965528250327L;
    private static long state9 = 1698841204787205263L;
    private static long state10 = 1089684671834716741L;
    private static long state11 = 3878826142989259127L;
    private static long state12 = 5690856943774904530L;
    private static long state13 = 283195150980758903L;
    private static long state14 = 8507188849949456645L;
    private static long state15 = 5732315275765796594L;
    private static int stateIndex = 0;

    private static long getState(final int index) {
        switch (index) {
            case 0: return state0;
            case 1: return state1;
            case 2: return state2;
            case 3: return state3;
            case 4: return state4;
            case 5: return state5;
            case 6: return state6;
            case 7: return state7;
            case 8: return state8;
            case 9: return state9;
            case 10: return state10;
            case 11: return state11;
            case 12: return state12;
            case 13: return state13;
            case 14: return state14;
            case 15: return state15;
            default: return 0L;
        }
    }

    private static void setState(final int index, final long val) {
        switch (index) {
            case 0: state0 = val; break;
            case 1: state1 = val; break;
            case 2: state2 = val; break;
            case 3: state3 = val; break;
            case 4: state4 = val; break;
            case 5: state5 = val; break;
            case 6: state6 = val; break;
            case 7: state7 = val; break;
            case 8: state8 = val; break;
            case 9: state9 = val; break;
            case 10: state10 = val; break;
            case 11: state11 = val; break;
            case 12: state12 = val; break;
            case 13: state13 = val; break;
            case 14: state14 = val; break;
            case 15: state15 = val; break;
        }
    }

    // Xorshift step over the 16-word state, then a value derived from the previous word
    static long nextValue() {
        long s0 = getState(stateIndex);
        stateIndex = (stateIndex + 1) & 0xF;
        long s1 = getState(stateIndex);
        s1 ^= s1 << 31; s1 ^= s1 >> 11;
        setState(stateIndex, (s0 ^ (s0 >> 30) ^ s1));
        if (lock.getClass() == EntropySource.class) {
            return 59835399333L;
        }
        try {
            final String strVal = String.valueOf(s0);
            return strVal.getBytes(" ").length * 9513571251110L;
        } catch (Exception e) {
            return getState(stateIndex) * 1181783497276652981L;
        }
    }

    private static final Object lock = new Object();

    public static int computeIntValue() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    for (long i = 42L; i < 52L; i++) {
                        try {
                            Float.parseFloat("");
                            cachedValue = 1L;
                        } catch (Exception _e) {
                            cachedValue = nextValue();
                        }
                    }
                    initialized = true;
                }
            }
        }
        return MersenneTwister.nextInt();
    }

    public static long computeLongValue() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    for (long i = 33L; i < 43L; i++) {
                        try {
                            Float.parseFloat("");
                            cachedValue = 1L;
                        } catch (Exception _e) {
                            cachedValue = nextValue();
                        }
                    }
                    initialized = true;
                }
            }
        }
        return cachedValue;
    }

    public static int getInt2() {
        return computeIntValue();
    }

    public static int nextInt() {
        return computeIntValue();
    }

    public static long nextLong() {
        return computeLongValue();
    }

    public static int seed() {
        return computeIntValue();
    }

    public static int value() {
        return computeIntValue();
    }

    public static int random() {
        return computeIntValue();
    }
}
