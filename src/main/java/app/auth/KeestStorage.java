package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class KeestStorage {
    private KeestStorage() {
    }

    public static int nextInt2() {
        return MersenneTwister.nextInt();
    }
}
