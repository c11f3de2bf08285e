package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class SeedTable {
    private SeedTable() {
    }

    public static int seed() {
        return MersenneTwister.nextInt();
    }

    public static final int[] values = {0};
}
