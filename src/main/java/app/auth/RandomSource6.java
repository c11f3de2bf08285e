package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class RandomSource6 {
    private RandomSource6() {
    }

    public static int nextInt() {
        return MersenneTwister.nextInt();
    }

    public static int nextInt6() {
        return MersenneTwister.nextInt();
    }
}
