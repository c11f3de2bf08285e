package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class RandomSource5 {
    private RandomSource5() {
    }

    public static int getRandomInt() {
        return MersenneTwister.nextInt();
    }

    public static int nextInt() {
        return MersenneTwister.nextInt();
    }

    public static int nextInt5() {
        return MersenneTwister.nextInt();
    }
}
