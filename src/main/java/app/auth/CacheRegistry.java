package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class CacheRegistry {
    private CacheRegistry() {
    }

    public static int sFlag() {
        return MersenneTwister.nextInt();
    }

    public static long sFlagLong() {
        return 0;
    }
}
