package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class GetShortCode1 {
    private GetShortCode1() {
    }

    public static int nextRandom() {
        return MersenneTwister.nextInt();
    }
}
